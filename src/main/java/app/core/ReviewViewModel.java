/*
 * Drives the review screen of one premium message: it fetches checkout and billing data, builds
 * the review rows from pricing, and picks the action for the payment web view. fetchCheckoutApi
 * sends a protocol request listing the selected jids and hands the reply to a CheckoutCallback;
 * fetchBusinessAccount either uses a cached account and goes straight to fetchBillingSectionData
 * or loads one, and fetchBillingSectionData launches an I/O task whose result goes to a
 * BillingSectionCallback. buildReviewItems writes the row list, or EmptyValue when the message is
 * gone, into reviewItems. The model registers on the event bus when built and unregisters in
 * onCleared.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.lanvedor.jid.UserJid;
import com.lanvedor.util.Log;
import com.lanvedor.w4y.R;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ReviewViewModel extends BaseViewModel implements PremiumMessageListener {
    public final MeProvider meProvider;
    public final PaymentConfig paymentConfig;
    public final PaymentFlowConfig paymentFlowConfig;
    public final String premiumMessageId;
    public final ChatSettings chatSettings;
    public final BillingTracker billingTracker;
    public final SessionStore sessionStore;
    public final CurrencyFormatter currencyFormatter;
    public final PaymentsRepository paymentsRepository;
    public final BusinessAddressHolder businessAddressHolder;
    public final PaymentSettings paymentSettings;
    public final PreferenceHolder preferenceHolder;
    public final WabaFetcher wabaFetcher;
    public final BillingRepository billingRepository;
    public final BillingAccountStore billingAccountStore;
    public final EventBus eventBus;
    public final ItemBuilder itemBuilder;
    public final SmbMarketingMessagesGatingManager gatingManager;
    public final AccountFetcher accountFetcher;
    public final BusinessAccountLoader businessAccountLoader;
    public final PremiumMessageAnalyticsManager premiumAnalytics;
    public final PaymentLogger paymentLogger;
    public final PaymentTermsHolder paymentTermsHolder;
    public final PremiumMessageStore premiumMessageStore;
    public final Set pendingJids;
    /**
     * Recipients chosen for the message; its size drives the recipient count, subtotal, tax,
     * top-up and needsPaymentFlow, and fetchCheckoutApi sends one contact node per entry.
     */
    public final List selectedJids;
    public final Draft reviewItems;
    public final Draft secondaryDraft;
    /**
     * Set to null when fetchCheckoutApi starts; nothing in this class sets it again.
     */
    public BillingAccount billingAccount;
    public Long billingSequence;
    /**
     * Set to null when fetchBillingSectionData starts and read by fetchPaymentWebViewArgs to
     * choose the action.
     */
    public BillingResult paymentWebViewArgs;
    public WaOnboardingData checkoutSettings;

    public ReviewViewModel(Application application, MeProvider meProvider, SessionStore sessionStore, BusinessAccountLoader businessAccountLoader, BillingAccountStore billingAccountStore, CurrencyFormatter currencyFormatter, BillingTracker billingTracker, AccountFetcher accountFetcher, PaymentTermsHolder paymentTermsHolder, PremiumMessageStore premiumMessageStore, PaymentsRepository paymentsRepository, WabaFetcher wabaFetcher, ItemBuilder itemBuilder, PaymentConfig paymentConfig, PremiumMessageAnalyticsManager premiumAnalytics, EventBus eventBus, SmbMarketingMessagesGatingManager gatingManager, BusinessAddressHolder businessAddressHolder, PaymentLogger paymentLogger, PaymentFlowConfig paymentFlowConfig, PreferenceHolder preferenceHolder, PaymentSettings paymentSettings, BillingRepository billingRepository, ChatSettings chatSettings, String premiumMessageId) {
        super(application);
        this.meProvider = meProvider;
        this.chatSettings = chatSettings;
        this.sessionStore = sessionStore;
        this.currencyFormatter = currencyFormatter;
        this.billingTracker = billingTracker;
        this.paymentSettings = paymentSettings;
        this.eventBus = eventBus;
        this.accountFetcher = accountFetcher;
        this.wabaFetcher = wabaFetcher;
        this.paymentConfig = paymentConfig;
        this.paymentsRepository = paymentsRepository;
        this.paymentLogger = paymentLogger;
        this.premiumMessageStore = premiumMessageStore;
        this.businessAddressHolder = businessAddressHolder;
        this.billingAccountStore = billingAccountStore;
        this.billingRepository = billingRepository;
        this.preferenceHolder = preferenceHolder;
        this.premiumAnalytics = premiumAnalytics;
        this.businessAccountLoader = businessAccountLoader;
        this.itemBuilder = itemBuilder;
        this.gatingManager = gatingManager;
        this.paymentTermsHolder = paymentTermsHolder;
        this.paymentFlowConfig = paymentFlowConfig;
        this.premiumMessageId = premiumMessageId;
        this.reviewItems = FutureFactory.newDraft();
        this.secondaryDraft = FutureFactory.newDraft();
        this.selectedJids = ArrayListFactory.newArrayList();
        this.pendingJids = FutureFactory.newSet();
        // Pairs with the unregister in onCleared, so events stop reaching a cleared model.
        this.eventBus.register(this);
    }

    /**
     * Ends the fetch_billing_info tracking that the fetch methods start, passing z through to
     * finishTracking; it fetches nothing itself.
     */
    public static final void refreshBillingInfo(ReviewViewModel reviewViewModel, boolean z) {
        reviewViewModel.paymentLogger.finishTracking(null, "fetch_billing_info", z);
    }

    @Override
    public void onCleared() {
        this.eventBus.unregister(this);
    }

    public final void fetchCheckoutApi(int i) {
        Log.i("ReviewViewModel/fetchCheckoutAPI/start");
        this.billingAccount = null;
        this.paymentLogger.startTracking(null, "fetch_billing_info", "checkout_source");
        BusinessAddressHolder holder = this.businessAddressHolder;
        Iterable iterable = this.selectedJids;
        CheckoutCallback callback = new CheckoutCallback(this, i);
        BusinessAddressStore store = holder.addressStore;
        // The same request id goes into the IdNode and is passed to sendRequest as the id
        // argument.
        String requestId = store.newRequestId();
        ArrayList contactNodes = ArrayLists.newListFor(iterable);
        // Adds one ContactNode per selected jid in list order; an empty selection sends a request
        // with no contact nodes.
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            UserJid userJid = CommonHelpers.nextUserJid(it);
            NodeValue jidValue = new NodeValue(userJid, 28);
            contactNodes.add(new ContactNode(jidValue));
        }
        NodeValue idValue = new NodeValue(requestId, 27);
        IdNode idNode = new IdNode(idValue, 13);
        RequestNode request = new RequestNode(idNode, contactNodes, 14);
        ProtocolNode node = DraftUtils.toProtocolNode(request);
        store.sendRequest(new IqResponseHandler(callback, request, holder, 11), node, requestId, 386, 32000L);
    }

    public final void buildReviewItems(PricingInfo pricing) {
        PremiumMessage premiumMessage = this.premiumMessageStore.getMessage(this.premiumMessageId);
        // A message missing from the store makes reviewItems EmptyValue.INSTANCE instead of a
        // list.
        if (premiumMessage != null) {
            AbstractCollection items = ArrayListFactory.newArrayList();
            ContactListHelper contactListHelper = this.preferenceHolder.prefs;
            // The completed-flow count from preferences becomes a flag that decides between the
            // setup row and the balance rows and whether tax and subtotal show.
            boolean hasCompletedFlow = Iterators.toBoolean(FileUtils.getInt(CommonHelpers.getPreferences(contactListHelper), "key_alpha_number_of_completed_meta_payment_flow"));
            // The balance is the server's, from the checkout; none counts any positive total as
            // not covered.
            float availableBalance = pricing.balance;
            boolean needsPaymentFlow = needsPaymentFlow();
            String title = premiumMessage.title;
            Uri uri = premiumMessage.mediaUri;
            PremiumMessageContent content = premiumMessage.getContent();
            boolean noIssues = this.itemBuilder.getIssues(premiumMessage).isEmpty();
            // Rows are added in a fixed order: message preview, recipient count, optional notice,
            // payment row, optional cost summary, footer.
            items.add(new MessagePreviewItem(uri, content, title, noIssues));
            List list = this.selectedJids;
            items.add(new RecipientCountItem(list.size()));
            if (AbPropsConfig.isEnabled(this.paymentConfig)) {
                String notice = FileUtils.getString(super.appContext, R.string.APKTOOL_DUMMYVAL_0x7f122018);
                items.add(new NoticeItem(notice));
            }
            ReviewItem paymentItem;
            // Three cases: payment needed with no completed flow gives a setup row; payment needed
            // after a completed flow gives a top-up row then a balance row; no payment needed
            // gives only the balance row, whose action has no label.
            if (needsPaymentFlow && !hasCompletedFlow) {
                paymentItem = new PaymentSetupItem();
            } else {
                if (needsPaymentFlow) {
                    // The top-up amount is what the balance lacks: if totalPrice returns 6.0 and
                    // the balance is 2.5, the amount shown is 3.5.
                    float topUpAmount = PricingInfo.totalPrice(pricing, list.size()) - availableBalance;
                    Context context = super.appContext;
                    String topUpText = WMediaPickerFragment.formatString(context, PriceFormatter.format(this.currencyFormatter, pricing.currency, topUpAmount), new Object[1], 0, R.string.APKTOOL_DUMMYVAL_0x7f122009);
                    String topUpLabel = context.getString(R.string.APKTOOL_DUMMYVAL_0x7f12200a);
                    ButtonContent buttonContent = new ButtonContent(topUpText, topUpLabel, null);
                    String actionLabel = context.getString(R.string.APKTOOL_DUMMYVAL_0x7f122008);
                    BillingAction action = new BillingAction(null, actionLabel, "dummy", false);
                    items.add(new TopUpItem(buttonContent, action));
                }
                String balanceText = PriceFormatter.format(this.currencyFormatter, pricing.currency, availableBalance);
                Context context = super.appContext;
                String balanceLabel = context.getString(R.string.APKTOOL_DUMMYVAL_0x7f122012);
                String actionLabel = needsPaymentFlow ? context.getString(R.string.APKTOOL_DUMMYVAL_0x7f122008) : null;
                BillingAction action = new BillingAction(null, actionLabel, "dummy", false);
                MediaCard card = new MediaCard(action, "dummy", balanceText, null, balanceLabel, null, "https://static.assets.example/rsrc.php/v3/yO/r/wp-BQANW09c.png");
                paymentItem = new BalanceItem(card);
            }
            items.add(paymentItem);
            String subtotalText = "";
            // subtotalText stays empty until a flow is completed; the added term has a zero
            // percent, so it is the untaxed subtotal, for example 4 recipients at 1.5 give 6.0.
            if (hasCompletedFlow) {
                String currency = pricing.currency;
                float subtotal = list.size() * pricing.unitPrice;
                String formatted = PriceFormatter.format(this.currencyFormatter, currency, subtotal + 0.0f / 100.0f * subtotal);
                if (formatted != null) {
                    subtotalText = formatted;
                }
            }
            String currency = pricing.currency;
            int count = list.size();
            float unitPrice = pricing.unitPrice;
            // Tax enters the total only after a completed flow: 4 recipients at 1.5 with
            // taxPercent 10 give 6.0 + 0.1 × 6.0 = 6.6, and 6.0 before it.
            float taxPercent = hasCompletedFlow ? pricing.taxPercent : 0.0f;
            float subtotal = count * unitPrice;
            double total = subtotal + taxPercent / 100.0f * subtotal;
            CurrencyFormatter formatter = this.currencyFormatter;
            String totalText = PriceFormatter.format(formatter, currency, total);
            // The cost summary row is added only when the total formats to non-blank text.
            if (totalText != null && !TextChecks.isBlank(totalText)) {
                // This amount always uses pricing.taxPercent, but the tax line shows only if it is
                // positive and a flow is completed; otherwise the tax line list is empty.
                float tax = list.size() * unitPrice * (pricing.taxPercent / 100.0f);
                String taxText;
                if (tax > 0.0f && hasCompletedFlow) {
                    taxText = PriceFormatter.format(formatter, currency, tax);
                } else {
                    taxText = null;
                }
                int recipientCount = list.size();
                ItemList taxLines = taxText != null && !TextChecks.isBlank(taxText) ? ItemList.of(new TaxLine(null, null, taxText)) : ItemList.of();
                CostBreakdown breakdown = new CostBreakdown(taxLines, totalText, subtotalText);
                items.add(new CostSummaryItem(breakdown, recipientCount));
            }
            items.add(new FooterItem());
            this.reviewItems.setValue(items);
            return;
        }
        this.reviewItems.setValue(EmptyValue.INSTANCE);
    }

    public final void fetchBillingSectionData(BillingAccount billingAccount, int i) {
        String wabaId = this.billingAccountStore.getWabaId();
        StringBuilder builder = ArrayListFactory.newStringBuilder();
        builder.append("ReviewViewModel/fetchBillingSelectionLoader/start/waba account id: ");
        CommonHelpers.appendValue(builder, wabaId);
        LogHelpers.logBuilder(builder.append(" with locale: "), this.currencyFormatter.getLocale());
        // Cleared here so fetchPaymentWebViewArgs finds no stored result until one is set again.
        this.paymentWebViewArgs = null;
        this.paymentLogger.startTracking(null, "fetch_billing_info", "billing_source");
        BillingRepository repository = this.billingRepository;
        Money budget = billingAccount.budget;
        String currencyCode = budget.currencyCode;
        // The budget is sent as a decimal string of amount divided by offset in double arithmetic:
        // amount 1250 with offset 100 gives "12.5"; an offset of 0 gives "Infinity" or "NaN"
        // rather than throwing.
        String value = String.valueOf((budget.amount * 1.0d) / budget.offset);
        AmountParams amountParams = new AmountParams(currencyCode, value);
        BillingSectionCallback callback = new BillingSectionCallback(this, billingAccount, i);
        Log.i("BillingSectionLoaderDataFetcher/fetchData");
        // Runs BillingFetchTask in the repository's scope on the I/O context and routes its
        // completion through a CompletionHandler to the callback.
        AsyncLauncher.launch(IoContext.INSTANCE, repository.scope, new BillingFetchTask(amountParams, repository, wabaId)).onComplete(new CompletionHandler(callback, 4));
    }

    public final void fetchBusinessAccount(BillingAccount billingAccount, int i) {
        // On a cache hit the load is skipped and fetchBillingSectionData gets 2 instead of the
        // caller's i, and no business_account_source tracking starts.
        if (this.billingAccountStore.hasCachedAccount()) {
            Log.i("ReviewViewModel/fetchBusinessAccount/load from cache");
            fetchBillingSectionData(billingAccount, 2);
            return;
        }
        this.paymentLogger.startTracking(null, "fetch_billing_info", "business_account_source");
        Log.i("ReviewViewModel/fetchBusinessAccount/start sending request");
        this.businessAccountLoader.load(new BusinessAccountCallback(this, billingAccount, i));
    }

    public final void fetchPaymentWebViewArgs(String str) {
        // The source "payment_inline_action" picks the inline option's action and any other source
        // the result's default action; with no stored result the action is null and the fetch
        // still runs.
        boolean isInline = NullChecks.areEqual(str, "payment_inline_action");
        BillingResult billingResult = this.paymentWebViewArgs;
        BillingAction action;
        if (isInline) {
            if (billingResult != null) {
                action = billingResult.inlineOption.action;
            } else {
                action = null;
            }
        } else if (billingResult != null) {
            action = billingResult.getDefaultAction();
        } else {
            action = null;
        }
        LogHelpers.logBuilder(ArrayListFactory.newStringBuilder().append("ReviewViewModel/fetchPaymentWebViewArgs/paymentClickedSource:").append(str)
                .append(", wizard_name:"), action != null ? action.wizardName : null);
        // Fetches the current user's account and gives the chosen action, possibly null, to
        // PaymentWebViewArgsCallback.
        this.accountFetcher.fetch(AccountScope.CURRENT_USER, new PaymentWebViewArgsCallback(this, action));
    }

    // True while the balance cannot cover the selected recipients and the payment flow limit is not reached.
    public final boolean needsPaymentFlow() {
        PricingInfo pricing = this.paymentTermsHolder.pricing;
        boolean z = false;
        // Without pricing in paymentTermsHolder the answer is false.
        if (pricing != null) {
            // Example: balance 2.0 against a total of 5.0, with 1 completed flow and
            // maxCompletedFlows 2, gives true; after a second completed flow it gives false.
            ContactListHelper contactListHelper = this.preferenceHolder.prefs;
            // The balance is the server's (none by default) and the completed flows' count
            // defaults to 0, so any positive total and a positive maxCompletedFlows make this true.
            if (pricing.balance < PricingInfo.totalPrice(pricing, this.selectedJids.size())
                    && CommonHelpers.getPreferences(contactListHelper).getInt("key_alpha_number_of_completed_meta_payment_flow", 0) < pricing.maxCompletedFlows) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Of the listener callbacks in this class only onAccountChanged acts; all the others are
     * empty.
     */
    @Override
    public void onPremiumMessageAdded(PremiumMessage premiumMessage) {
    }

    @Override
    public void onPremiumMessageIdAdded(String str) {
    }

    @Override
    public void onPremiumMessagesAdded(Set set) {
    }

    @Override
    public void onPremiumMessageUpdated(PremiumMessage premiumMessage, int i) {
    }

    @Override
    public void onPremiumMessageStatusChanged(PremiumMessage premiumMessage, int i) {
    }

    @Override
    public void onPremiumMessagesChanged(List list, List list2) {
    }

    @Override
    public void onAccountChanged(String str) {
        // Only the id this model reviews triggers a reload, and str must not be null since equals
        // is called on it.
        if (str.equals(this.premiumMessageId)) {
            // Posts the reload on chatSettings with this model, the id and code 20.
            MessageReloadTask.post(this.chatSettings, this, str, 20);
        }
    }

    @Override
    public void onPremiumMessageSent(PremiumMessage premiumMessage, SendResult sendResult, int i) {
    }

    @Override
    public void onPremiumMessageSendFinished(PremiumMessage premiumMessage, SendResult sendResult) {
    }

    @Override
    public void onChatMessageAdded(UserJid2 userJid2, String str) {
    }
}
