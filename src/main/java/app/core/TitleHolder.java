package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A title row, of the ad settings and of the status list. */
public class TitleHolder extends StatusViewHolder {
    public final TextView titleView;

    public TitleHolder(View view) {
        super(view);
        titleView = view.findViewById(R.id.ad_row_title);
    }
}
