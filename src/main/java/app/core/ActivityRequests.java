package app.core;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the screens that the app asks for by request code (201: the photo picker, whose result
 * comes back under that code).
 */
public final class ActivityRequests {
    private ActivityRequests() {
    }

    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }
}
