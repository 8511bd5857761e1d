/*
 * Screen where a seller changes an order's status, marks it as paid, adds a note and sends the
 * update. onCreate reads the message id and referral screen from the intent and binds the views.
 * It wires two activity-scoped view models: one holds the loaded order and the other holds the
 * status, paid flag and send state. Observers, the radio group listener and the paid-switch
 * listener report back into this activity, and updateSendButtonState recomputes whether sending is
 * allowed. inject must fill the logger, updater and feature config before onCreate reads them, and
 * every view-model access re-checks the field and throws through ActivityUtils.missing when it is
 * unset.
 */
package com.lanvedor.order.smb.view.activity;

import app.core.AbPropsKeys;
import app.core.ActionDispatcher;
import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityComponent;
import app.core.ActivityInitUtils;
import app.core.ActivityInjector;
import app.core.ActivityNavigator;
import app.core.ActivityUtils;
import app.core.Checks;
import app.core.Checks2;
import app.core.Clock;
import app.core.ContactLookup;
import app.core.ConversationEntryHelper;
import app.core.CollectionUtils3;
import app.core.CurrencyCode;
import app.core.Dispatcher;
import app.core.FeatureFlags;
import app.core.ListUtils;
import app.core.MeManager;
import app.core.MeUtils;
import app.core.OrderDetailsLoader;
import app.core.OrderDetailsMessageLogger;
import app.core.OrderDetailsObserver;
import app.core.OrderMeLoader;
import app.core.OrderStatusHolder;
import app.core.OrderStatusLogger;
import app.core.OrderStatusObserver;
import app.core.OrderStatusRadioListener;
import app.core.OrderStatusUpdater;
import app.core.PaidToggleListener;
import app.core.ViewModelProviderHelper;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;

import androidx.appcompat.widget.SwitchCompat;

import com.lanvedor.Me;
import com.lanvedor.WaEditText;
import com.lanvedor.order.smb.viewmodel.OrderDetailsActivityViewModel;
import com.lanvedor.order.smb.viewmodel.UpdateOrderStatusActivityViewModel;
import com.lanvedor.w4y.R;
import com.lanvedor.wds.components.button.WDSButton;

import java.util.List;

/**
 * Every view-model and view field is null until onCreate assigns it, so each method checks the
 * field again before using it.
 */
public final class UpdateOrderStatusActivity extends ActivityBase2 {
    public OrderStatusLogger orderStatusLogger;
    public ActivityNavigator orderNavigator;
    public long messageId;
    public String referralScreen;
    /**
     * Starts at -1 from the no-argument constructor, meaning no radio button is selected yet.
     */
    public int selectedStatusRadioId;
    /**
     * Starts as "pending", the same literal that updateSendButtonState compares against the view
     * model's status.
     */
    public String currentStatus;
    public boolean isSendAllowed;
    public OrderDetailsActivityViewModel orderDetailsActivityViewModel;
    public UpdateOrderStatusActivityViewModel updateOrderStatusViewModel;
    public WDSButton sendUpdateButton;
    public WaEditText orderNote;
    public SwitchCompat paidToggle;
    public RadioGroup orderStatusRadioGroup;
    public RadioButton shippedRadio;
    public OrderDetailsMessageLogger orderDetailsMessageLogging;
    /**
     * Together with isSendAllowed, this keeps the send button enabled even when the status is no
     * longer "pending".
     */
    public boolean hasStatusChanged;
    public OrderStatusUpdater orderStatusUpdater;
    public ConversationEntryHelper conversationEntryHelper;
    /**
     * Guards inject so that a second call returns without injecting again.
     */
    public boolean injected = false;

    /**
     * Delegates to the int constructor first so the injection listener is registered, then sets
     * the defaults: no message (-1), no selected radio (-1) and status "pending".
     */
    public UpdateOrderStatusActivity() {
        this(0);
        this.messageId = -1L;
        this.selectedStatusRadioId = -1;
        this.currentStatus = "pending";
    }

    public UpdateOrderStatusActivity(int i) {
        ActivityInitUtils.addInjectionListener(this, 228);
    }

    /**
     * The button is enabled when any of three conditions holds. For example, status "shipped" with
     * isSendAllowed false and hasStatusChanged false disables it. Changing hasStatusChanged to
     * true enables it again.
     */
    public final void updateSendButtonState() {
        UpdateOrderStatusActivityViewModel viewModel = this.updateOrderStatusViewModel;
        if (viewModel == null) {
            throw ActivityUtils.missing("updateOrderStatusViewModel");
        }
        boolean isPending = Checks2.isEqual(viewModel.status, "pending");
        View button = this.sendUpdateButton;
        if (button == null) {
            throw ActivityUtils.missing("sendUpdateButton");
        }
        button.setEnabled(isPending || isSendAllowed || hasStatusChanged);
    }

    /**
     * Builds one logging event from the caller's two strings, int and flag. It adds the view
     * model's current paid value, whether the message can be sent, a currency derived from the
     * user's country and the data-sharing consent state.
     */
    public final void logOrderStatusUpdate(String str, String str2, final int i, final boolean z) {
        OrderDetailsMessageLogger logger = this.orderDetailsMessageLogging;
        if (logger == null) {
            throw ActivityUtils.missing("orderDetailsMessageLogging");
        }
        Boolean valueOf = Boolean.valueOf(z);
        UpdateOrderStatusActivityViewModel viewModel = this.updateOrderStatusViewModel;
        if (viewModel == null) {
            throw ActivityUtils.missing("updateOrderStatusViewModel");
        }
        Boolean isPaid = (Boolean) viewModel.paidStatus.getValue();
        Boolean canSend = viewModel.canSend(messageId);
        Me me = MeManager.get(viewModel.context);
        // Uses DEFAULT when there is no current user or the country has no currencies. Otherwise
        // it uses the first currency listed for that country.
        CurrencyCode currency = CurrencyCode.DEFAULT;
        if (me != null) {
            List list = CurrencyCode.forCountry(MeUtils.getCountry(me));
            if (!list.isEmpty()) {
                currency = (CurrencyCode) ListUtils.first(list);
            }
        }
        // The consent block counts as present only after its ViewStub has been replaced by the
        // inflated layout and that layout contains the opt-out checkbox.
        boolean hasConsentCheckbox = !(findViewById(R.id.order_status_smb_data_sharing_consent) instanceof ViewStub)
                && findViewById(R.id.smb_data_sharing_opt_out_checkbox) != null;
        CompoundButton optOutCheckbox;
        boolean optedOut;
        // Repeats the same presence test so the checkbox is read only when it exists. If the block
        // is still a stub, opted-out is reported as false.
        if (!(findViewById(R.id.order_status_smb_data_sharing_consent) instanceof ViewStub)
                && (optOutCheckbox = (CompoundButton) findViewById(R.id.smb_data_sharing_opt_out_checkbox)) != null) {
            optedOut = optOutCheckbox.isChecked();
        } else {
            optedOut = false;
        }
        logger.log(currency, valueOf, isPaid, Boolean.TRUE, canSend,
                null, "order_details_management", referralScreen, str, str2, i,
                hasConsentCheckbox, optedOut, false, false);
    }

    /**
     * Returns the current value of the order held by the order-details view model, cast to
     * OrderStatusHolder, and throws if onCreate has not yet set the view model.
     */
    public final OrderStatusHolder getOrderDetailsState() {
        OrderDetailsActivityViewModel orderDetailsActivityViewModel = this.orderDetailsActivityViewModel;
        if (orderDetailsActivityViewModel == null) {
            throw ActivityUtils.missing("orderDetailsActivityViewModel");
        }
        return (OrderStatusHolder) orderDetailsActivityViewModel.order.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        int intValue;
        super.onCreate(bundle);
        setContentView(R.layout.activity_update_order_status);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            FeatureFlags featureConfig = this.featureConfig;
            Checks2.checkNotNull(featureConfig);
            // Flag values 1, 2 and 3 select the payment title, and any other value selects the
            // plain order status title. For example, 3 gives order_status_title_payment and 0
            // gives order_status_title.
            intValue = featureConfig.getInt(AbPropsKeys.ORDER_STATUS_FLAG, 4248);
            CollectionUtils3.setTitle(supportActionBar,
                    (intValue == 1 || intValue == 2) ? R.string.order_status_title_payment : (intValue != 3) ? R.string.order_status_title : R.string.order_status_title_payment);
        }
        this.orderNote = (WaEditText) ListUtils.findView(this, R.id.order_note);
        this.paidToggle = (SwitchCompat) ListUtils.findView(this, R.id.mark_as_paid_toggle);
        this.sendUpdateButton = (WDSButton) ListUtils.findView(this, R.id.send_update_button);
        this.orderStatusRadioGroup = (RadioGroup) ListUtils.findView(this, R.id.update_order_status_radio_grp);
        this.shippedRadio = (RadioButton) ListUtils.findView(this, R.id.order_status_shipped);
        // A missing extra leaves the id at -1, and that value is passed on to the order loader and
        // to canSend.
        this.messageId = getIntent().getLongExtra("message_id", -1);
        this.referralScreen = getIntent().getStringExtra("referral_screen");
        // Both view models come from the provider bound to this activity, so they survive
        // configuration changes together with it.
        this.orderDetailsActivityViewModel = (OrderDetailsActivityViewModel) ViewModelProviderHelper.of(this).get(OrderDetailsActivityViewModel.class);

        UpdateOrderStatusActivityViewModel viewModel = (UpdateOrderStatusActivityViewModel) ViewModelProviderHelper.of(this).get(UpdateOrderStatusActivityViewModel.class);

        this.updateOrderStatusViewModel = viewModel;
        if (viewModel == null) {
            throw ActivityUtils.missing("updateOrderStatusViewModel");
        }

        // When this flag is on, the processing and completed options are hidden (GONE) and the
        // payment-requested, preparing-to-ship and delivered options are shown (VISIBLE).
        if (viewModel.abProps.isEnabled(AbPropsKeys.ORDER_STATUS_FLAG, 5770)) {
            View findViewById = findViewById(R.id.order_status_processing);
            View findViewById2 = findViewById(R.id.order_status_completed);
            findViewById.setVisibility(8);
            findViewById2.setVisibility(8);
            CollectionUtils3.setVisibility(findViewById(R.id.order_status_payment_requested),
                    findViewById(R.id.order_status_preparing_to_ship),
                    findViewById(R.id.order_status_delivered),
                    0);
        }
        OrderDetailsActivityViewModel orderDetailsActivityViewModel2 = this.orderDetailsActivityViewModel;
        if (orderDetailsActivityViewModel2 == null) {
            throw ActivityUtils.missing("orderDetailsActivityViewModel");
        }
        // Registers an observer bound to this activity on the order value before the load is
        // submitted, so the loaded order reaches the UI.
        Clock.observe(this, orderDetailsActivityViewModel2.order, new OrderDetailsObserver(this, 52), 88);
        OrderDetailsActivityViewModel orderDetailsActivityViewModel3 = this.orderDetailsActivityViewModel;
        if (orderDetailsActivityViewModel3 == null) {
            throw ActivityUtils.missing("orderDetailsActivityViewModel");
        }
        // Loads the order for messageId on the view model's worker executor, keeping the load off
        // the main thread.
        orderDetailsActivityViewModel3.workerExecutor.submit(new OrderDetailsLoader(orderDetailsActivityViewModel3, this.messageId, 24));
        UpdateOrderStatusActivityViewModel updateOrderStatusActivityViewModel = this.updateOrderStatusViewModel;
        if (updateOrderStatusActivityViewModel == null) {
            throw ActivityUtils.missing("updateOrderStatusViewModel");
        }
        // Two separate send-state values are observed, each with its own observer variant bound to
        // this activity.
        Clock.observe(this, updateOrderStatusActivityViewModel.sendState, new OrderStatusObserver(this, 71), 89);
        UpdateOrderStatusActivityViewModel updateOrderStatusActivityViewModel2 = this.updateOrderStatusViewModel;
        if (updateOrderStatusActivityViewModel2 == null) {
            throw ActivityUtils.missing("updateOrderStatusViewModel");
        }
        Clock.observe(this, updateOrderStatusActivityViewModel2.sendStateLiveData, new OrderStatusObserver(this, 72), 90);

        // Sets the initial enabled state from the values present right after the observers are
        // registered and before any listener is attached.
        updateSendButtonState();

        UpdateOrderStatusActivityViewModel statusViewModel = this.updateOrderStatusViewModel;
        if (statusViewModel == null) {
            throw ActivityUtils.missing("updateOrderStatusViewModel");
        }

        // The current user's data is loaded through the view model only when a user is available.
        // Without one, nothing is submitted.
        Me me = MeManager.get(statusViewModel.context);

        if (me != null) {
            statusViewModel.meLoader.submit(OrderMeLoader.load(statusViewModel, me, 24));
        }

        WDSButton sendButton = this.sendUpdateButton;
        if (sendButton == null) {
            throw ActivityUtils.missing("sendUpdateButton");
        }

        // Clicks on the send button are routed back to this activity.
        Checks.bindClickListener(sendButton, this, 4);

        RadioGroup radioGroup = this.orderStatusRadioGroup;
        if (radioGroup == null) {
            throw ActivityUtils.missing("orderStatusRadioGroup");
        }
        // Radio selection changes go to a listener that holds this activity, which is where the
        // selected status comes from.
        radioGroup.setOnCheckedChangeListener(new OrderStatusRadioListener(this));

        CompoundButton toggle = this.paidToggle;
        if (toggle == null) {
            throw ActivityUtils.missing("paidToggle");
        }
        // Paid-switch changes are handled by a listener that holds this activity.
        toggle.setOnCheckedChangeListener(new PaidToggleListener(this, 19));
    }

    /**
     * Fills the activity's injected members from the activity component. It must run before
     * onCreate reads featureConfig and the loggers.
     */
    @Override
    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ActivityComponent component = ActivityInitUtils.getActivityComponent(this);
        ActivityCImpl appComp = component.activityCImpl;

        // Sets featureConfig with the other base members.
        ActivityCImpl.injectActivity(appComp, this);

        ActivityInjector injector = appComp.activityInjector;

        // Builds the activity module from the same component and injector and injects it into this
        // activity.
        ActivityInjector.injectActivityModule(appComp, injector, this, ActivityInjector.createActivityModule(appComp, injector, this));

        this.orderNavigator = component.getNavigator();
        this.conversationEntryHelper = new ConversationEntryHelper(this, (ContactLookup) component.appComponent.contactLookupProvider.get());
        this.orderStatusUpdater = (OrderStatusUpdater) injector.orderStatusUpdaterProvider.get();
        // The order-details logger is taken from the root repository provider.
        // logOrderStatusUpdate throws if this step has not run.
        this.orderDetailsMessageLogging = (OrderDetailsMessageLogger) appComp.root().repository.get();

        Dispatcher dispatcher = ActivityCImpl.getDispatcher(appComp);

        this.orderStatusLogger = new OrderStatusLogger(dispatcher);
    }

    @Override
    public void onResume() {
        super.onResume();

        UpdateOrderStatusActivityViewModel viewModel = this.updateOrderStatusViewModel;
        if (viewModel == null) {
            throw ActivityUtils.missing("updateOrderStatusViewModel");
        }

        // On every resume, the send data is reloaded when the message can be sent and the flag is
        // enabled. Otherwise sendState is cleared to null so its observer sees an empty state.
        if (viewModel.canSend(this.messageId) && viewModel.abProps.isEnabled(AbPropsKeys.ORDER_STATUS_FLAG, 2934)) {
            viewModel.loader.load(new ActionDispatcher(viewModel, 7));
        }

        else {
            viewModel.sendState.setValue(null);
        }
    }
}
