package app.standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the device's camera, which this machine does not have: a capture hands back a
 * picture made here (a plain scene: sky over ground, sun in a corner) written as a JPEG file.
 */
public final class CameraDevice {
    private CameraDevice() {
    }

    /** Takes a picture into the file, width by height pixels. */
    public static File takePicture(File file, int width, int height) throws IOException {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.rgb(0x87, 0xCE, 0xEB));
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setColor(Color.rgb(0x3A, 0x7D, 0x2C));
        canvas.drawRect(0, height * 2 / 3f, width, height, paint);
        paint.setColor(Color.rgb(0xFF, 0xC8, 0x00));
        canvas.drawCircle(width * 0.8f, height * 0.2f, height * 0.1f, paint);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
