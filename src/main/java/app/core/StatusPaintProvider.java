/*
 * Builds a stroke Paint for the holder. It is anti-aliased and dithered, has round caps and the
 * configured stroke width, and gets a color only when the holder's style is a solid style.
 */
package app.core;

import android.content.Context;
import android.graphics.Paint;

import X._9Dv;
import X._9rJ;

public final class StatusPaintProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ StatusPaintHolder paintHolder;

    public StatusPaintProvider(StatusPaintHolder paintHolder) {
        super(0);
        this.paintHolder = paintHolder;
    }

    @Override
    public Object invoke() {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, so edges are smoothed from the start.
        Paint paint = ViewUtils.newPaintWithFlags(1);
        StatusPaintHolder paintHolder = this.paintHolder;
        // The defaults are applied before the explicit settings below. Dither, width and cap set
        // afterwards therefore override anything the defaults chose for them.
        CoroutineHelpers.applyPaintDefaults(paint);
        paint.setDither(true);
        float strokeWidth = paintHolder.strokeConfig.width;
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        StatusStyle style = paintHolder.style;
        boolean isSolid = style instanceof StatusSolidStyle;
        // Any other style leaves the paint at its default color. A solid style resolves its
        // statusColor against the holder's context.
        if (isSolid) {
            StatusSolidStyle solidStyle = (StatusSolidStyle) style;
            StatusColor colorOption = solidStyle.color;
            Integer colorRes = colorOption.statusColor;
            int colorValue = colorRes;
            Context context = paintHolder.context;
            ExceptionFactory.setPaintColor(context, paint, colorValue);
        }
        return paint;
    }
}
