package app.standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the web image search, which this machine cannot reach: for a query it hands back
 * plain pictures made here from the query's words, one a word (up to the count asked), each a
 * field coloured after its word with the word written on it; a query without a word finds none.
 */
public final class WebImageSearchService {
    private WebImageSearchService() {
    }

    /** The pictures found for the query, size by size pixels, at most count. */
    public static List<Bitmap> search(String query, int count, int size) {
        List<Bitmap> found = new ArrayList<>();
        for (String word : query.trim().split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty() && found.size() < count) {
                found.add(picture(word, size));
            }
        }
        return found;
    }

    private static Bitmap picture(String word, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.HSVToColor(new float[]{Math.floorMod(word.toLowerCase().hashCode(), 360), 0.6f, 0.7f}));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size / 6f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(word, size / 2f, size / 2f, paint);
        return bitmap;
    }
}
