package app.standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Stand-in for the AI sticker making service, which this machine cannot reach: for the asked
 * description it hands back a plain picture made here, a disc whose colour follows the
 * description with the description's first letter on it.
 */
public final class StickerMakerService {
    private StickerMakerService() {
    }

    /** The sticker for the description, size by size pixels. */
    public static Bitmap make(String description, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float[] hsv = {Math.floorMod(description.hashCode(), 360), 0.7f, 0.8f};
        paint.setColor(Color.HSVToColor(hsv));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(description.substring(0, 1).toUpperCase(), size / 2f, size * 0.68f, paint);
        return bitmap;
    }
}
