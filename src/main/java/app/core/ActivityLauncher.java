package app.core;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * Starts a screen whose result comes back to the callback it was registered with.
 */
public class ActivityLauncher extends ActivityResultLauncher<Intent> {
    public final ActivityResultLauncher<Intent> launcher;

    public ActivityLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    public void launch(Intent intent) {
        launcher.launch(intent);
    }

    /** Starts the screen; the options are not used. */
    public void launch(Object options, Intent intent) {
        launcher.launch(intent);
    }

    @Override
    public void launch(Intent intent, androidx.core.app.ActivityOptionsCompat options) {
        launcher.launch(intent, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public androidx.activity.result.contract.ActivityResultContract<Intent, ?> getContract() {
        return launcher.getContract();
    }
}
