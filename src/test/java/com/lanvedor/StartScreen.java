/*
 * Launches the app's launcher activity under Robolectric with native graphics, lays its window out
 * at 1080 by 1920 pixels and writes it as a PNG under target. When the phone_number property is
 * set, it is stored in the "account" preferences before the activity is built, so the activity's
 * setup can read it. The main looper is drained after setup so that work posted during startup
 * shows in the picture.
 */
package com.lanvedor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the program in its host: launches the manifest's launcher activity, waits for its first
 * screen and saves a picture of it to target/start-screen.png. The system property phone_number,
 * when given, is the number the account is registered with.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void startsTheLauncherAndSavesItsFirstScreen() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        String phoneNumber = System.getProperty("phone_number");
        // Without the property nothing is written, and the activity starts with no stored number.
        if (phoneNumber != null) {
            context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", phoneNumber).apply();
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails at once if the manifest's launcher is another activity; the same launch intent is
        // then passed to buildActivity so HomeActivity gets the launcher's action and categories.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        // Runs messages posted during create, start and resume, so views they fill in appear in
        // the drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = home.getWindow().getDecorView();
        // Measures and lays out at exactly the bitmap's size, so the drawing fills the whole
        // picture; these two sizes must change together with the bitmap's.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        Bitmap picture = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File out = new File("target/start-screen.png");
        // Creates target when absent; the result is ignored, so an unusable directory only shows
        // up as an exception from the stream.
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }
}
