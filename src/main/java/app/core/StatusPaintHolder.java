/*
 * Draws a circle centred in a square of size pixels, with a paint built lazily by
 * StatusPaintProvider; ring colours are likewise resolved lazily through StatusColorMapProvider.
 * The constructor sets the bounds to size by size, and both intrinsic dimensions report that same
 * size, so layouts measure it as a square.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The ring drawn before a poster in the updates tab, in the style's colour: its paint, and the
 * ring colours resolved for the context.
 */
public final class StatusPaintHolder extends Drawable {
    public final Context context;
    public final StrokeConfig strokeConfig;
    public final StatusStyle style;
    public final int size;
    /**
     * Created on the first paint() call, so alpha and colour filter changes made before drawing
     * land on the paint that draw later uses.
     */
    public final Lazy paint = LazyKt.lazy(new StatusPaintProvider(this));
    public final Lazy colors = LazyKt.lazy(new StatusColorMapProvider(this));

    public StatusPaintHolder(Context context, StrokeConfig strokeConfig, StatusStyle style, int size) {
        this.context = context;
        this.strokeConfig = strokeConfig;
        this.style = style;
        this.size = size;
        setBounds(0, 0, size, size);
    }

    public Paint paint() {
        return (Paint) paint.getValue();
    }

    @Override
    public void draw(Canvas canvas) {
        // Inset by half the stroke width: size 48 and width 4 give radius 22 around centre 24.
        float radius = (size - strokeConfig.width) / 2f;
        canvas.drawCircle(size / 2f, size / 2f, radius, paint());
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint().setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint().setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
