package app.core;

import com.lanvedor.businessprofileedit.EditBusinessProfileActivity;

/**
 * Whether the business profile's photo is restricted: then the photo row shows the photo pages
 * instead of the photo editor. An account is restricted by its "account_restricted" setting.
 */
public final class ComponentHelper {
    private ComponentHelper() {
    }

    public static boolean isRestricted(EditBusinessProfileActivity activity) {
        return activity.accountInfo.preferences.getBoolean("account_restricted", false);
    }
}
