/*
 * Wraps another drawable and passes drawing, alpha and colour filter through to it; with a null
 * drawable, each of those calls does nothing.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * The background of a tooltip: the drawable it is made from, drawn over the whole bounds.
 */
public class TooltipBackground extends Drawable {
    public final Drawable drawable;
    public final AdsLocale adsLocale;

    public TooltipBackground(Drawable drawable, AdsLocale adsLocale) {
        this.drawable = drawable;
        this.adsLocale = adsLocale;
    }

    @Override
    public void draw(Canvas canvas) {
        if (drawable != null) {
            // Resets the inner bounds on every draw, so a change of this drawable's bounds reaches
            // it without overriding onBoundsChange.
            drawable.setBounds(getBounds());
            drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Reports translucent whatever the inner drawable is, so whatever lies beneath is still
        // drawn.
        return PixelFormat.TRANSLUCENT;
    }
}
