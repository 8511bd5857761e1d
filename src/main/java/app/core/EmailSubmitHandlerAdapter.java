/*
 * Adapts one of three fragment callbacks to a two-argument function object, chosen by an integer
 * kind fixed at construction. Kind 0 turns EmailSubmitFragment view states into button,
 * action-view and status-view changes; kind 1 turns EmailSubmitFragment navigation events into a
 * code screen, dialogs, a sign-in launch or dismissal; any other kind routes
 * DiscriminationPolicyFragment destinations to child screens, dialogs or closing the host. The
 * constructor hands FunctionReference the receiver plus the class, name and signature for that
 * kind. invoke casts this.receiver to the matching fragment, acts only on its first argument, and
 * returns UnitResult.INSTANCE when it completes.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lanvedor.WaButtonWithLoader;
import com.lanvedor.adscreation.lwi.ui.settings.EmailSubmitFragment;
import com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl.DiscriminationPolicyHostDialog;
import com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl.screen.DiscriminationPolicyFragment;
import com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl.screen.DiscriminationPolicyFullFragment;
import com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl.screen.DiscriminationPolicyHecFragment;
import com.lanvedor.adscreation.lwi.viewmodel.EmailSubmitViewModel;
import com.lanvedor.w4y.R;

public class EmailSubmitHandlerAdapter extends FunctionReference implements CallableFunction, Function2 {
    // Selects the referenced handler: 0 view state, 1 email navigation, otherwise policy navigation
    public final int kind;

    /**
     * The receiver must be an EmailSubmitFragment for kinds 0 and 1 and a
     * DiscriminationPolicyFragment otherwise, because invoke casts it without checking. The target
     * helpers are static since instance methods cannot run before super.
     */
    public EmailSubmitHandlerAdapter(Object obj, int i) {
        super(2, obj, targetClass(i), targetName(i), targetSignature(i), 4);
        this.kind = i;
    }

    /**
     * Kinds 0 and 1 both point at EmailSubmitFragment; every other value, e.g. 2 or -1, selects
     * DiscriminationPolicyFragment.
     */
    private static Class targetClass(int i) {
        if (i == 0) {
            return EmailSubmitFragment.class;
        }
        if (i != 1) {
            return DiscriminationPolicyFragment.class;
        }
        return EmailSubmitFragment.class;
    }

    /**
     * Must stay in step with targetClass and targetSignature for the same kind.
     */
    private static String targetName(int i) {
        if (i == 0) {
            return "handleViewStateChange";
        }
        if (i != 1) {
            return "onNavigationDestinationReceived";
        }
        return "handleNavigation";
    }

    /**
     * JVM method descriptors: each handler takes one object argument and returns void (V).
     */
    private static String targetSignature(int i) {
        if (i == 0) {
            return "handleViewStateChange(Lcom/lanvedor/adscreation/lwi/viewmodel/EmailSubmitViewModel$ViewState;)V";
        }
        if (i != 1) {
            return "onNavigationDestinationReceived(Lcom/lanvedor/adscreation/lwi/viewmodel/nonDiscriminationPolicy/nativeImpl/DiscriminationPolicyDestination;)V";
        }
        return "handleNavigation(Lcom/lanvedor/adscreation/lwi/viewmodel/EmailSubmitViewModel$Navigation;)V";
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Dispatch must agree with the target chosen in the constructor; a receiver of the other
        // fragment type fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                EmailSubmitFragment emailSubmitFragment = (EmailSubmitFragment) this.receiver;
                // Submitting state: shows the button spinner, disables the action view and hides
                // the status view. Each view field is null-checked because it may be null.
                if (Checks2.isEqual(obj, EmailSubmitStateC.INSTANCE)) {
                    WaButtonWithLoader waButtonWithLoader = emailSubmitFragment.submitButton;
                    if (waButtonWithLoader != null) {
                        waButtonWithLoader.showLoading();
                    }
                    View view = emailSubmitFragment.actionView;
                    if (view != null) {
                        view.setEnabled(false);
                    }
                    IntentUtils.hideView(emailSubmitFragment.statusView);
                } else if (Checks2.isEqual(obj, EmailSubmitStateB.INSTANCE)) {
                    WaButtonWithLoader waButtonWithLoader2 = emailSubmitFragment.submitButton;
                    if (waButtonWithLoader2 != null) {
                        waButtonWithLoader2.hideLoading();
                    }
                    View view2 = emailSubmitFragment.actionView;
                    if (view2 != null) {
                        view2.setEnabled(false);
                    }
                    View view3 = emailSubmitFragment.statusView;
                    if (view3 != null) {
                        view3.setVisibility(0);
                    }
                } else if (Checks2.isEqual(obj, EmailSubmitStateA.INSTANCE)) {
                    WaButtonWithLoader waButtonWithLoader3 = emailSubmitFragment.submitButton;
                    if (waButtonWithLoader3 != null) {
                        waButtonWithLoader3.hideLoading();
                    }
                    View view4 = emailSubmitFragment.actionView;
                    if (view4 != null) {
                        view4.setEnabled(true);
                    }
                    IntentUtils.hideView(emailSubmitFragment.statusView);
                }
                // Runs for every value, including one matching none of the three states, so
                // updateViews follows each emission.
                emailSubmitFragment.updateViews();
                break;
            case 1:
                // A value that is not a ReservedBaseA12 fails this cast; a subtype matching none
                // of the branches below has no effect.
                ReservedBaseA12 navigation = (ReservedBaseA12) obj;
                EmailSubmitFragment emailSubmitFragment2 = (EmailSubmitFragment) this.receiver;
                if (navigation instanceof EmailSent) {
                    String str = ((EmailSent) navigation).email;
                    Bundle arguments = emailSubmitFragment2.getArguments();
                    // getArguments() is used without a null check, so the fragment needs
                    // arguments, e.g. those set by EmailSubmitFragmentFactory.
                    String string = arguments.getString("request_key");
                    if (string == null) {
                        string = "submit_email_request";
                    }
                    // Edit mode is true only when the key equals
                    // "submit_email_request_standalone"; the default "submit_email_request" or any
                    // other key gives false. The code screen is shown through the parent fragment
                    // manager with no tag.
                    CodeSubmitFragmentFactory.createCodeSubmit(str, Checks2.isEqual(string, "submit_email_request_standalone")).show(emailSubmitFragment2.getParentFragmentManager(), (String) null);
                } else if (navigation instanceof GoogleSignInRequested) {
                    // Signs out of the Google client first, then records analytics, then shows an
                    // error dialog; googleSignIn and viewModel must be initialized or an exception
                    // is thrown.
                    GoogleSignInHolder googleSignInHolder = emailSubmitFragment2.googleSignIn;
                    if (googleSignInHolder == null) {
                        throw ActivityUtils.uninitialized("googleSignIn");
                    }
                    ((GoogleSignInController) googleSignInHolder.controllerLazy.getValue()).signOut();
                    EmailSubmitViewModel emailSubmitViewModel = emailSubmitFragment2.viewModel;
                    if (emailSubmitViewModel == null) {
                        throw ActivityUtils.uninitialized("viewModel");
                    }
                    emailSubmitViewModel.analytics.record(38, 22);
                    // The dialog is skipped when the fragment is detached or its state is saved,
                    // where committing a fragment transaction would fail.
                    if (emailSubmitFragment2.isAdded() && !emailSubmitFragment2.stateSaved) {
                        DialogBuilder dialogBuilder = FragmentDialogs.createMessageDialog(emailSubmitFragment2, R.string.APKTOOL_DUMMYVAL_0x7f122452);
                        dialogBuilder.setOkButton(null, R.string.APKTOOL_DUMMYVAL_0x7f1218c9);
                        DialogUtils.createAndShow(dialogBuilder);
                    }
                } else if (navigation instanceof GoogleSignInFallbackRequested) {
                    // Same sequence as the previous branch, with a different analytics value and
                    // dialog message.
                    GoogleSignInHolder googleSignInHolder2 = emailSubmitFragment2.googleSignIn;
                    if (googleSignInHolder2 == null) {
                        throw ActivityUtils.uninitialized("googleSignIn");
                    }
                    ((GoogleSignInController) googleSignInHolder2.controllerLazy.getValue()).signOut();
                    EmailSubmitViewModel emailSubmitViewModel2 = emailSubmitFragment2.viewModel;
                    if (emailSubmitViewModel2 == null) {
                        throw ActivityUtils.uninitialized("viewModel");
                    }
                    emailSubmitViewModel2.analytics.record(38, 10);
                    if (emailSubmitFragment2.isAdded() && !emailSubmitFragment2.stateSaved) {
                        DialogBuilder dialogBuilder2 = FragmentDialogs.createMessageDialog(emailSubmitFragment2, R.string.APKTOOL_DUMMYVAL_0x7f122204);
                        dialogBuilder2.setOkButton(null, R.string.APKTOOL_DUMMYVAL_0x7f1218c9);
                        DialogUtils.createAndShow(dialogBuilder2);
                    }
                } else if (navigation instanceof ActivityLaunchRequested) {
                    // An ActivityNotFoundException from building or launching the intent is caught
                    // below, so the success analytics at the end are recorded only when launch
                    // returns normally.
                    try {
                        ComponentActivityLauncher componentActivityLauncher = emailSubmitFragment2.launcher;
                        GoogleSignInHolder googleSignInHolder3 = emailSubmitFragment2.googleSignIn;
                        if (googleSignInHolder3 == null) {
                            throw ActivityUtils.uninitialized("googleSignIn");
                        }
                        GoogleSignInController googleSignInController = (GoogleSignInController) googleSignInHolder3.controllerLazy.getValue();
                        Context context = googleSignInController.context;
                        // The mode is reduced by one before comparing: getSignInMode() 3 gives the
                        // APPAUTH_SIGN_IN action, 4 gives the plain intent, and any other value
                        // gets the NO_IMPL action.
                        int signInMode = googleSignInController.getSignInMode() - 1;
                        Intent signInIntent;
                        if (signInMode == 2) {
                            GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) googleSignInController.options;
                            GoogleSignInApi.logger.log("getFallbackSignInIntent()", ViewFactory.newEmptyObjectArray());
                            signInIntent = GoogleSignInApi.getSignInIntent(context, googleSignInOptions);
                            signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                        } else if (signInMode != 3) {
                            GoogleSignInOptions googleSignInOptions2 = (GoogleSignInOptions) googleSignInController.options;
                            GoogleSignInApi.logger.log("getNoImplementationSignInIntent()", ViewFactory.newEmptyObjectArray());
                            signInIntent = GoogleSignInApi.getSignInIntent(context, googleSignInOptions2);
                            signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                        } else {
                            signInIntent = GoogleSignInApi.getSignInIntent(context, (GoogleSignInOptions) googleSignInController.options);
                        }
                        componentActivityLauncher.launch(null, signInIntent);
                        EmailSubmitViewModel emailSubmitViewModel3 = emailSubmitFragment2.viewModel;
                        if (emailSubmitViewModel3 == null) {
                            throw ActivityUtils.uninitialized("viewModel");
                        }
                        emailSubmitViewModel3.analytics.recordEvent(69, 1);
                    } catch (ActivityNotFoundException e) {
                        EmailSubmitViewModel emailSubmitViewModel4 = emailSubmitFragment2.viewModel;
                        if (emailSubmitViewModel4 == null) {
                            throw ActivityUtils.uninitialized("viewModel");
                        }
                        emailSubmitViewModel4.stateLiveData.setValue(EmailSubmitStateA.INSTANCE);
                        emailSubmitViewModel4.analytics.recordError(69, 22, e.getMessage());
                    }
                } else if (navigation instanceof DismissRequested) {
                    emailSubmitFragment2.setSubmitting(true);
                    emailSubmitFragment2.dismiss();
                }
                break;
            default:
                // Destinations are compared by equality with singleton instances; one matching
                // none of them throws from ErrorFactory.createException().
                DiscriminationPolicyFragment discriminationPolicyFragment = (DiscriminationPolicyFragment) this.receiver;
                if (Checks2.isEqual(obj, HecPolicyDestination.INSTANCE)) {
                    // Both screen destinations replace the contents of R.id.fragment_container in
                    // the child fragment manager and add the change to the back stack, so Back
                    // returns to the previous policy screen.
                    FragmentManagerHolder childManagerHolder = discriminationPolicyFragment.getChildManagerHolder();
                    FragmentTransactionBuilder fragmentTransactionBuilder = new FragmentTransactionBuilder(childManagerHolder);
                    DiscriminationPolicyHecFragment discriminationPolicyHecFragment = new DiscriminationPolicyHecFragment();
                    fragmentTransactionBuilder.replace(discriminationPolicyHecFragment, "DiscriminationPolicyHecFragment", R.id.fragment_container);
                    fragmentTransactionBuilder.addToBackStack(null);
                    fragmentTransactionBuilder.commit();
                } else if (Checks2.isEqual(obj, FullPolicyDestination.INSTANCE)) {
                    FragmentManagerHolder childManagerHolder2 = discriminationPolicyFragment.getChildManagerHolder();
                    FragmentTransactionBuilder fragmentTransactionBuilder2 = new FragmentTransactionBuilder(childManagerHolder2);
                    DiscriminationPolicyFullFragment discriminationPolicyFullFragment = new DiscriminationPolicyFullFragment();
                    fragmentTransactionBuilder2.replace(discriminationPolicyFullFragment, "DiscriminationPolicyFullFragment", R.id.fragment_container);
                    fragmentTransactionBuilder2.addToBackStack(null);
                    fragmentTransactionBuilder2.commit();
                } else if (Checks2.isEqual(obj, PolicyAcceptedDestination.INSTANCE)) {
                    // On acceptance the host dialog is made cancelable again, the accept button
                    // spinner stops, then the host is dismissed; fragmentHost and acceptButton
                    // must both be set or an exception is thrown.
                    Errors.forFragment(discriminationPolicyFragment).logAction(97);
                    DiscriminationPolicyHostDialog dialogStack3 = discriminationPolicyFragment.fragmentHost;
                    if (dialogStack3 == null) {
                        throw ActivityUtils.uninitialized("fragmentHost");
                    }
                    dialogStack3.setCancelable(true);
                    WaButtonWithLoader waButtonWithLoader5 = discriminationPolicyFragment.acceptButton;
                    if (waButtonWithLoader5 == null) {
                        throw CollectionUtils.illegalState("acceptButton may be accessed only from onCreateView - onDestroyView");
                    }
                    waButtonWithLoader5.hideLoading();
                    DialogFragment dialogStack4 = discriminationPolicyFragment.fragmentHost;
                    if (dialogStack4 == null) {
                        throw ActivityUtils.uninitialized("fragmentHost");
                    }
                    dialogStack4.dismiss();
                } else {
                    DialogBuilder dialogBuilderCreate;
                    // Both error branches stop the spinner and build a dialog; only the retryable
                    // one adds positive and negative buttons whose labels come from
                    // ButtonLabels.of.
                    if (Checks2.isEqual(obj, ErrorDestination.INSTANCE)) {
                        Errors.forFragment(discriminationPolicyFragment).logEvent(10, null);
                        WaButtonWithLoader waButtonWithLoader6 = discriminationPolicyFragment.acceptButton;
                        if (waButtonWithLoader6 == null) {
                            throw CollectionUtils.illegalState("acceptButton may be accessed only from onCreateView - onDestroyView");
                        }
                        waButtonWithLoader6.hideLoading();
                        dialogBuilderCreate = DialogBuilderFactory.create(discriminationPolicyFragment);
                        dialogBuilderCreate.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f122204);
                        dialogBuilderCreate.setPositiveButton(discriminationPolicyFragment.requireContext(), null, R.string.APKTOOL_DUMMYVAL_0x7f1218c9);
                    } else {
                        if (!Checks2.isEqual(obj, RetryableErrorDestination.INSTANCE)) {
                            throw ErrorFactory.createException();
                        }
                        Errors.forFragment(discriminationPolicyFragment).logEvent(22, null);
                        WaButtonWithLoader waButtonWithLoader7 = discriminationPolicyFragment.acceptButton;
                        if (waButtonWithLoader7 == null) {
                            throw CollectionUtils.illegalState("acceptButton may be accessed only from onCreateView - onDestroyView");
                        }
                        waButtonWithLoader7.hideLoading();
                        ButtonLabels buttonLabelsOf = ButtonLabels.of(discriminationPolicyFragment, 93);
                        ButtonLabels buttonLabelsOf2 = ButtonLabels.of(discriminationPolicyFragment, 94);
                        dialogBuilderCreate = DialogBuilderFactory.create(discriminationPolicyFragment);
                        dialogBuilderCreate.setTitle(R.string.APKTOOL_DUMMYVAL_0x7f122452);
                        dialogBuilderCreate.setPositiveButton(discriminationPolicyFragment.requireContext(), buttonLabelsOf, R.string.APKTOOL_DUMMYVAL_0x7f121701);
                        dialogBuilderCreate.setNegativeButton(discriminationPolicyFragment.requireContext(), buttonLabelsOf2, R.string.APKTOOL_DUMMYVAL_0x7f122afa);
                    }
                    // Shown once, after whichever error branch built the dialog.
                    dialogBuilderCreate.show();
                }
                break;
        }
        return UnitResult.INSTANCE;
    }
}
