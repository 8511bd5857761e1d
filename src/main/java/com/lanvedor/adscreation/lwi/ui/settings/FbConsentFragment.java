/*
 * Runs a consent sheet that shows the account's name and photo and lets the user continue, switch
 * account or back out, reporting to the parent under fb_consent_result. onCreate obtains the
 * FbConsentViewModel, sets its flow type and surface, observes account state, runs the
 * account-caching action and builds the thumbnail loader. onViewCreated binds views and listeners,
 * subscribes to consent events and listens for two child fragment results. Continue starts and
 * submits consent in the view model. onConsentEvent maps each ConsentEvent type to finishing, a
 * page-permission check or failure handling. Back, dialog cancel and a type-1 event all end in
 * finishWithResult.
 */
package com.lanvedor.adscreation.lwi.ui.settings;

import app.core.ActivityLauncher;
import app.core.ActivityNavigator;
import core.ActivityResultContract;
import core.ActivityResultRegistrar;
import app.core.ActivityStoreOwner;
import app.core.AdAccountInfo;
import app.core.AnimationUtils;
import app.core.AppStorage;
import app.core.ArrayFactory;
import app.core.ButtonLabels;
import app.core.CacheBuilder;
import app.core.CacheEvictionPolicy;
import app.core.CacheStorageProvider;
import app.core.Checks;
import app.core.CollectionUtils;
import core.ConsentEvent;
import core.DrawableProvider;
import app.core.FragmentManagerHolder;
import app.core.FragmentResultListener2;
import app.core.FragmentViewFinder;
import core.IntentFactory;
import app.core.IntentUtils;
import app.core.NodeUtils;
import app.core.PagePermissionValidationFragmentFactory;
import core.PerfLifecycleBinderFactory;
import app.core.ThumbnailLoader;
import app.core.ViewFinder2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.FAQTextView;
import com.lanvedor.WaImageButton;
import com.lanvedor.WaTextView;
import com.lanvedor.adscreation.lwi.viewmodel.FbConsentViewModel;
import com.lanvedor.components.button.ThumbnailButton;
import com.lanvedor.ctwa.logging.performance.PerfLifecycleBinderForAutoCancel;
import com.lanvedor.w4y.R;
import com.lanvedor.wds.components.button.WDSButton;

import java.io.File;

public class FbConsentFragment extends Hilt_FbConsentFragment implements View.OnClickListener {
    /**
     * Registered in the field initialiser with code 12. The not-you button launches the
     * account-switch intent through it.
     */
    public final ActivityLauncher resultLauncher = ActivityResultRegistrar.register(new ActivityResultContract(), this, 12);
    public AppStorage appContextProvider;
    public PerfLifecycleBinderFactory perfLifecycleBinderFactory;
    public CacheEvictionPolicy nativeAdsConfig;
    public ActivityNavigator nativeAdsProvider;
    public CacheStorageProvider mediaCache;
    public IntentFactory notYouIntentFactory;
    public ThumbnailLoader thumbnailLoader;
    public WDSButton notYouButton;
    public WDSButton continueButton;
    public WaImageButton backButton;
    public WaTextView title;
    public FAQTextView description;
    public View fbBadge;
    public WaTextView fbLabel;
    public View fbLabelPlaceholder;
    public View userNamePlaceholder;
    public WaTextView userName;
    public ThumbnailButton userThumbnail;
    public PerfLifecycleBinderForAutoCancel perfLifecycleBinder;
    public FbConsentViewModel viewModel;

    /**
     * Stores the stepped-flow flag in the arguments bundle. onCreate, onViewCreated and
     * onConsentEvent read it back, and they treat null arguments as false.
     */
    public static FbConsentFragment newInstance(final boolean b) {
        final FbConsentFragment fbConsentFragment = new FbConsentFragment();
        final Bundle arguments = CollectionUtils.newBundle();
        arguments.putBoolean("consent_for_stepped_flow", b);
        fbConsentFragment.setArgs(arguments);
        return fbConsentFragment;
    }

    // Stores whether a page was created and reloads the consent state.
    public static void onCreatedResult(final Bundle bundle, final FbConsentFragment fragment) {
        final boolean created = bundle.getBoolean("arg_created");
        final FbConsentViewModel viewModel = fragment.viewModel;
        viewModel.created = created;
        viewModel.reload(1);
    }

    /**
     * Bundle.getBoolean yields false when arg_created is missing, so an empty result bundle
     * records created = false before reload(1) runs.
     */
    public static void onCreatedResultReceived(final Bundle bundle, final FbConsentFragment fragment) {
        final boolean created = bundle.getBoolean("arg_created");
        final FbConsentViewModel viewModel = fragment.viewModel;
        viewModel.created = created;
        viewModel.reload(1);
    }

    /**
     * Maps the event type to an action. Type 1 finishes the perf binder with 2 and calls
     * finishWithResult. Type 4 finishes it with 7952 and shows the page-permission validation
     * sheet. Type 5 finishes it with 7952 and calls NodeUtils.handleFailure. Any other type
     * returns without touching the binder. For example, type 4 in a stepped flow creates the
     * validation sheet with (true, false).
     */
    public static void onConsentEvent(final FbConsentFragment fragment, final ConsentEvent event) {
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
            // Shown in the child manager, so its result reaches the
            // page_permission_validation_resolution listener that onViewCreated registers on that
            // manager.
            PagePermissionValidationFragmentFactory.createPagePermissionValidation(arguments != null && arguments.getBoolean("consent_for_stepped_flow", false), false)
                    .show(manager.fragmentManager, "PagePermissionValidationResolutionFragment");
            return;
        }
        fragment.perfLifecycleBinder.finish((short) 2);
        fragment.finishWithResult();
    }

    @Override
    public View onCreateView(final Bundle bundle, final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        return CollectionUtils.inflate(layoutInflater, viewGroup, R.layout.APKTOOL_DUMMYVAL_0x7f0e04a7);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.continueButton = null;
        this.notYouButton = null;
        this.backButton = null;
        this.userName = null;
        this.userThumbnail = null;
        // The loader is released before the field is cleared, and the field then stays null until
        // onCreate builds a new loader.
        this.thumbnailLoader.release();
        this.thumbnailLoader = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        final FbConsentViewModel viewModel = this.viewModel;
        // Action 1 is logged on every resume, including a return from the not-you activity.
        viewModel.logAction(1);
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The view model is resolved with this fragment as owner. FbUserProfileTileFragment
        // resolves the same type from its parent fragment instead.
        final FbConsentViewModel viewModel = NodeUtils.getConsentViewModel(this);
        this.viewModel = viewModel;
        final Bundle arguments = getArguments();
        // Flow type is 2 only when the stepped-flow flag is true. Null arguments or a false flag
        // give 1.
        int n = 1;
        if (arguments != null) {
            final boolean steppedFlow = arguments.getBoolean("consent_for_stepped_flow");
            n = 2;
            if (!steppedFlow) {
                n = 1;
            }
        }
        viewModel.flowType = n;
        // Surface is 11 here, while the tile sets 24 and the web-login sheet sets 21 on their view
        // models.
        this.viewModel.surface = 11;
        ButtonLabels.observe(this, this.viewModel.accountState, 69);
        final FbConsentViewModel viewModel2 = this.viewModel;
        // The caching action runs against the view model's adConfigState with null as its second
        // argument, and its output is collected into the view model with code 161.
        ButtonLabels.collect(viewModel2.fbAccountCachingAction.execute(viewModel2.adConfigState, null), viewModel2, 161);
        final CacheEvictionPolicy evictionPolicy = this.nativeAdsConfig;
        final CacheStorageProvider storageProvider = this.mediaCache;
        final ActivityNavigator navigator = this.nativeAdsProvider;
        // Thumbnails are cached in native_ads_cache under the app cache directory, tagged
        // fb-consent-fragment. The size is a dimension resource in pixels, and the contact avatar
        // is both the placeholder and the error image.
        final File file = IntentUtils.newFile(this.appContextProvider.context.getCacheDir(), "native_ads_cache");
        final CacheBuilder cacheBuilder = new CacheBuilder(evictionPolicy, storageProvider, navigator, file, "fb-consent-fragment");
        cacheBuilder.size = this.appContextProvider.context.getResources().getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f0705b1);
        cacheBuilder.placeholder = DrawableProvider.getDrawable(this.appContextProvider.context, R.drawable.avatar_contact);
        cacheBuilder.errorPlaceholder = DrawableProvider.getDrawable(this.appContextProvider.context, R.drawable.avatar_contact);
        this.thumbnailLoader = cacheBuilder.build();
        // Created in onCreate so that a continue click can bind it to the lifecycle and
        // onConsentEvent can finish it.
        this.perfLifecycleBinder = this.perfLifecycleBinderFactory.create(this.viewModel.perfTracker);
    }

    @Override
    public void onViewCreated(final Bundle bundle, final View view) {
        super.onViewCreated(bundle, view);
        // All views are looked up before any listener or text is set, because the stepped-flow
        // branch below uses title, description and backButton.
        this.continueButton = AnimationUtils.findButton(view, R.id.consent_continue_button);
        this.notYouButton = AnimationUtils.findButton(view, R.id.consent_not_you_button);
        this.backButton = (WaImageButton) FragmentViewFinder.requireViewById(view, R.id.consent_back_button);
        this.userName = ViewFinder2.findTextView(view, R.id.consent_user_name);
        this.userNamePlaceholder = FragmentViewFinder.requireViewById(view, R.id.consent_user_name_placeholder);
        this.fbBadge = FragmentViewFinder.requireViewById(view, R.id.consent_fb_badge);
        this.fbLabel = ViewFinder2.findTextView(view, R.id.consent_fb_label);
        this.fbLabelPlaceholder = FragmentViewFinder.requireViewById(view, R.id.consent_fb_label_placeholder);
        this.userThumbnail = (ThumbnailButton) FragmentViewFinder.requireViewById(view, R.id.consent_user_thumbnail);
        this.description = (FAQTextView) FragmentViewFinder.requireViewById(view, R.id.consent_description);
        this.title = ViewFinder2.findTextView(view, R.id.consent_title);
        this.continueButton.setOnClickListener(this);
        this.notYouButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        // The default education text is set first and then replaced in the stepped flow. There the
        // back icon also becomes a close icon with its own description, and the root background is
        // removed.
        this.description.setEducationText(NodeUtils.getText(this, R.string.APKTOOL_DUMMYVAL_0x7f122ced), "https://www.facebook.com/payments_terms", null, null);
        final Bundle arguments = getArguments();
        if (arguments != null && arguments.getBoolean("consent_for_stepped_flow")) {
            this.backButton.setImageResource(R.drawable.ic_close);
            this.title.setText(R.string.APKTOOL_DUMMYVAL_0x7f1216f3);
            this.description.setEducationText(NodeUtils.getText(this, R.string.APKTOOL_DUMMYVAL_0x7f1216f2), "https://www.facebook.com/payments_terms", null, null);
            this.backButton.setContentDescription(Checks.getResources(this).getString(R.string.APKTOOL_DUMMYVAL_0x7f122b1b));
            view.setBackground(null);
        }
        // Consent events are observed on the view lifecycle owner with code 70, so the
        // subscription follows each created view rather than the fragment.
        ButtonLabels.observeOn(this.getViewOwner(), this.viewModel.consentEvents, this, 70);
        // Child results arrive under two keys: page_permission_validation_resolution with code 24
        // and fast_track_host_fragment with code 25.
        this.getChildManager().setResultListener(FragmentResultListener2.create(this, 24), this.getViewOwner(), "page_permission_validation_resolution");
        this.getChildManager().setResultListener(FragmentResultListener2.create(this, 25), this.getViewOwner(), "fast_track_host_fragment");
    }

    /**
     * The result is posted only while the fragment is attached. dismissNow runs in both cases, so
     * the sheet always closes at once.
     */
    public final void finishWithResult() {
        if (this.isAttached()) {
            this.getParentManager().setResult("fb_consent_result", this.viewModel.buildResult());
        }
        this.dismissNow();
    }

    /**
     * Reads accountInfo three times. With no account, the label and the continue-button format
     * argument use an empty name, and the loader receives a null URL. For example, an account
     * named N shows N in the label and as the button's format argument.
     */
    public final void bindUserInfo() {
        final WaTextView userName = this.userName;
        final AdAccountInfo account = this.viewModel.accountInfo;
        String name;
        if (account != null) {
            name = account.name;
        }
        else {
            name = "";
        }
        userName.setText(name);
        final WDSButton continueButton = this.continueButton;
        final Object[] formatArgs = ArrayFactory.newFormatArgs();
        final AdAccountInfo accountForButton = this.viewModel.accountInfo;
        String photoUrl = null;
        String buttonName;
        if (accountForButton != null) {
            buttonName = accountForButton.name;
        }
        else {
            buttonName = "";
        }
        continueButton.setText(ViewFinder2.formatString(this, buttonName, formatArgs, 0, R.string.APKTOOL_DUMMYVAL_0x7f12166b));
        final ThumbnailLoader thumbnailLoader = this.thumbnailLoader;
        final AdAccountInfo accountForPhoto = this.viewModel.accountInfo;
        if (accountForPhoto != null) {
            photoUrl = accountForPhoto.photoUrl;
        }
        thumbnailLoader.load(this.userThumbnail, photoUrl);
    }

    @Override
    public void onCancel(final DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        this.finishWithResult();
    }

    @Override
    public void onClick(final View view) {
        if (view.getId() == R.id.consent_back_button) {
            final FbConsentViewModel viewModel = this.viewModel;
            viewModel.logAction(2);
            this.finishWithResult();
        }
        else {
            if (view.getId() == R.id.consent_continue_button) {
                // The binder is bound to this fragment's lifecycle before its perfMarker is handed
                // to startConsent. Action 49 is logged after that, and then the consent is
                // submitted.
                this.perfLifecycleBinder.bind(this.lifecycleRegistry);
                this.viewModel.startConsent(this.perfLifecycleBinder.perfMarker, false);
                final FbConsentViewModel viewModel2 = this.viewModel;
                viewModel2.logAction(49);
                viewModel2.submit();
                return;
            }
            if (view.getId() == R.id.consent_not_you_button) {
                final FbConsentViewModel viewModel3 = this.viewModel;
                viewModel3.logAction(59);
                // Logs action 59, then launches through resultLauncher with a null input and an
                // intent built from the host context.
                this.resultLauncher.launch(null, this.notYouIntentFactory.createIntent(this.requireHostContext()));
            }
        }
    }
}
