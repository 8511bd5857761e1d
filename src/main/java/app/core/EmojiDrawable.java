package app.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import java.util.List;

/**
 * A label's side drawable: a round swatch in the colour of the label at the position (painted
 * swatches are filled, others outlined).
 */
public class EmojiDrawable extends GradientDrawable {
    public EmojiDrawable(Context context, AdsLocale locale, Timestamped item, Dispatcher settings, DrawableLoader loader, List items, int position, boolean painted) {
        int color = LabelColors.COLORS[Math.floorMod(position, LabelColors.COLORS.length)];
        setShape(OVAL);
        int size = (int) (12 * context.getResources().getDisplayMetrics().density);
        setSize(size, size);
        if (painted) {
            setColor(color);
        } else {
            setStroke(size / 6, color);
        }
    }
}
