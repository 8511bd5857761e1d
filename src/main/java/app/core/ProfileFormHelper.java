package app.core;

import android.content.Intent;

/**
 * The profile form's photo handling: results of the photo pickers, released with the screen.
 */
public interface ProfileFormHelper {
    void handleActivityResult(int requestCode, int resultCode, Intent intent);

    void onDestroy();
}
