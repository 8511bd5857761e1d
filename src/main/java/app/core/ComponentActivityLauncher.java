package app.core;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/** The launcher of a screen registered by a fragment, whose result comes back to its callback. */
public class ComponentActivityLauncher extends ActivityLauncher {
    public ComponentActivityLauncher(ActivityResultLauncher<Intent> launcher) {
        super(launcher);
    }
}
