/*
 * Runs the premium subscription sign-up screen. onCreate reads the requested feature and entry
 * point from the intent, builds a two-item feature list and wires the buttons and observers. When
 * a product id exists and the AB switch is on, it also asks SubscriptionManager for that product's
 * subscription details. Billing state lives in SubscriptionLifecycleViewModel and the product id
 * in SubscriptionEnrollmentViewModel, and launchPayment reads both to start or delay the billing
 * flow. showErrorForCode turns numeric states into toasts, progress dismissal or tagged dialogs,
 * and handlePaymentResponse, called from onResume, maps the stored payment result to success
 * navigation or an error.
 */
package com.lanvedor.subscription.enrollment.view.activity;

import app.core.CollectionUtils;
import app.core.AdAccount;
import app.core.BaseViewModel;
import app.core.SubscriptionQueryBuilder;
import app.core.ActivityUtils;
import app.core.Clock;
import app.core.ActivityInitUtils;
import app.core.ListUtils;
import app.core.CollectionUtils3;
import app.core.IntentUtils;
import app.core.FileUtil;
import app.core.UrlCountProvider;
import app.core.SubscriptionManager;
import app.core.PerfTimer;
import app.core.PageAnalytics;
import app.core.AdsLocale;
import app.core.ActivityInjector;
import app.core.ActivityCImpl;
import app.core.StringLoader2;
import app.core.LaunchPaymentCallback;
import app.core.VisibilityUtils;
import app.core.AnimationUtils;
import app.core.ArgUtils;
import app.core.ViewFactory;
import app.core.ActivityComponentProvider;
import app.core.PlanAdapter;
import app.core.ActivityBase;
import app.core.ActivityBase2;
import app.core.PremiumFeatureType;
import app.core.PremiumFeatureItem;
import app.core.BottomSheetDialogBuilder;
import app.core.ProfileIntentFactory;
import app.core.StringLoader;
import app.core.PaymentListener;
import app.core.ScrollShadowListener;
import app.core.DialogButtonListener;
import app.core.FeatureComparator;
import app.core.SubscriptionFetchCallback;
import app.core.PremiumMessageInteractivityCallback;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.lanvedor.LegacyMessageDialogFragment;
import com.lanvedor.billingui.view.fragment.AddBusinessNameDialogFragment;
import com.lanvedor.subscription.awareness.viewmodel.PremiumScreenAwarenessViewModel;
import com.lanvedor.subscription.enrollment.viewmodel.SubscriptionEnrollmentViewModel;
import com.lanvedor.subscription.enrollment.viewmodel.SubscriptionLifecycleViewModel;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the premium subscription upsell and starts the billing flow.
 */
public class SubscriptionEnrollmentActivity extends ActivityBase2
        implements PaymentListener {

  public LinearLayout contentView;
  public AdsLocale paymentHelper;
  public UrlCountProvider fragmentHelper;
  public SubscriptionEnrollmentViewModel enrollmentViewModel;
  public SubscriptionLifecycleViewModel lifecycleViewModel;
  public PageAnalytics eventLogger;
  /**
   * Null unless the intent carried a premium_feature_type other than -1; when set, it decides how
   * the feature list is sorted.
   */
  public PremiumFeatureType premiumFeatureType;
  public PerfTimer analyticsLogger;
  /**
   * Null unless the intent carried args_entry_point other than -1; handlePaymentResponse treats
   * the value 9 differently from all others.
   */
  public Integer entryPoint;
  public boolean injected = false;

  public SubscriptionEnrollmentActivity() {
    this(0);
  }

  public SubscriptionEnrollmentActivity(int i) {
    ActivityInitUtils.addInjectionListener(this, 288);
  }

  @Override
  public void injectDependencies() {
    // The injected flag makes any later call return at once, so the fields below are assigned only
    // once. analyticsLogger and eventLogger are set only here and are used from onCreate on.
    if (!injected) {
      injected = true;
      ActivityCImpl component = ActivityComponentProvider.getActivityComponent(this);
      ActivityCImpl.injectBaseActivity(component, this);
      ActivityInjector injector = component.injector;
      ActivityInjector.injectActivity(component, injector, this,
              ActivityInjector.createActivityMembers(component, injector, this));
      this.fragmentHelper = AnimationUtils.getUrlCountProvider(component);
      this.paymentHelper = ActivityCImpl.getAdsLocale(component);
      this.analyticsLogger = (PerfTimer) injector.perfTimerProvider.get();
      this.eventLogger = ActivityCImpl.getPageAnalytics(component);
    }
  }

  /**
   * Programmatically dismiss the error dialog.
   */
  public final void dismissErrorDialog() {
    // Uses the same tag that showErrorForCode passes to dialog.show, so this finds the current
    // error dialog. A missing fragment, or one that is not a DialogFragment, is left alone.
    Fragment dialog = getSupportFragmentManager().findFragmentByTag("SubscriptionEnrollmentActivity_ErrorDialog_TAG");
    if (dialog instanceof DialogFragment) {
      ArgUtils.dismissDialog(dialog);
    }
  }

  /**
   * Null means there is no result yet and is ignored. FALSE shows the default error code. TRUE
   * closes the timer, sets RESULT_OK and uses state 1 to dismiss any error dialog and progress
   * before leaving.
   */
  public final void handlePaymentResponse(final Boolean state) {
    if (state == null) {
      return;
    }
    if (!Boolean.TRUE.equals(state)) {
      // Transaction failed.
      showErrorForCode(ListUtils.getDefaultErrorCode());
      return;
    }

    analyticsLogger.endTimer(true, "handle_payment_response_tag");
    setResult(RESULT_OK);
    showErrorForCode(1);
    // Example: an entryPoint of 9 opens the profile intent built with 2 and then finishes this
    // activity. Null or any other value, such as 3, goes through onBackPressed, which may redirect
    // to Settings.
    if (entryPoint == null || entryPoint != 9) {
      onBackPressed();
    } else {
      startActivity(ProfileIntentFactory.create(
              SubscriptionEnrollmentActivity.this, 2));
      finish();
    }
  }

  /**
   * Null and unlisted values, including negatives, do nothing. Cases 0 to 3, 8 and 9 act and
   * return at once. Cases 4 to 7 only dismiss progress, pick a message and fall through to the
   * shared bottom sheet with an OK button.
   */
  public final void showErrorForCode(final Integer state) {
    if (state == null) {
      return;
    }
    int message;
    DialogFragment dialog;
    switch (state) {
      case 0:
        dismissErrorDialog();
        ((ActivityBase) this).navigator.showToast(0, R.string.premium_enrollment_status_toast);
        return;
      case 1:
        dismissErrorDialog();
        ActivityComponentProvider.dismissProgress(this);
        return;
      case 2:
        ActivityComponentProvider.dismissProgress(this);
        dismissErrorDialog();
        // Shows the same message as case 4, but this dialog is built without the OK button.
        dialog = LegacyMessageDialogFragment.create(new Object[0], R.string.billing_generic_failure)
                .build();
        dialog.show(getSupportFragmentManager(), "SubscriptionEnrollmentActivity_ErrorDialog_TAG");
        return;
      case 3:
        dismissErrorDialog();
        ((ActivityBase) this).navigator.showToast(0, R.string.premium_enrollment_result_toast);
        return;
      case 4:
        ActivityComponentProvider.dismissProgress(this);
        message = R.string.billing_generic_failure;
        break;
      case 5:
        ActivityComponentProvider.dismissProgress(this);
        message = R.string.premium_enrollment_error_message;
        break;
      case 6:
        ActivityComponentProvider.dismissProgress(this);
        message = R.string.premium_enrollment_failure_message;
        break;
      case 7:
        ActivityComponentProvider.dismissProgress(this);
        message = R.string.premium_enrollment_unavailable_message;
        break;
      case 8:
        dismissErrorDialog();
        ActivityComponentProvider.dismissProgress(this);
        String title = getString(R.string.set_bus_name_dialog_title);
        AddBusinessNameDialogFragment.show(this.getSupportFragmentManager(), title);
        return;
      case 9:
        dismissErrorDialog();
        // State 9 retries through the delayed path, so billing opens only after launchPayment's
        // 2000 ms post.
        launchPayment(/* shouldShowProgressBar= */ true);
        return;
      default:
        return;
    }
    DialogButtonListener mListener = new DialogButtonListener(this, 20);
    // Dismissing first means the new sheet replaces any earlier dialog with the same tag instead
    // of stacking on top of it.
    dismissErrorDialog();
    BottomSheetDialogBuilder dialogBuilder = LegacyMessageDialogFragment.create(new Object[0], message);
    BottomSheetDialogBuilder.setButton(dialogBuilder, mListener, 229, R.string.ok);
    dialog = dialogBuilder.build();
    dialog.show(getSupportFragmentManager(), "SubscriptionEnrollmentActivity_ErrorDialog_TAG");
  }

  /**
   * Starts the billing flow for the selected product; when {@code shouldShowProgressBar} is set,
   * the launch is delayed.
   */
  public final void launchPayment(boolean shouldShowProgressBar) {
    analyticsLogger.startTimer(701183575, "SubscriptionEnrollmentActivity", "launch_payment_tag");
    // Only the immediate path, which onRetryPayment uses, logs start 2; the delayed path from
    // state 9 skips it.
    if (!shouldShowProgressBar) {
      eventLogger.logStart(2);
    }
    SubscriptionLifecycleViewModel lifecycleViewModel = this.lifecycleViewModel;
    String productId = enrollmentViewModel.productId;
    lifecycleViewModel.launchRequested = shouldShowProgressBar;
    // A non-empty skuId sets draft to state 2 and launches nothing. Otherwise draft goes to 0 and
    // the product's SkuDetails are looked up in skuDetailsMap by productId.
    if (!StringLoader.isEmpty(lifecycleViewModel.skuId)) {
      Clock.setState(lifecycleViewModel.draft, 2);
    } else {
      AdAccount val = lifecycleViewModel.draft;
      Clock.setState(val, 0);
      final SkuDetails skuDetails = (SkuDetails) lifecycleViewModel.skuDetailsMap.get(productId);
      if (skuDetails != null) {
        if (shouldShowProgressBar) {
          // Example: with details present and shouldShowProgressBar true, a LaunchPaymentCallback
          // is posted on the view model's handler and billing starts 2000 ms later. Both early
          // returns leave the launch timer open.
          lifecycleViewModel.handler.postDelayed(new LaunchPaymentCallback(lifecycleViewModel,
                          this, skuDetails, 38), "SubscriptionLifecycleViewModel",
                  2000L);
          return;
        }
        lifecycleViewModel.launchBilling(this, skuDetails);
        return;
      }
      // No details were found for this product, so draft goes to state 4 and the timer below is
      // closed as a failure.
      Clock.setState(val, 4);
    }
    lifecycleViewModel.timer.endTimer(false, "launch_payment_tag");
  }

  @Override
  public void onRetryPayment() {
    launchPayment(/* shouldShowProgressBar= */false);
  }

  @Override
  public void onPaymentDismissed() {
    // Do nothing.
  }

  @Override
  public void onBackPressed() {
    // Redirect to Settings when this activity is the task root.
    if (isTaskRoot()) {
      // Settings is named by class name within this app's package. finishAndRemoveTask runs first,
      // so this activity's task is removed before Settings starts.
      Intent intent = IntentUtils.newIntent();
      intent.setClassName(getPackageName(), "com.lanvedor.settings.Settings");
      finishAndRemoveTask();
      startActivity(intent);
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // analyticsLogger is assigned only in injectDependencies, so injection must already have run
    // when this line executes.
    analyticsLogger.startTimer(701179804, "SubscriptionEnrollmentActivity", "upsell_view_tag");
    Intent intent = ActivityComponentProvider.createLayoutIntent(this, com.lanvedor.w4y.R.layout.subscription_enrollment_activity);
    if (intent != null) {
      // The extra is an ordinal into PremiumFeatureType.values(). The default of -1 leaves the
      // field null, and any other value must lie within the enum's range.
      int premiumFeatureType = intent.getIntExtra("premium_feature_type", -1);
      if (premiumFeatureType != -1) {
        this.premiumFeatureType = PremiumFeatureType.values()[premiumFeatureType];
      }
      int entryPoint = intent.getIntExtra("args_entry_point", -1);
      if (entryPoint != -1) {
        this.entryPoint = Integer.valueOf(entryPoint);
      }
    }
    eventLogger.logStart(4);
    // launchPayment and onResume read these two fields, so they are set before any view or
    // observer that can trigger those methods.
    enrollmentViewModel = FileUtil.getProvider(this).get(SubscriptionEnrollmentViewModel.class);
    lifecycleViewModel = FileUtil.getProvider(this).get(SubscriptionLifecycleViewModel.class);
    // The premium awareness of this screen: once, while the premium subscription is offered.
    if (FileUtil.getProvider(this).get(PremiumScreenAwarenessViewModel.class).showAwareness("premium")) {
      ((ActivityBase) this).navigator.showToast(1, com.lanvedor.w4y.R.string.premium_awareness_premium);
    }
    contentView = (LinearLayout) findViewById(com.lanvedor.w4y.R.id.content_view);
    // Setup back button.
    ActivityInitUtils.setClickListener(findViewById(com.lanvedor.w4y.R.id.back_btn), this, 43);

    // Setup content scroll view listener to show/hide bottom shadow.
    View footerShadow = findViewById(R.id.footer_shadow);
    View contentScrollView = findViewById(com.lanvedor.w4y.R.id.content_scroll_view);
    contentScrollView
            .getViewTreeObserver()
            .addOnScrollChangedListener(new ScrollShadowListener(footerShadow, 3, contentScrollView));

    // Setup premium features recycler view.
    RecyclerView recyclerView = ViewFactory.findRecyclerView(this, com.lanvedor.w4y.R.id.recycler_view);
    PlanAdapter adapter = new PlanAdapter();
    recyclerView.setAdapter(adapter);
    SubscriptionEnrollmentViewModel enrollmentModel = enrollmentViewModel;
    PremiumFeatureType selectedFeatureType = premiumFeatureType;
    ArrayList<PremiumFeatureItem> premiumFeatureItems = CollectionUtils.newArrayList();
    // Example: if getMaxDevices returns 4, getQuantityString picks the plural form for 4 and
    // formats 4 into it. Before any sorting, the list holds MD_EXTENSION first and CUSTOM_URL
    // second.
    int deviceCount = enrollmentModel.premiumConfig.getMaxDevices();
    PremiumFeatureType mdExtension = PremiumFeatureType.MD_EXTENSION;
    Context context = ((BaseViewModel) enrollmentModel).appContext;
    String mdTitle = context.getString(R.string.premium_feature_md_title);
    String mdDescription = context.getResources()
            .getQuantityString(R.plurals.premium_feature_md_description, deviceCount, ActivityUtils.asFormatArgs(deviceCount));
    Drawable mdIcon = CollectionUtils3.getDrawable(context, R.drawable.ic_premium_md);
    premiumFeatureItems.add(new PremiumFeatureItem(mdIcon, mdExtension, mdTitle, mdDescription));
    PremiumFeatureType customUrl = PremiumFeatureType.CUSTOM_URL;
    String customUrlTitle = context.getString(R.string.premium_feature_custom_url_title);
    String customUrlDescription = context.getString(R.string.premium_feature_custom_url_description);
    Drawable customUrlIcon = CollectionUtils3.getDrawable(context, R.drawable.ic_premium_biz_domain);
    premiumFeatureItems.add(new PremiumFeatureItem(customUrlIcon, customUrl, customUrlTitle, customUrlDescription));
    // Move the requested feature to its place in the list.
    if (selectedFeatureType != null) {
      // Runs only when a feature was requested. With none, the list keeps MD_EXTENSION first.
      Collections.sort(premiumFeatureItems, new FeatureComparator(selectedFeatureType, 12));
    }
    VisibilityUtils.bindItems(adapter, premiumFeatureItems,
            adapter.avatarLetterDrawable);

    // Setup subscribe button.
    ActivityInitUtils.setClickListener(findViewById(com.lanvedor.w4y.R.id.subscribe_button), this, 44);

    // Setup state observers for enrollment flow.
    PremiumMessageInteractivityCallback.observe(
            this, lifecycleViewModel.draft, 252);
    PremiumMessageInteractivityCallback.observe(
            this, lifecycleViewModel.paymentResultLiveData, 253);
    PremiumMessageInteractivityCallback.observe(
            this, lifecycleViewModel.billingEventLiveData, 254);

    // The observers above are registered before this check, so they stay attached on both
    // early-exit paths. An empty product id shows state 4's error sheet, fails the view timer,
    // calls logComplete(1) and skips the AB check.
    if (StringLoader.isEmpty(enrollmentViewModel.productId)) {
      showErrorForCode(4);
      analyticsLogger.endTimer(false, "upsell_view_tag");
      eventLogger.logComplete(1);
      return;
    }

    // With the switch off, the screen shows the same error and logs it through abLogger, but skips
    // logComplete and fetches no product details.
    if (!enrollmentViewModel.abProps.isEnabled()) {
      showErrorForCode(4);
      analyticsLogger.endTimer(false, "upsell_view_tag");
      ((ActivityBase) this).abLogger.logError("SubscriptionEnrollmentActivity/onCreate",
              false, "Master ABProp switch is not enabled");
    } else {
      // Query the subscription details for the product.
      SubscriptionLifecycleViewModel lifecycleModel = lifecycleViewModel;
      List<String> productIds = Collections.singletonList(enrollmentViewModel.productId);
      // Draft is reset to state 0 before the query. When the task finishes,
      // SubscriptionFetchCallback hands the result to lifecycleModel.
      Clock.postState(lifecycleModel.draft, 0);
      lifecycleModel.timer.markStage("upsell_view_tag");
      SubscriptionManager subscriptionManager = lifecycleModel.subscriptionManager;
      SubscriptionQueryBuilder queryBuilder = new SubscriptionQueryBuilder(null);
      queryBuilder.skuList = CollectionUtils.copyToList(productIds);
      // "subs" is the Play Billing SKU type for subscriptions, and the list holds just the one
      // product id.
      queryBuilder.skuType = "subs";
      StringLoader2 task = subscriptionManager.fetchProductDetails(queryBuilder.build());
      task.addListener(new SubscriptionFetchCallback(task, 9, lifecycleModel));
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem menuItem) {
    int itemId = menuItem.getItemId();
    // The toolbar's home button behaves exactly like system back, including the Settings redirect
    // when this activity is the task root.
    if (itemId == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(menuItem);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so a result already held in paymentResultLiveData is acted on here; a
    // null value changes nothing.
    handlePaymentResponse(ViewFactory.getBooleanResult(lifecycleViewModel.paymentResultLiveData));
  }
}
