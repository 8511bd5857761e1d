package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** The loading row of the ads settings: a progress bar and a pulsing placeholder. */
public class ProgressHolder extends AdSettingsViewHolder {
    public final View progressView;
    public final ShimmerView shimmer;

    public ProgressHolder(View view) {
        super(view);
        progressView = view.findViewById(R.id.ad_row_progress);
        shimmer = view.findViewById(R.id.ad_row_shimmer);
    }
}
