package app.core;

import android.app.Activity;

import com.lanvedor.businessprofileedit.EditBusinessProfileActivity;

/**
 * Component lookup and the base injection of the business profile screen, and whether its
 * profile is locked for editing.
 */
public final class ButtonHelper {
    private ButtonHelper() {
    }

    public static ActivityComponent getComponent(Activity activity) {
        return ActivityComponentProvider.getComponent(activity);
    }

    /** Fills the account members of the activity bases. */
    public static void injectBase(CoreComponent core, BaseActivityWithAbProps activity, MeManagerProvider meManagerProvider) {
        activity.accountInfo = meManagerProvider.accountInfo;
    }

    /** True while the profile may not be edited (flag 6337 with the server's setting). */
    public static boolean isProfileEditLocked(EditBusinessProfileActivity activity) {
        return activity.isProfileEditDisabled();
    }
}
