package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A label row. */
public class LabelHolder extends BaseViewHolder {
    public final TextView labelView;

    public LabelHolder(View view) {
        super(view);
        labelView = view.findViewById(R.id.ad_row_label);
    }
}
