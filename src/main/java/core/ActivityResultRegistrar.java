package core;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

import app.core.ActivityLauncher;

import com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.HubManageAdsNativeFragment;
import com.lanvedor.adscreation.lwi.ui.settings.FbConsentFragment;
import com.lanvedor.adscreation.lwi.ui.settings.FbWebLoginConsentFragment;
import com.lanvedor.adscreation.lwi.viewmodel.FbConsentViewModel;

/**
 * Registers a fragment's activity launchers; kind picks what the started activity's result does:
 * 2, the manage-ads list comes back from the page login or the ads help, and loads its ads again;
 * 12 and 13, the page login (another account, or on the web) came back: the consent loads the
 * signed-in account again (the web login's access token first becomes the session's).
 */
public final class ActivityResultRegistrar {
    private ActivityResultRegistrar() {
    }

    public static ActivityLauncher register(ActivityResultContract contract, Fragment fragment, int kind) {
        return new ActivityLauncher(fragment.registerForActivityResult(contract, result -> onResult(fragment, kind, result)));
    }

    private static void onResult(Fragment fragment, int kind, Object result) {
        if (kind == 2) {
            HubManageAdsNativeFragment list = (HubManageAdsNativeFragment) fragment;
            list.manageAdsViewModel.refreshWith(list);
        } else if (kind == 12) {
            ((FbConsentFragment) fragment).viewModel.reload(1);
        } else if (kind == 13) {
            // The web login answered the signed-in user's access token: it becomes the session's, then the account loads.
            FbConsentViewModel consent = ((FbWebLoginConsentFragment) fragment).viewModel;
            android.content.Intent login = ((ActivityResult) result).getData();
            if (login != null && login.getStringExtra("access_token") != null) {
                if (consent.adConfig.accountInfo == null) {
                    consent.adConfig.accountInfo = new app.core.AdAccountInfo(0, null, null, null, null);
                }
                consent.adConfig.accountInfo.userCredential = new app.core.Credential("access_token", login.getStringExtra("access_token"), null, null);
            }
            consent.reload(1);
        }
    }
}
