package app.core;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

import com.lanvedor.adscreation.lwi.ui.manageads.FbLoginFragment;

/**
 * Registers a fragment's screen launch for a result; the kind says what the result does: 3, the
 * page login's different user, goes to the login fragment's secondary listener.
 */
public final class ActivityLauncherFactory {
    private ActivityLauncherFactory() {
    }

    public static ActivityLauncher register(ActivityResultContract contract, Fragment fragment, int kind) {
        return new ActivityLauncher(fragment.registerForActivityResult(contract, result -> {
            if (kind == 3) {
                FbLoginFragment login = (FbLoginFragment) fragment;
                if (login.secondaryLoginListener != null) {
                    login.secondaryLoginListener.onSecondaryLogin((ActivityResult) result);
                }
            }
        }));
    }
}
