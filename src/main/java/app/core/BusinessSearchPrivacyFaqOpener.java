/*
 * Logs a settings event, then opens a FAQ link from the privacy row fragment. The link comes from
 * the fragment's bizSearchSessionManager and goes to VisibilityUtils.openLink together with the
 * fragment's required context and its businessProfileHelper.
 */
package app.core;

import android.content.Context;

import com.lanvedor.businesssearch.fragment.BusinessSearchPrivacyRowFragment;

public final class BusinessSearchPrivacyFaqOpener extends LambdaBase implements Callable {
    public final BusinessSearchPrivacyRowFragment fragment;

    public BusinessSearchPrivacyFaqOpener(BusinessSearchPrivacyRowFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Logging runs before the field checks, so the event is recorded even when a later
        // uninitialized-property check makes invoke throw.
        fragment.logSettingsEvent(Checks.faqEventCode(), 2, 14);
        BusinessSearchPrivacyRowFragment fragment = this.fragment;
        ActivityUtils2 activityUtils = fragment.businessProfileHelper;
        if (activityUtils == null) {
            throw ActivityUtils.uninitializedProperty("activityUtils");
        }
        Context context = fragment.requireContext();
        ProfileRepository profileRepository = this.fragment.bizSearchSessionManager;
        if (profileRepository == null) {
            throw ActivityUtils.uninitializedProperty("faqLinkFactoryBridge");
        }
        VisibilityUtils.openLink(context, profileRepository.createFaqLink("327347106347228"), activityUtils);
        return UnitResult.INSTANCE;
    }
}
