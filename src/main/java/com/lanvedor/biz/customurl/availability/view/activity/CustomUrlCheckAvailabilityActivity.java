/*
 * Lets a business user pick a custom URL path, shows whether it is available and routes to a
 * success screen. onCreate builds the views, copies intent extras into fields and the view model,
 * binds the view model's result live data, seeds its status, shows a progress dialog and schedules
 * an availability check through a premium-access plugin. onAvailabilityChecked dismisses that
 * dialog and relabels the register button. onActivityResult handles request 10 by either marking
 * checkPending and scheduling a follow-up or clearing checkInProgress. onCreate reads
 * progressDialogHelper, session and featureAccess, so injectDependencies must have run by then.
 */
package com.lanvedor.biz.customurl.availability.view.activity;

import androidx.appcompat.app.ActionBar;
import app.core.ActionRunnable;
import app.core.ActivityAnalytics;
import app.core.ActivityBase;
import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityComponent;
import app.core.ActivityInitUtils;
import app.core.ActivityInitializer;
import app.core.ActivityInjector;
import app.core.ActivityNavigator;
import app.core.AbPropsKeys;
import app.core.AnalyticsLogger;
import app.core.AvailabilityType;
import app.core.BaseActivity;
import app.core.BaseViewModel;
import app.core.BusinessAddressStore;
import app.core.ByteUtils;
import app.core.CheckStatus;
import app.core.Checks;
import app.core.ClickListenerFactory;
import app.core.CollectionUtils;
import app.core.CollectionUtils2;
import app.core.FileUtil;
import app.core.GlobalLayoutListener;
import app.core.Injectable;
import app.core.InstanceProvider;
import app.core.IntentUtils;
import app.core.LinkInputFilter;
import app.core.LiveDataBinder;
import app.core.NavigationHelper;
import app.core.NetworkUtils;
import app.core.PageAnalytics;
import app.core.PluginCallbackFactory;
import app.core.PluginCallbacks;
import app.core.PremiumCallbacks;
import app.core.ProviderUtils;
import app.core.StringLoader;
import app.core.SubscriptionCallbacks;
import app.core.UrlCountProvider;
import app.core.UrlRepository;
import app.core.UrlTextWatcher;
import app.core.ViewFinder;
import app.core.ViewFinder2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.ProgressBar;

import com.lanvedor.FAQTextView;
import com.lanvedor.WaEditText;
import com.lanvedor.WaImageView;
import com.lanvedor.WaTextView;
import com.lanvedor.biz.customurl.availability.view.fragment.RegisterCustomUrlSuccessFragment;
import com.lanvedor.biz.customurl.availability.viewmodel.CustomUrlCheckAvailabilityViewModel;
import com.lanvedor.biz.customurl.pagesonboarding.view.fragment.WaPageRegisterSuccessFragment;
import com.lanvedor.subscriptionmanagement.util.PremiumFeatureAccessViewPlugin;
import com.lanvedor.w4y.R;
import com.lanvedor.wds.components.button.WDSButton;

public class CustomUrlCheckAvailabilityActivity extends ActivityBase2 implements Injectable, SubscriptionCallbacks, PremiumCallbacks, PluginCallbacks {
   public ProgressBar progressSpinner;
   public UrlCountProvider deepLinkHandler;
   public NetworkUtils appConfig;
   public WaImageView checkMarkView;
   public WaTextView statusText;
   public CustomUrlCheckAvailabilityViewModel viewModel;
   public UrlRepository featureAccess;
   public BusinessAddressStore session;
   public NavigationHelper navigationHelper;
   /**
    * Read from the intent in onCreate and passed on unchanged to the pages success fragment or the
    * result intent.
    */
   public boolean isBlueSubscriptionActive;
   /**
    * When set in the pages flow, success finishes the activity with a result instead of showing a
    * fragment.
    */
   public boolean skipClaimSuccess;
   public WaEditText linkEditText;
   /**
    * Taken from the CUSTOM_URL_PAGES flag; it drives the title, button text, footer and success
    * route.
    */
   public boolean isPagesFlow;
   public PageAnalytics metricsLogger;
   public ActivityAnalytics analyticsLogger;
   public WDSButton registerButton;
   public ActivityNavigator progressDialogHelper;
   public WaTextView hostText;
   public AnalyticsLogger subscriptionHelper;
   /**
    * Guards injectDependencies so the injection runs once per instance.
    */
   public boolean injected = false;

   public CustomUrlCheckAvailabilityActivity() {
      this(0);
   }

   /**
    * The int argument is not read; the injection listener is registered here, and the no-arg
    * constructor reaches this path through this(0).
    */
   public CustomUrlCheckAvailabilityActivity(int ignored) {
      ActivityInitializer.addInjectionListener(this, 15);
   }

   @Override
   public void injectDependencies() {
      // Dependencies are injected only once per instance
      if (!this.injected) {
         // The flag is set before any injection work, so a repeated call returns without touching
         // fields even if it happens while injection is still under way.
         this.injected = true;
         ActivityComponent component = ActivityInjector.getComponent(this);
         ActivityComponent.injectActivityBase(component, this, component.coreProvider);
         // Kept in a local because it is used again below to obtain progressDialogHelper.
         InstanceProvider navigatorProvider = component.navigatorProvider;
         ActivityComponent.injectActivityFields(component, this, navigatorProvider);
         ((BaseActivity) this).appPreferences = ActivityComponent.appPreferences(component);
         // networkUtilsProvider.get() is called twice, for the base networkUtils field and for
         // appConfig; whether both get one instance depends on the provider.
         InstanceProvider networkUtilsProvider = component.networkUtilsProvider;
         ((BaseActivity) this).networkUtils = (NetworkUtils) networkUtilsProvider.get();
         ((BaseActivity) this).appSettings = ActivityComponent.appSettings(component);
         ActivityCImpl activityImpl = component.activityImpl;
         ActivityCImpl.injectBaseFields(component, activityImpl, this, ActivityCImpl.buildBaseModule(component, activityImpl, this));
         this.progressDialogHelper = ProviderUtils.getNavigator(navigatorProvider);
         this.session = ActivityComponent.businessAddressStore(component);
         this.subscriptionHelper = (AnalyticsLogger) component.analyticsLoggerProvider.get();
         this.analyticsLogger = (ActivityAnalytics) component.activityAnalyticsProvider.get();
         this.deepLinkHandler = (UrlCountProvider) activityImpl.deepLinkHandlerProvider.get();
         this.appConfig = (NetworkUtils) networkUtilsProvider.get();
         this.featureAccess = ActivityComponent.urlRepository(component);
         this.metricsLogger = ActivityComponent.pageAnalytics(component);
      }
   }

   /**
    * Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE, so the spinner and check mark keep
    * their layout space while the status text shows in the error color and registration is
    * disabled.
    */
   public final void showUnavailableState() {
      this.progressSpinner.setVisibility(4);
      this.checkMarkView.setVisibility(4);
      this.statusText.setVisibility(0);
      ActivityInitUtils.setTextColorRes(this, this.statusText, R.color.custom_url_error_color);
      this.registerButton.setEnabled(false);
   }

   /**
    * Picks one of three outcomes: pages flow with skipClaimSuccess finishes with a result, pages
    * flow otherwise shows the pages success fragment, and the non-pages flow shows the plain
    * success fragment with the path as an argument.
    */
   public final void navigateToSuccess(String customUrlPath) {
      if (this.isPagesFlow) {
         // -1 is Activity.RESULT_OK and is set on both pages branches; the skip branch then
         // replaces it with a result that carries the extras.
         this.setResult(-1);
         if (this.skipClaimSuccess) {
            // checkPending becomes the was-subscribed extra; onActivityResult sets it to true when
            // request 10 returns RESULT_OK.
            Intent resultIntent = IntentUtils.newIntent().putExtra("extra_was_user_subscribed_from_availability_flow", this.viewModel.checkPending);
            resultIntent.putExtra("extra_is_blue_subscription_active", this.isBlueSubscriptionActive);
            this.setResult(-1, resultIntent);
            this.finish();
         } else {
            this.showFragment(WaPageRegisterSuccessFragment.newInstance(customUrlPath, this.viewModel.checkPending, true, this.isBlueSubscriptionActive), "WaPageRegisterSuccessFragment");
            // Cleared after handing its value to the fragment, so a later success in this activity
            // passes false unless request 10 succeeds again.
            this.viewModel.checkPending = false;
         }
      } else {
         RegisterCustomUrlSuccessFragment fragment = new RegisterCustomUrlSuccessFragment();
         Bundle arguments = CollectionUtils.newBundle();
         arguments.putString("extra_custom_url_path", customUrlPath);
         fragment.setArguments(arguments);
         this.showFragment(fragment, "RegisterCustomUrlSuccessFragment");
      }
   }

   @Override
   public void onAvailabilityChecked(AvailabilityType availabilityType, boolean isAvailable) {
      // Dismisses the progress dialog shown in onCreate whatever the outcome.
      this.progressDialogHelper.dismiss();
      if (!isAvailable) {
         // The metrics step is logged only for unavailable results.
         this.metricsLogger.logStep(1);
      }

      WDSButton button = this.registerButton;
      BaseViewModel baseModel = this.viewModel;
      boolean pagesFlow = this.isPagesFlow;
      Context context = baseModel.context;
      int textRes;
      // Chooses one of four strings by flow and availability; for example, the pages flow with
      // isAvailable false uses custom_url_pages_not_available.
      if (pagesFlow) {
         if (isAvailable) {
            textRes = R.string.custom_url_pages_available;
         } else {
            textRes = R.string.custom_url_pages_not_available;
         }
      } else if (isAvailable) {
         textRes = R.string.custom_url_available;
      } else {
         textRes = R.string.custom_url_not_available;
      }

      button.setText(context.getString(textRes));
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only request code 10 is handled here; every code still reaches super below.
      if (requestCode == 10) {
         CustomUrlCheckAvailabilityViewModel model = this.viewModel;
         // On RESULT_OK (-1) checkPending is set and ActionRunnable 26 is scheduled; any other
         // result clears checkInProgress and dismisses the progress dialog, ending the pending
         // check.
         if (resultCode == -1) {
            model.checkPending = true;
            ((ActivityBase) this).taskScheduler.schedule(new ActionRunnable(this, 26));
         } else {
            model.checkInProgress = false;
            this.progressDialogHelper.dismiss();
         }
      }

      super.onActivityResult(requestCode, resultCode, data);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.custom_url_check_availability);
      CustomUrlCheckAvailabilityViewModel model = (CustomUrlCheckAvailabilityViewModel)FileUtil.forActivity(this).get(CustomUrlCheckAvailabilityViewModel.class);
      this.viewModel = model;
      // Read before the action bar setup because the title depends on it.
      this.isPagesFlow = ((BaseActivity) this).featureConfig.isEnabled(AbPropsKeys.CUSTOM_URL_PAGES, 1848);
      ActionBar actionBar = this.getSupportActionBar();
      // getSupportActionBar can return null when the theme has no action bar, so the title setup
      // is skipped then.
      if (actionBar != null) {
         int titleRes;
         if (this.isPagesFlow) {
            titleRes = R.string.custom_url_pages_title;
         } else {
            titleRes = R.string.custom_url_title;
         }

         actionBar.setTitle(titleRes);
         actionBar.setHomeButtonEnabled(true);
      }

      this.statusText = ViewFinder2.findWaTextView(this, R.id.custom_url_availability_status);
      this.linkEditText = (WaEditText)this.findViewById(R.id.custom_url_availability_link);
      this.checkMarkView = (WaImageView)this.findViewById(R.id.custom_url_availability_check_mark);
      this.registerButton = (WDSButton)this.findViewById(R.id.custom_url_availability_register);
      this.progressSpinner = (ProgressBar)this.findViewById(R.id.custom_url_availability_progress_spinner);
      this.hostText = ViewFinder2.findWaTextView(this, R.id.custom_url_availability_host);
      Intent intent = this.getIntent();
      // Fails fast when there is no intent, before the extras are read.
      Checks.checkNotNull(intent);
      this.skipClaimSuccess = intent.getBooleanExtra("skip_claim_success_experience", false);
      this.isBlueSubscriptionActive = intent.getBooleanExtra("extra_is_blue_subscription_active", false);
      model = this.viewModel;
      // Must be set before the edit text is filled and the initial status is chosen below, since
      // both read currentUrl.
      model.currentUrl = intent.getStringExtra("current_custom_url");
      LiveDataBinder.bind(this, model.resultLiveData, 36);
      // Needs progressDialogHelper and session, so it only works once injection has filled them.
      this.navigationHelper = new NavigationHelper(this.progressDialogHelper, this, this, this, this.session);
      ActivityInitUtils.bindClick(this.registerButton, new ClickListenerFactory(this, 42), 48);
      this.hostText.setText(this.viewModel.displayUrlPrefix);
      // The domain label spacer is shown only when the config enables it; otherwise the layout
      // default stays.
      if (((ActivityBase) this).configProvider.getConfig().domainLabelEnabled) {
         CollectionUtils2.show(this, R.id.custom_url_domain_label_space);
      }

      this.hostText.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 1));
      this.linkEditText.setText(this.viewModel.currentUrl);
      this.linkEditText.requestFocus();
      // The watcher is added after setText, so filling in the current URL does not trigger it.
      this.linkEditText.addTextChangedListener(new UrlTextWatcher(this, 0));
      // setFilters replaces any filters already on the field, so LinkInputFilter is the only one
      // left.
      this.linkEditText.setFilters(new InputFilter[]{new LinkInputFilter()});
      model = this.viewModel;
      boolean hasCurrentUrl;
      // For example, a current_custom_url extra of "shop" gives AVAILABLE, while an empty one
      // gives IDLE.
      if (!StringLoader.isEmpty(model.currentUrl)) {
         hasCurrentUrl = true;
      } else {
         hasCurrentUrl = false;
      }

      CheckStatus initialStatus;
      if (hasCurrentUrl) {
         initialStatus = CheckStatus.AVAILABLE;
      } else {
         initialStatus = CheckStatus.IDLE;
      }

      model.resultLiveData.setValue(initialStatus);
      PremiumFeatureAccessViewPlugin plugin = new PremiumFeatureAccessViewPlugin(this, this.progressDialogHelper, super.viewModelStore, this.featureAccess, this, ((ActivityBase) this).taskScheduler);
      // Shown before the check is scheduled; it is dismissed in onAvailabilityChecked or when
      // request 10 returns without RESULT_OK.
      this.progressDialogHelper.show(0, R.string.custom_url_progress);
      plugin.taskScheduler.schedule(PluginCallbackFactory.create(plugin, AvailabilityType.CUSTOM_URL, 40));
      model = this.viewModel;
      // The view model's own CUSTOM_URL_PAGES check decides whether ActionRunnable 27 goes to its
      // urlRegistrar, separately from the isPagesFlow read above.
      if (model.urlValidator.isEnabled(AbPropsKeys.CUSTOM_URL_PAGES, 1669)) {
         model.urlRegistrar.schedule(new ActionRunnable(model, 27));
      }

      ((FAQTextView)ViewFinder.find(this, R.id.custom_url_availability_footer_description)).setEducationTextFromArticleID(ByteUtils.resolveString(this, this.isPagesFlow ? R.string.custom_url_pages_footer : R.string.custom_url_footer), "445234237349913");
   }
}
