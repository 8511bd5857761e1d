package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** When the ad runs: between two dates or two counts of days or weeks. */
public class ScheduleHolder extends AdSettingsViewHolder {
    public final TextView textView;
    public final View container;
    public final DurationFormatter durationFormatter;

    public ScheduleHolder(View view, DurationFormatter durationFormatter) {
        super(view);
        textView = view.findViewById(R.id.ad_row_text);
        container = view.findViewById(R.id.ad_row_container);
        this.durationFormatter = durationFormatter;
    }
}
