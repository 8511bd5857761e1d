package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvedor.w4y.R;

/** A text section of the ads settings. */
public class TextSectionHolder extends AdSettingsViewHolder {
    public CardModel model;

    public TextSectionHolder(View view) {
        super(view);
    }
}
