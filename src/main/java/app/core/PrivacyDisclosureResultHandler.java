/*
 * Reacts to a change of step in the privacy disclosure flow. The step's ordinal picks the branch.
 * Step 0 closes the flow, opening the next screen when there is a next action and finishing
 * otherwise. Step 2 navigates with null. Any other step marks a dialog as shown, dismisses
 * progress, shows a snackbar with an action and a dismiss callback, and records event 499.
 */
package app.core;

import com.lanvedor.privacy.disclosure.ui.PrivacyDisclosureContainerActivity;
import com.lanvedor.privacy.disclosure.ui.PrivacyDisclosureContainerViewModel;
import com.lanvedor.w4y.R;

public final class PrivacyDisclosureResultHandler extends LambdaBase implements UnaryFunction {
    public final PrivacyDisclosureContainerActivity activity;

    public PrivacyDisclosureResultHandler(PrivacyDisclosureContainerActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        PrivacyDisclosureState privacyDisclosureState = (PrivacyDisclosureState) obj;
        PrivacyDisclosureContainerActivity activity;
        ExplainerViewModelRef viewModelRef;
        switch (privacyDisclosureState.step.ordinal()) {
            case 0:
                activity = this.activity;
                // Progress is dismissed on this path only when the static disclosure flag is set.
                if (DisclosureFlags.enabled) {
                    activity.dismissProgress();
                }
                // A pending next action means another screen follows; without one the activity
                // simply finishes.
                if (privacyDisclosureState.nextAction != null) {
                    activity.openNextScreen();
                } else {
                    activity.finish();
                }
                break;
            case 2:
                this.activity.navigateTo(null);
                break;
            // Ordinal 1 and any other ordinal not listed land here.
            default:
                activity = this.activity;
                // The flag is set before the snackbar is built, and the snackbar's dismiss
                // callback is tied to the same activity.
                activity.dialogShown = true;
                activity.dismissProgress();
                AppSnackbar snackbar = AppSnackbar.make(ArrayListFactory.getRootView(activity), R.string.APKTOOL_DUMMYVAL_0x7f122b90, -1);
                // The action's click dispatcher gets the activity and a fixed code, with its label
                // taken from a string resource.
                snackbar.setAction(new ClickDispatcher(this.activity, 40), R.string.APKTOOL_DUMMYVAL_0x7f122b8f);
                snackbar.setCallback(new DismissCallback(this.activity, 1));
                snackbar.show();
                viewModelRef = activity.explainerRef;
                viewModelRef.getValue();
                // The same event number is recorded twice, once with the shared tracker and once
                // through the explainer view model below.
                DisclosureMetrics.tracker.record(499);
                ((PrivacyDisclosureContainerViewModel) viewModelRef.getValue()).recordEvent(499);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
