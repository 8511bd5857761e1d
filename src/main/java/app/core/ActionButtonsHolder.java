/*
 * Looks up the ad settings row's primary and secondary text views once, when the holder is made,
 * so later binding reuses them.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** The two buttons of the ads settings. */
public class ActionButtonsHolder extends AdSettingsViewHolder {
    public final TextView primaryButton;
    public final TextView secondaryButton;

    public ActionButtonsHolder(View view) {
        super(view);
        primaryButton = view.findViewById(R.id.ad_row_primary);
        secondaryButton = view.findViewById(R.id.ad_row_secondary);
    }
}
