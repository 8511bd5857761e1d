package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A label row, of the ad settings and of the status list (which names its label textView). */
public class LabelHolder extends StatusViewHolder {
    public final TextView labelView;
    public final TextView textView;

    public LabelHolder(View view) {
        super(view);
        labelView = view.findViewById(R.id.ad_row_label);
        textView = labelView;
    }
}
