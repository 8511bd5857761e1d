package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** An alert row of the ads settings; a grouped alert opens its alerts on a tap. */
public class AlertHolder extends AdSettingsViewHolder implements View.OnClickListener {
    public AlertModel model;

    public AlertHolder(View view) {
        super(view);
    }

    @Override
    public void onClick(View view) {
        if (model != null) {
            model.performClick(view);
        }
    }
}
