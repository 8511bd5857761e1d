package app.core;

import com.lanvedor.biz.customurl.management.view.activity.CustomUrlManagerActivity;

/**
 * Makes the contact observers of screens.
 */
public class ClickListenerProvider {
    /** The link manager's observer of its own contact (kind 6): a change reloads the profile photo. */
    public static ContactObserver create(CustomUrlManagerActivity activity, int kind) {
        return new ContactObserver(activity::loadProfilePhoto);
    }

    /** The business profile screen's observer of its own contact (kind 11): a change reloads its name. */
    public static ContactObserver create(com.lanvedor.businessprofileedit.EditBusinessProfileActivity activity, int kind) {
        return new ContactObserver(() -> activity.onActivityResult(1003, android.app.Activity.RESULT_OK, null));
    }

    /** The profile completeness screen's observer of its own contact (kind 10): a change reloads the checklist. */
    public static ContactObserver create(com.lanvedor.businessprofilecompleteness.activity.BusinessProfileCompletenessActivity activity, int kind) {
        return new ContactObserver(() -> activity.state.store.settings.schedule(new DispatchRunnable(activity.state.store, 3)));
    }
}
