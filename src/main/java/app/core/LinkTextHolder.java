package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A text row of the ads settings with an action view; both run the row's action. */
public class LinkTextHolder extends AdSettingsViewHolder {
    public final TextView textView;
    public final View actionView;

    public LinkTextHolder(View view) {
        super(view);
        textView = view.findViewById(R.id.ad_row_text);
        actionView = view.findViewById(R.id.ad_row_action);
    }
}
