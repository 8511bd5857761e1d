package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A row of the ads settings whose tap runs its item's action. */
public class ClickableHolder extends AdSettingsViewHolder implements View.OnClickListener {
    public AdListItem item;

    public ClickableHolder(View view) {
        super(view);
    }

    @Override
    public void onClick(View view) {
        if (item != null) {
            item.performClick(view);
        }
    }
}
