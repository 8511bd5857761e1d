package app.core;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Starts a screen whose result comes back to the callback it was registered with.
 */
public class ResultLauncher {
    public final ActivityResultLauncher<Intent> launcher;

    public ResultLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    public void launch(Intent intent) {
        launcher.launch(intent);
    }

    /** Starts the screen; the launch options are not used. */
    public void launch(Object options, Intent intent) {
        launcher.launch(intent);
    }
}
