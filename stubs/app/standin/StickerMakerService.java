package app.standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Stand-in for the AI sticker making service, which this machine cannot reach: for the asked
 * description it hands back a plain picture made here, a disc whose colour follows the
 * description with the description's first letter on it. Asked for several, it makes as many in
 * turning colours, and none for a description with no letter or digit to draw.
 */
public final class StickerMakerService {
    private StickerMakerService() {
    }

    /** The sticker for the description, size by size pixels. */
    public static Bitmap make(String description, int size) {
        return make(description, size, 0);
    }

    /** Up to count stickers for the description; empty when it holds nothing to draw. */
    public static java.util.List<Bitmap> makeAll(String description, int count, int size) {
        java.util.List<Bitmap> stickers = new java.util.ArrayList<>();
        String drawn = description.replaceAll("[^\\p{L}\\p{N}]", "");
        for (int i = 0; i < count && !drawn.isEmpty(); i++) {
            stickers.add(make(drawn, size, i * 360 / count));
        }
        return stickers;
    }

    private static Bitmap make(String description, int size, int hueTurn) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float[] hsv = {Math.floorMod(description.hashCode() + hueTurn, 360), 0.7f, 0.8f};
        paint.setColor(Color.HSVToColor(hsv));
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(description.substring(0, 1).toUpperCase(), size / 2f, size * 0.68f, paint);
        return bitmap;
    }
}
