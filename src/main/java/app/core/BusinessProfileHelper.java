package app.core;

import com.lanvedor.biz.BusinessProfileExtraFieldsActivity;
import com.lanvedor.catalogsearch.view.fragment.CatalogSearchFragment;
import com.lanvedor.jid.UserJid;

/**
 * Reads a business profile for a screen; the kind says which: 0 the extra-fields screen, 10 the
 * catalog search.
 */
public final class BusinessProfileHelper {
    private BusinessProfileHelper() {
    }

    /** Reads the jid's profile on the calling worker and hands it to the target. */
    public static void fetchProfile(BusinessProfileManager manager, UserJid userJid, Object target, int kind) {
        ProfileState profile = manager.fetch(userJid);
        if (kind == 0) {
            BusinessProfileExtraFieldsActivity activity = (BusinessProfileExtraFieldsActivity) target;
            activity.runOnUiThread(() -> activity.showProfile(profile));
        } else {
            ((CatalogSearchFragment) target).profile = profile;
        }
    }
}
