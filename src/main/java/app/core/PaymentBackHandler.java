/*
 * Handles a back press in a different way for each screen, chosen by mode. Modes 2 and 3 drive the
 * web payment activity and fragment: they step back in WebView history when there is history and
 * gate 5690 is on, otherwise show a leave-confirmation dialog when gate 5687 is on, and otherwise
 * close. Modes 5, 6 and the default reload data on business search screens and consume the press.
 * Modes 0, 1 and 4 (once the review is ready) clear the inherited enabled flag and then call the
 * activity's onBackPressed.
 */
package app.core;

import android.os.Bundle;
import android.webkit.WebView;

import com.lanvedor.adscreation.lwi.ui.manageads.FbLoginFragment;
import com.lanvedor.adscreation.lwi.ui.manageads.FbWebLoginConsentFragment;
import com.lanvedor.adscreation.lwi.ui.payment.WebPaymentActivity;
import com.lanvedor.adscreation.lwi.ui.payment.WebPaymentFragment;
import com.lanvedor.adscreation.lwi.ui.stepped.fragments.AdReviewStepFragment;
import com.lanvedor.businessapisearch.view.fragment.BusinessApiBrowseFragment;
import com.lanvedor.businessdirectory.view.fragment.BusinessDirectoryCategoryPickerFragment;
import com.lanvedor.businessdirectory.view.fragment.BusinessDirectorySearchFragment;
import com.lanvedor.metabillingui.addpayment.BaseWebPaymentFragment;
import com.lanvedor.w4y.R;

/** Back-press callback shared by several screens; the payment modes go back within the WebView or ask before leaving. */
public class PaymentBackHandler extends BackPressCallback {
    /**
     * 0 and 1 are the login consent fragments, 2 the payment activity, 3 the payment fragment and
     * 4 the ad review step. 5 and 6 are business browse and category picker, and any other value
     * expects a BusinessDirectorySearchFragment.
     */
    public final int mode;

    /**
     * Must be the type that mode expects, or the cast in handleBackPress throws
     * ClassCastException.
     */
    public Object target;

    public PaymentBackHandler(Object target, int mode) {
        // This constructor always starts the callback enabled.
        super(true);
        this.mode = mode;
        this.target = target;
    }

    /** Convenience constructor for the enabled-flag form. */
    public PaymentBackHandler(WebPaymentFragment fragment, boolean enabled) {
        super(enabled);
        // Fixed to mode 3, so this form always runs the web payment fragment branch.
        this.mode = 3;
        this.target = fragment;
    }

    @Override
    public void handleBackPress() {
        ActivityRef ref;
        switch (mode) {
            case 3:
                WebPaymentFragment fragment = (WebPaymentFragment) target;
                // A finished fragment ignores the press, and nothing is logged.
                if (fragment.isFinished()) {
                    return;
                }
                fragment.getAnalytics().logAction(18, 2);
                WebView webView = ((BaseWebPaymentFragment) fragment).webView;

                Checks.checkNotNull(webView);
                // Going back in history needs both a page to return to and gate 5690. If either is
                // missing, the press moves on to the dialog or finish step.
                if (webView.canGoBack() && fragment.nativeAdsGating.config.isEnabled(5690)) {
                    WebView backView = ((BaseWebPaymentFragment) fragment).webView;
                    Checks.checkNotNull(backView);
                    backView.goBack();
                    return;
                }

                if (fragment.nativeAdsGating.config.isEnabled(5687)) {
                    fragment.getAnalytics().logAction(18, 135);
                    // The dialog is built from the fragment's activity, and its buttons and tag
                    // take labels from ButtonLabels.
                    AlertDialogFragment2 alertDialog = DialogBuilderFactory.create(fragment.getActivity());
                    alertDialog.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f12168b);
                    alertDialog.setMessage(R.string.APKTOOL_DUMMYVAL_0x7f121689);
                    alertDialog.setButton(fragment, ButtonLabels.get(fragment, 45), fragment.getString(R.string.APKTOOL_DUMMYVAL_0x7f12168a));
                    alertDialog.setPositiveButton(fragment, ButtonLabels.get(fragment, 46), R.string.APKTOOL_DUMMYVAL_0x7f121688);
                    alertDialog.show(fragment, ButtonLabels.get(fragment, 47));
                    ActivityComponentHelper.showDialog(alertDialog);
                } else {
                    // Without gate 5687 the flow ends at once, with no prompt.
                    fragment.finishFlow();
                }
                return;

            case 2:
                // Unlike mode 3, the activity branch has no finished check, so every press is
                // logged.
                WebPaymentActivity activity = (WebPaymentActivity) target;
                activity.getAnalytics().logAction(18, 2);
                WebView webView3 = ((BaseWebPaymentActivity) activity).webView;
                Checks.checkNotNull(webView3);
                if (webView3.canGoBack() && activity.nativeAdsGating.config.isEnabled(5690)) {
                    WebView backView = ((BaseWebPaymentActivity) activity).webView;
                    Checks.checkNotNull(backView);
                    backView.goBack();
                    return;
                }

                if (activity.nativeAdsGating.config.isEnabled(5687)) {
                    activity.getAnalytics().logAction(18, 135);
                    AlertDialogFragment2 alertDialog2 = DialogBuilderFactory.create(activity);
                    alertDialog2.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f12168b);
                    alertDialog2.setMessage(R.string.APKTOOL_DUMMYVAL_0x7f121689);
                    alertDialog2.setButton(activity, ButtonLabels.get(activity, 42), activity.getString(R.string.APKTOOL_DUMMYVAL_0x7f12168a));
                    alertDialog2.setPositiveButton(activity, ButtonLabels.get(activity, 43), R.string.APKTOOL_DUMMYVAL_0x7f121688);
                    alertDialog2.show(activity, ButtonLabels.get(activity, 44));
                    ActivityComponentHelper.showDialog(alertDialog2);
                } else {
                    activity.finish();
                }
                return;

            case 4:
                AdReviewStepFragment stepFragment = (AdReviewStepFragment) target;
                // Until the view model is ready, the press only posts an empty bundle under
                // ad_review_step_req_key to the parent fragment manager, and the screen stays
                // open.
                if (!stepFragment.viewModel.isReady()) {
                    Bundle bundle = ArrayListFactory.newBundle();
                    stepFragment.getParentFragmentManager().setFragmentResult("ad_review_step_req_key", bundle);
                    return;
                }

                // The flag is cleared before onBackPressed below runs, so this handler is already
                // disabled when the activity processes the press.
                super.enabled = false;
                ref = (ActivityRef) stepFragment.getActivity();
                break;

            case 5:
                ((BusinessApiBrowseFragment) target).getController().refresh();
                return;

            case 6:
                ((BusinessDirectoryCategoryPickerFragment) target).presenter.load();
                return;

            default:
                ((BusinessDirectorySearchFragment) target).presenter.search();
                return;

            case 1:
                FbWebLoginConsentFragment webConsentFragment = (FbWebLoginConsentFragment) target;
                // Sets the consent view model to state 2, then leaves the same way as mode 4.
                webConsentFragment.consentViewModel.setState(2);
                super.enabled = false;
                ref = (ActivityRef) webConsentFragment.getActivity();
                break;

            case 0:
                FbLoginFragment fbLoginFragment = (FbLoginFragment) target;
                fbLoginFragment.consentViewModel.setState(2);
                super.enabled = false;
                ref = (ActivityRef) fbLoginFragment.getActivity();
                break;
        }

        // Only modes 0, 1 and 4 reach this line, because every other branch returns first, so ref
        // is always assigned here.
        ref.onBackPressed();
    }
}
