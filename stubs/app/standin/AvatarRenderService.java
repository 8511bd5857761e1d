package app.standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Stand-in for the avatar rendering service, which this machine cannot reach: it hands back a
 * plain picture of the asked pose, made here: a figure of one solid colour per pose (head and
 * body, raised arms for the second pose, one arm for the third) on a clear ground.
 */
public final class AvatarRenderService {
    /** The poses the service renders. */
    public static final int POSE_COUNT = 3;

    private static final int[] POSE_COLORS = {Color.rgb(0x25, 0x63, 0xEB), Color.rgb(0xD9, 0x46, 0x1F), Color.rgb(0x16, 0x8A, 0x3E)};

    private AvatarRenderService() {
    }

    /** The picture of the pose, size by size pixels. */
    public static Bitmap render(int pose, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(POSE_COLORS[Math.floorMod(pose, POSE_COUNT)]);
        float unit = size / 10f;
        canvas.drawCircle(5 * unit, 3 * unit, 2 * unit, paint);
        canvas.drawRect(3 * unit, 5.5f * unit, 7 * unit, 10 * unit, paint);
        if (pose % POSE_COUNT != 0) {
            canvas.drawRect(7 * unit, 2 * unit, 8 * unit, 6 * unit, paint);
        }
        if (pose % POSE_COUNT == 1) {
            canvas.drawRect(2 * unit, 2 * unit, 3 * unit, 6 * unit, paint);
        }
        return bitmap;
    }
}
