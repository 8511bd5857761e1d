package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A row of the ads settings showing one text. */
public class SimpleTextHolder extends AdSettingsViewHolder {
    public final TextView textView;

    public SimpleTextHolder(View view) {
        super(view);
        textView = view.findViewById(R.id.ad_row_text);
    }
}
