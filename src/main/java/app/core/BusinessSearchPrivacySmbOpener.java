/*
 * Logs a settings event, then starts an activity from the privacy row fragment. The fragment's
 * bizSearchLogger builds the intent, Checks.focusedViewCode is attached as an extra, and
 * businessProfileHelper starts it with the fragment's context.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import com.lanvedor.businesssearch.fragment.BusinessSearchPrivacyRowFragment;

public final class BusinessSearchPrivacySmbOpener extends LambdaBase implements Callable {
    public final BusinessSearchPrivacyRowFragment fragment;

    public BusinessSearchPrivacySmbOpener(BusinessSearchPrivacyRowFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // Logged before the null checks, so the event is recorded even when a missing field makes
        // invoke throw.
        fragment.logSettingsEvent(Checks.smbEventCode(), 2, 5);
        BusinessSearchPrivacyRowFragment fragment = this.fragment;
        ActivityUtils2 activityUtils = fragment.businessProfileHelper;
        if (activityUtils == null) {
            throw ActivityUtils.uninitializedProperty("activityUtils");
        }
        Context context = fragment.requireContext();
        BusinessSearchPrivacyRowFragment fragment1 = this.fragment;
        UrlCountProvider urlCountProvider = fragment1.bizSearchLogger;
        if (urlCountProvider == null) {
            throw ActivityUtils.uninitializedProperty("smbActivities");
        }
        Context context1 = fragment1.requireContext();
        Integer integer = Checks.focusedViewCode();
        Intent intent = urlCountProvider.createIntent(context1);
        // Added after createIntent returns, so this value replaces any "focusedView" extra that
        // createIntent put on the intent.
        intent.putExtra("focusedView", integer);
        activityUtils.startActivity(context, intent);
        return UnitResult.INSTANCE;
    }
}
