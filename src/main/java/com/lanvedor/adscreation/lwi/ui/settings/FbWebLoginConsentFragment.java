/*
 * Runs a consent sheet for logging in through the web that shows terms text and a login button and
 * reports to the parent under fb_consent_result. onCreate gets the FbConsentViewModel, sets its
 * flow type and surface 21, and creates the perf binder. onViewCreated wires the login and back
 * buttons and observes account state and consent events on the view lifecycle. It also listens for
 * two child fragment results, each of which stores arg_created and reloads the view model. Login
 * launches an intent through resultLauncher. onConsentEvent maps event types as the app-based
 * consent sheet does. Analytics use event 21 with steps 1, 2 and 65.
 */
package com.lanvedor.adscreation.lwi.ui.settings;

import app.core.ActivityLauncher;
import core.ActivityResultContract;
import core.ActivityResultRegistrar;
import app.core.ActivityStoreOwner;
import app.core.AdsLogger;
import app.core.AnimationUtils;
import app.core.ButtonLabels;
import app.core.Checks;
import app.core.CollectionUtils;
import core.ConsentEvent;
import app.core.FragmentManagerHolder;
import app.core.FragmentResultListener2;
import app.core.FragmentViewFinder;
import core.IntentFactory;
import app.core.NodeUtils;
import app.core.PagePermissionValidationFragmentFactory;
import core.PerfLifecycleBinderFactory;
import app.core.ViewFinder2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.FAQTextView;
import com.lanvedor.WaImageButton;
import com.lanvedor.WaTextView;
import com.lanvedor.adscreation.lwi.viewmodel.FbConsentViewModel;
import com.lanvedor.ctwa.logging.performance.PerfLifecycleBinderForAutoCancel;
import com.lanvedor.w4y.R;
import com.lanvedor.wds.components.button.WDSButton;

public class FbWebLoginConsentFragment extends Hilt_FbWebLoginConsentFragment implements View.OnClickListener {
    /**
     * Registered in the field initialiser with code 13. onClick launches the login intent through
     * it.
     */
    public final ActivityLauncher resultLauncher = ActivityResultRegistrar.register(new ActivityResultContract(), this, 13);

    public IntentFactory loginIntentFactory;
    public PerfLifecycleBinderFactory perfLifecycleBinderFactory;
    public AdsLogger lwiAnalytics;

    public WDSButton loginButton;
    public WaImageButton backButton;
    public WaTextView title;
    public FAQTextView description;
    public FbConsentViewModel viewModel;

    public PerfLifecycleBinderForAutoCancel perfLifecycleBinder;

    /**
     * Stores the stepped-flow flag, which is later read with null arguments treated as false.
     */
    public static FbWebLoginConsentFragment newInstance(final boolean b) {
        final FbWebLoginConsentFragment fbWebLoginConsentFragment = new FbWebLoginConsentFragment();
        final Bundle arguments = CollectionUtils.newBundle();
        arguments.putBoolean("consent_for_stepped_flow", b);
        fbWebLoginConsentFragment.setArgs(arguments);
        return fbWebLoginConsentFragment;
    }

    // Stores whether a page was created and reloads the consent state.
    public static void onCreatedResult(final Bundle bundle, final FbWebLoginConsentFragment fragment) {
        final boolean created = bundle.getBoolean("arg_created");
        final FbConsentViewModel viewModel = fragment.viewModel;
        viewModel.created = created;
        viewModel.reload(1);
    }

    /**
     * A missing arg_created key reads as false, so created is cleared before reload(1) runs.
     */
    public static void onCreatedResultReceived(final Bundle bundle, final FbWebLoginConsentFragment fragment) {
        final boolean created = bundle.getBoolean("arg_created");
        final FbConsentViewModel viewModel = fragment.viewModel;
        viewModel.created = created;
        viewModel.reload(1);
    }

    /**
     * Type 1 finishes the perf binder with 2, posts the view-model result and dismisses. Type 4
     * finishes it with 7952 and shows the page-permission validation sheet in the child manager.
     * Type 5 finishes it with 7952 and calls NodeUtils.handleFailure without posting a result. Any
     * other type is ignored.
     */
    public static void onConsentEvent(final FbWebLoginConsentFragment fragment, final ConsentEvent event) {
        final int type = event.type;
        if (type != 1) {
            if (type != 4) {
                if (type == 5) {
                    fragment.perfLifecycleBinder.finish((short) 7952);
                    NodeUtils.handleFailure(fragment);
                }
                return;
            }
            fragment.perfLifecycleBinder.finish((short) 7952);
            final FragmentManagerHolder manager = fragment.getChildManager();
            final Bundle arguments = fragment.getArguments();
            PagePermissionValidationFragmentFactory.createPagePermissionValidation(arguments != null && arguments.getBoolean("consent_for_stepped_flow", false), false)
                    .show(manager.fragmentManager, "PagePermissionValidationResolutionFragment");
            return;
        }
        fragment.perfLifecycleBinder.finish((short) 2);
        // The result is posted before dismissNow, so the parent holds it by the time the sheet
        // closes.
        fragment.getParentManager().setResult("fb_consent_result", fragment.viewModel.buildResult());
        fragment.dismissNow();
    }

    @Override
    public View onCreateView(final Bundle bundle, final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return CollectionUtils.inflate(layoutInflater, viewGroup, R.layout.APKTOOL_DUMMYVAL_0x7f0e04aa);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.loginButton = null;
        this.backButton = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Step 1 under event 21 is logged on every resume, including a return from the login
        // activity.
        this.lwiAnalytics.logEvent(21, 1);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final FbConsentViewModel viewModel = NodeUtils.getConsentViewModel(this);
        this.viewModel = viewModel;
        final Bundle arguments = getArguments();
        // Flow type becomes 2 only when the stepped-flow flag is true. Null arguments or a false
        // flag leave it at 1.
        int n = 1;
        if (arguments != null) {
            final boolean steppedFlow = arguments.getBoolean("consent_for_stepped_flow");
            n = 2;
            if (!steppedFlow) {
                n = 1;
            }
        }
        viewModel.flowType = n;
        this.viewModel.surface = 21;
        this.perfLifecycleBinder = this.perfLifecycleBinderFactory.create(this.viewModel.perfTracker);
    }

    @Override
    public void onViewCreated(final Bundle bundle, final View view) {
        super.onViewCreated(bundle, view);
        this.loginButton = AnimationUtils.findButton(view, R.id.consent_login_button);
        this.backButton = (WaImageButton) FragmentViewFinder.requireViewById(view, R.id.consent_back_button);
        this.description = (FAQTextView) FragmentViewFinder.requireViewById(view, R.id.consent_description);
        this.title = ViewFinder2.findTextView(view, R.id.consent_title);
        this.loginButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        // This call also passes a color resource. The stepped-flow branch below replaces the text
        // using the call without that color argument.
        this.description.setEducationText(NodeUtils.getText(this, R.string.APKTOOL_DUMMYVAL_0x7f122ced), "https://www.facebook.com/payments_terms", null, R.color.APKTOOL_DUMMYVAL_0x7f0603b3, null);
        // Account state and consent events are both observed on the view lifecycle owner, with
        // codes 72 and 73.
        ButtonLabels.observeOn(this.getViewOwner(), this.viewModel.accountState, this, 72);
        ButtonLabels.observeOn(this.getViewOwner(), this.viewModel.consentEvents, this, 73);
        // Child results use code 26 for page_permission_validation_resolution and code 27 for
        // fast_track_host_fragment.
        this.getChildManager().setResultListener(FragmentResultListener2.create(this, 26), this.getViewOwner(), "page_permission_validation_resolution");
        this.getChildManager().setResultListener(FragmentResultListener2.create(this, 27), this.getViewOwner(), "fast_track_host_fragment");
        final Bundle arguments = getArguments();
        // In the stepped flow, the title, the description, a close icon with its description and a
        // cleared background replace the defaults set above.
        if (arguments != null && arguments.getBoolean("consent_for_stepped_flow")) {
            this.title.setText(R.string.APKTOOL_DUMMYVAL_0x7f1216f4);
            this.description.setEducationText(NodeUtils.getText(this, R.string.APKTOOL_DUMMYVAL_0x7f1216f2), "https://www.facebook.com/payments_terms", null, null);
            this.backButton.setImageResource(R.drawable.ic_close);
            this.backButton.setContentDescription(Checks.getResources(this).getString(R.string.APKTOOL_DUMMYVAL_0x7f122b1b));
            view.setBackground(null);
        }
    }

    @Override
    public void onClick(final View view) {
        // Back logs step 2, posts the current result and closes immediately, so the parent
        // receives fb_consent_result on this path.
        if (view.getId() == R.id.consent_back_button) {
            this.lwiAnalytics.logEvent(21, 2);
            this.getParentManager().setResult("fb_consent_result", this.viewModel.buildResult());
            this.dismissNow();
        }
        else if (view.getId() == R.id.consent_login_button) {
            // Login logs step 65 and launches the intent that loginIntentFactory builds from the
            // host context.
            this.lwiAnalytics.logEvent(21, 65);
            this.resultLauncher.launch(null, this.loginIntentFactory.createIntent(this.requireHostContext()));
        }
    }
}
