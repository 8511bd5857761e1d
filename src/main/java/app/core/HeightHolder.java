package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A blank row of the ads settings, as high as its model asks. */
public class HeightHolder extends AdSettingsViewHolder {
    public HeightHolder(View view) {
        super(view);
    }
}
