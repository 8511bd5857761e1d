/*
 * Keeps the local record of subscriptions in step with the billing service and the feature flags.
 * The constructor builds a billing connection that sends purchase updates to the given handler.
 * syncSubscriptions, fetchProductDetails and acknowledgePurchase use that connection, and the
 * first two connect through ensureConnected when it is not ready. Asynchronous results come back
 * through StringLoader2 objects with listeners attached. Subscriptions live in SubscriptionsStore:
 * getSubscription reads them through its memory cache, and storeSubscription writes them and then
 * notifies change listeners and status observers. updateSubscriptions reconciles a fresh list
 * against the store, and the store reads and writes return early or empty when isEnabled is false.
 */
package app.core;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.lanvedor.subscriptionmanagement.job.GetSubscriptionsSyncWorker;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class SubscriptionManager extends BaseManager {

    public final Dispatcher clockSource;
    public final BaseViewModel2 billingClient;
    public final PremiumPreferences preferencesStore;
    public final SubscriptionsStore store;
    public final MeManager clock;
    public boolean isSyncing;
    public final BusinessAddressStore config;
    public final SubscriptionPreferences sharedPrefs;
    public final ChatSettings logger;
    public final SubscriptionListeners statusCache;
    public final WorkManagerProvider workManager;
    public final StatusListeners listeners;
    public long lastSyncTime;
    public final BillingConnection billingConnection;

    /**
     * Key prefixes for per-subscription preference entries, with the subscription id appended; id
     * "abc" is stored under "on_hold_abc" or "grace_period_abc".
     */
    private static final String PREFIX_GRACE_PERIOD = "grace_period_";
    private static final String PREFIX_ON_HOLD = "on_hold_";


    public SubscriptionManager(MeManager clock, BaseViewModel2 billingClient, AppStorage appStorage, Dispatcher clockSource, BusinessAddressStore config, SubscriptionsStore store, PurchaseUpdateHandler billingListener, StatusListeners listeners, SubscriptionListeners statusCache, PremiumPreferences preferencesStore, SubscriptionPreferences sharedPrefs, ChatSettings logger, WorkManagerProvider workManager) {
        super();
        this.lastSyncTime = 0;
        this.isSyncing = false;
        this.clock = clock;
        this.billingClient = billingClient;
        this.clockSource = clockSource;
        this.config = config;
        this.store = store;
        this.preferencesStore = preferencesStore;
        this.sharedPrefs = sharedPrefs;
        this.logger = logger;
        this.statusCache = statusCache;
        this.listeners = listeners;
        this.workManager = workManager;
        // The billing connection uses the app storage's Android context. requireNonNull makes a
        // null billingListener fail here, before it is wrapped in PurchaseUpdateAdapter.
        Context context = appStorage.context;
        BillingConnectionBuilder builder = new BillingConnectionBuilder(context);
        Objects.requireNonNull(billingListener);
        builder.listener = new PurchaseUpdateAdapter(billingListener);
        // Sets the builder's pending-purchases flag before build() creates the connection held for
        // the life of this manager.
        builder.pendingPurchasesEnabled = true;
        this.billingConnection = builder.build();
    }

    public final void scheduleSync(boolean fromRegistration) {
        WorkConstraints workConstraints = NullCheckHelper.newConstraints();
        InputDataBuilder outputData = new InputDataBuilder();
        // The worker receives the flag as input data under "args_is_from_registration_flow".
        ByteUtils.putBoolean("args_is_from_registration_flow", outputData.values, fromRegistration);
        SyncRequestBuilder workRequestBuilder = new SyncRequestBuilder(GetSubscriptionsSyncWorker.class);
        workRequestBuilder.addTag("GetSubscriptionsSyncWorker");
        workRequestBuilder.setConstraints(workConstraints);
        // Failed runs retry with exponential backoff, starting from one minute.
        workRequestBuilder.setBackoff(BackoffMode.EXPONENTIAL, TimeUnit.MINUTES, 1L);
        workRequestBuilder.setInputData(outputData.build());
        SyncWorkRequest workRequest = IntentUtils.buildRequest(workRequestBuilder);
        WorkScheduler workManagerInstance = WorkManagerHelper.getWorkManager(workManager);
        String workTag;
        UniqueWorkPolicy existingWorkPolicy;

        // Registration-flow syncs and daily syncs use separate unique work names, with KEEP and
        // REPLACE policies. Both carry the tag added above, which resetSubscriptionState cancels.
        if (fromRegistration) {
            workTag = "GetSubscriptionsSyncWorker_RegistrationFlowSync";
            existingWorkPolicy = UniqueWorkPolicy.KEEP;
        } else {
            workTag = "GetSubscriptionsSyncWorker_DAILY_SYNC_TAG";
            existingWorkPolicy = UniqueWorkPolicy.REPLACE;
        }

        workManagerInstance.enqueueUniqueWork(existingWorkPolicy, workRequest, workTag);
    }

    public StringLoader2 syncSubscriptions() {
        StringLoader2 resultLoader = new StringLoader2();
        StringLoader2 subscriptionsLoader = new StringLoader2();
        // Purchases are queried only when a subscription flag is on and the Blue flag is off.
        // Otherwise, or when the account id is null or empty, the inner loader gets an empty list
        // at once.
        boolean blueFlowEnabled = isBlueFlowEnabled();

        if (blueFlowEnabled) {
            String hash = AccountUtils.getAccountId(clockSource);
            if (!StringLoader.isNullOrEmpty(hash)) {
                PurchasesResultListener purchasesResponseListener = new PurchasesResultListener(subscriptionsLoader, hash);
                BillingConnection billingClient = this.billingConnection;
                // When connected, "subs" purchases are queried directly. Otherwise
                // QueryAfterConnectTask is attached to the connection loader and given the same
                // response listener.
                if (billingClient.isReady()) {
                    billingClient.queryPurchases(purchasesResponseListener, "subs");
                } else {
                    StringLoader2 connectionLoader = ensureConnected();
                    connectionLoader.addListener(new QueryAfterConnectTask(subscriptionsLoader, connectionLoader, this, purchasesResponseListener, 5));
                }
            } else {
                subscriptionsLoader.setResult(CollectionUtils.newArrayList());
            }
        } else {
            subscriptionsLoader.setResult(CollectionUtils.newArrayList()); // Return empty list if feature is disabled
        }

        // The caller receives resultLoader, never subscriptionsLoader. SubscriptionsResultHandler
        // is attached to the inner loader and built with resultLoader, so every path above ends at
        // this one handler.
        subscriptionsLoader.addListener(new SubscriptionsResultHandler(subscriptionsLoader, this, resultLoader, 23));
        return resultLoader;
    }


    /**
     * Returns a loader already set to true when the connection is ready. Otherwise it starts a
     * connection and passes the loader to ConnectionStateListener. Each call made while the
     * connection is not ready starts another connection attempt.
     */
    public final StringLoader2 ensureConnected(){
        StringLoader2 connectionLoader = new StringLoader2();
        BillingConnection billingClient = this.billingConnection;
        if (billingClient.isReady()) {
            connectionLoader.setResult(Checks.trueValue());
            return connectionLoader;
        }

        billingClient.startConnection(new ConnectionStateListener(connectionLoader, this));
        return connectionLoader;
    }

    public StringLoader2 fetchProductDetails(SkuQueryParams params) {
        StringLoader2 productDetailsLoader = new StringLoader2();
        SkuDetailsResultListener productDetailsListener = new SkuDetailsResultListener(productDetailsLoader);
        BillingConnection billingClient = this.billingConnection;

        if (billingClient.isReady()) {
            billingClient.querySkuDetails(params, productDetailsListener);
            return productDetailsLoader;
        }

        // When not connected, DeferredSkuQuery gets the params, the listener and both loaders and
        // waits on the connection loader.
        StringLoader2 connectionLoader = ensureConnected();
        connectionLoader.addListener(new DeferredSkuQuery(params, productDetailsListener, connectionLoader, productDetailsLoader, this));
        return productDetailsLoader;
    }



    /**
     * True only when the store holds at least one "active" BLUE subscription and flag 5318 is on.
     * The store is queried even when the flag is off.
     */
    public boolean hasActiveBlueSubscription() {
        boolean isBlueSubscriptionActive = !store.getSubscriptions(Collections.singletonList("active"), Collections.singletonList("BLUE")).isEmpty();
        boolean isBlueFeatureEnabled = clockSource.getBoolean(AbPropsKeys.DEFAULT, 5318);
        return isBlueSubscriptionActive && isBlueFeatureEnabled;
    }


    public void logPurchaseEvent(Purchase purchase, SkuDetails skuDetails, PurchaseSource sourceInfo, String reason, String trigger) {
        BusinessAddressStore businessConfig = config;
        PurchaseReportCallback purchaseChangeCalculator = new PurchaseReportCallback(purchase, this, sourceInfo);
        PurchaseReportRequest subscriptionEventReporter1 = new PurchaseReportTask(businessConfig, purchaseChangeCalculator);
        // Values are read from the purchase and SKU JSON; optLong gives 0 for a missing key.
        JSONObject purchaseDetailsJson = purchase.A02;
        long purchaseTimeMs = purchaseDetailsJson.optLong("purchaseTime");
        JSONObject skuDetailsJson = skuDetails.A01;
        String skuId = skuDetailsJson.optString("productId");
        String orderId = purchaseDetailsJson.optString("orderId");
        String purchaseOrder = purchase.A01;
        String purchaseToken = purchase.A01();
        long priceMicros;
        // original_price_micros is preferred when the SKU JSON has it; otherwise
        // price_amount_micros is used.
        if (skuDetailsJson.has("original_price_micros")) {
            priceMicros = skuDetailsJson.optLong("original_price_micros");
        } else {
            priceMicros = skuDetailsJson.optLong("price_amount_micros");
        }

        // Divides micros by 10,000, so 4,990,000 micros become 499 and are sent as the string
        // "499".
        long priceMillis = priceMicros / 10000L;
        String priceStringMillis = String.valueOf(priceMillis);

        String purchaseData = purchase.A00;
        String currencyCode = skuDetailsJson.optString("price_currency_code");
        BusinessAddressStore requestStore = subscriptionEventReporter1.addressStore;
        String requestId = requestStore.newRequestId();
        // The request goes out with event code 329 and the value 32,000. The same request id is
        // placed in the payload and passed to sendRequest.
        int eventCode = 329;
        long startTimeMs = 32000L;

        requestStore.sendRequest(subscriptionEventReporter1, PurchaseReportRequest.buildPayload(requestId, purchaseOrder, currencyCode, priceStringMillis, orderId, purchaseToken, trigger, reason, skuId, purchaseData, purchaseTimeMs), requestId, eventCode, startTimeMs);
    }

    public final void acknowledgePurchase(Purchase purchase) {
        JSONObject purchaseDetails = purchase.A02;
        // Missing keys default to acknowledged and state 1, so a purchase whose JSON lacks them is
        // skipped. Only an unacknowledged purchase whose state is not 4 is sent.
        boolean acknowledged = purchaseDetails.optBoolean("acknowledged", true);
        int purchaseState = purchaseDetails.optInt("purchaseState", 1);
        if (!acknowledged && purchaseState != 4) {
            String purchaseToken = purchase.A01();
            // A null token throws the exception built by CollectionUtils.newException, and no
            // acknowledgement is sent.
            if (purchaseToken == null) {
                throw CollectionUtils.newException("Purchase token must be set");
            }
            AcknowledgeParams params = new AcknowledgeParams(null);
            params.purchaseToken = purchaseToken;
            BillingConnection billingClient = this.billingConnection;
            // The result goes to a new AcknowledgeResultListener; this method returns without
            // waiting for it.
            billingClient.acknowledgePurchase(params, new AcknowledgeResultListener());
        }
    }


    /**
     * Reads the end time that saveOnHoldExpiry stored under "on_hold_" plus the id and compares it
     * with the subscription's current end time. The comparison is reduced to -1, 0 or 1 before
     * fromComparison turns it into the result; for example, a saved 100 against a current 200
     * gives -1.
     */
    public boolean isOnHoldExpired(Subscription subscription) {
        SharedPreferences prefs = sharedPrefs.getPreferences();
        StringBuilder keyBuilder = StringUtils.newStringBuilder(PREFIX_ON_HOLD);
        long onHoldTimestamp = Clock.getLong(prefs, StringUtils.appendAndBuild(subscription.id, keyBuilder));
        long onHoldTime = CollectionUtils2.toLong(subscription.endTime);
        return StringUtils.fromComparison(onHoldTimestamp < onHoldTime ? -1 : onHoldTimestamp == onHoldTime ? 0 : 1);
    }


    /**
     * Same comparison as isOnHoldExpired, using the value saveGracePeriodExpiry stored under
     * "grace_period_" plus the id.
     */
    public boolean isGracePeriodExpired(Subscription subscription) {
        SharedPreferences prefs = sharedPrefs.getPreferences();
        StringBuilder keyBuilder = StringUtils.newStringBuilder(PREFIX_GRACE_PERIOD);
        long gracePeriodTimestamp = Clock.getLong(prefs, StringUtils.appendAndBuild(subscription.id, keyBuilder));
        long gracePeriodTime = CollectionUtils2.toLong(subscription.endTime);
        return StringUtils.fromComparison(gracePeriodTimestamp < gracePeriodTime ? -1 : gracePeriodTimestamp == gracePeriodTime ? 0 : 1);
    }


    /**
     * Stores the subscription's current end time under "on_hold_" plus its id; isOnHoldExpired
     * later compares against this value.
     */
    public void saveOnHoldExpiry(Subscription subscription) {
        SharedPreferences.Editor sharedPrefsEditor = SubscriptionPreferences.edit(sharedPrefs);
        StringBuilder keyBuilder = StringUtils.newStringBuilder(PREFIX_ON_HOLD);
        String key = StringUtils.appendAndBuild(subscription.id, keyBuilder);
        long expiryTime = CollectionUtils2.toLong(subscription.endTime);
        NullCheckHelper.putLong(sharedPrefsEditor, key, expiryTime);
    }

    /**
     * Grace-period counterpart of saveOnHoldExpiry, read back by isGracePeriodExpired.
     */
    public void saveGracePeriodExpiry(Subscription subscription) {
        SharedPreferences.Editor sharedPrefsEditor = SubscriptionPreferences.edit(sharedPrefs);
        StringBuilder keyBuilder = StringUtils.newStringBuilder(PREFIX_GRACE_PERIOD);
        String key = StringUtils.appendAndBuild(subscription.id, keyBuilder);
        long expiryTime = CollectionUtils2.toLong(subscription.endTime);
        NullCheckHelper.putLong(sharedPrefsEditor, key, expiryTime);
    }

    /**
     * Every PREMIUM entry is stored. A BLUE entry is stored when it is active, or when it is
     * canceled but still isActiveAt the current time. Any BLUE id the store held under a
     * getActiveStatuses status that this pass did not store is deleted and reported as removed.
     */
    public void updateSubscriptions(List activeSubscriptions) {
        if (!isEnabled()) {
            return;
        }

        List premiumSubscriptions = CollectionUtils.newArrayList();
        for (Object item : activeSubscriptions) {
            // Items whose source is neither PREMIUM nor BLUE pass neither filter and are ignored.
            FilterUtils.addIfEquals(((Subscription) item).source, "PREMIUM", item, premiumSubscriptions);
        }

        for (Object item : premiumSubscriptions) {
            storeSubscription((Subscription) item);
        }

        List blueSubscriptions = CollectionUtils.newArrayList();
        for (Object item : activeSubscriptions) {
            FilterUtils.addIfEquals(((Subscription) item).source, "BLUE", item, blueSubscriptions);
        }
        SubscriptionsStore subscriptionStore = store;
        List activeBlueSubscriptions = subscriptionStore.getSubscriptions(getActiveStatuses(), Collections.singletonList("BLUE"));
        AbstractCollection activeBlueIds = CollectionSizing.newListFor(activeBlueSubscriptions);
        for (Object item : activeBlueSubscriptions) {
            activeBlueIds.add(((Subscription) item).id);
        }
        // A copy is used so ids can be removed as they are stored; the ids left over are the ones
        // to delete.
        AbstractCollection mutableActiveBlueIds = CollectionUtils.copyOf(activeBlueIds);

        for (Object item : blueSubscriptions) {
            Subscription blueSubscription = (Subscription) item;
            String blueSubscriptionStatus = blueSubscription.status;
            boolean subscriptionCanceled = false;
            // A canceled subscription is kept only if isActiveAt reports it active at the billing
            // client's current time.
            if (blueSubscriptionStatus.equals("canceled")) {
                subscriptionCanceled = blueSubscription.isActiveAt(billingClient.getCurrentTime());
            }
            if (blueSubscription.source.equals("BLUE")) {
                if (!blueSubscriptionStatus.equals("active") && !subscriptionCanceled) {
                    continue;
                }
            }
            storeSubscription(blueSubscription);
            mutableActiveBlueIds.remove(blueSubscription.id);
        }

        Iterator expiredSubIds = mutableActiveBlueIds.iterator();
        while (expiredSubIds.hasNext()) {
            String subscriptionId = CollectionUtils.nextString(expiredSubIds);
            // An id is deleted only if getSubscription still finds it. The cached entry is removed
            // under the cache lock before the database row is deleted.
            Subscription subscriptionToDelete = getSubscription(subscriptionId);
            if (subscriptionToDelete != null) {
                ParamChecks.checkParameter(subscriptionId, 0);
                SubscriptionCache cache = subscriptionStore.cache;
                synchronized (cache) {
                    cache.entries.remove(subscriptionId);
                }
                DatabaseSession session = subscriptionStore.databaseProvider.getWritable();
                try {
                    // On failure the session is closed with the error attached and the error is
                    // rethrown; on success it is closed below.
                    session.db.delete("subscriptions", "id = ?", "SubscriptionsStore/DELETE_SUBSCRIPTION", CollectionUtils2.singleArg(subscriptionId));
                } catch (Throwable e) {
                    CloseUtils.closeFinally(session, e);
                    throw e;
                }
                session.close();
                // Each change listener gets the old subscription, null as the new value, the id
                // and true.
                Iterator changeListeners = ListenerSets.iterator(statusCache);
                while (changeListeners.hasNext()) {
                    ((SubscriptionChangeListener) changeListeners.next()).onSubscriptionChanged(subscriptionToDelete, null, subscriptionId, true);
                }
            }
        }
    }

    /**
     * True when flag 1583 or flag 2158 is on.
     */
    public boolean isSubscriptionFeatureEnabled() {
        boolean isSubscriptionEnabled = (clockSource.getBoolean(AbPropsKeys.DEFAULT, 1583));
        boolean isSubDevEnabled = (clockSource.getBoolean(AbPropsKeys.DEFAULT, 2158));
        return isSubscriptionEnabled || isSubDevEnabled;
    }

    /**
     * True when the Blue flag 5318 or either subscription flag is on; when false, store reads and
     * writes in this class return early or empty.
     */
    public boolean isEnabled() {
        boolean isBlueSubscriptionFeatureEnabled = (clockSource.getBoolean(AbPropsKeys.DEFAULT, 5318));
        return isBlueSubscriptionFeatureEnabled || isSubscriptionFeatureEnabled();
    }


    /**
     * Example: with 5318 off, 1583 on and no stored PREMIUM row in a getActiveStatuses status, the
     * result is true; one such row makes it false.
     */
    public boolean isEligibleForPremiumOffer() {
        boolean isBlueSubscriptionFeatureEnabled = (clockSource.getBoolean(AbPropsKeys.DEFAULT, 5318));
        if (isBlueSubscriptionFeatureEnabled || !isSubscriptionFeatureEnabled()) {
            return false; // Not eligible if Blue is enabled or subscriptions are disabled
        }
        boolean hasPremiumSubscription = !store.getSubscriptions(getActiveStatuses(), Collections.singletonList("PREMIUM")).isEmpty();
        return !hasPremiumSubscription; // Eligible if no stored premium subscription
    }


    /**
     * Gates the purchase query in syncSubscriptions. It is on only when a subscription flag is on
     * and 5318 is off, the same condition isEligibleForPremiumOffer checks first.
     */
    public boolean isBlueFlowEnabled() {
        boolean isSubscriptionFeatureEnabled = isSubscriptionFeatureEnabled();
        boolean isBlueSubscriptionFeatureEnabled = (clockSource.getBoolean(AbPropsKeys.DEFAULT, 5318));
        return isSubscriptionFeatureEnabled && !isBlueSubscriptionFeatureEnabled;
    }


    /**
     * Returns only BLUE and PREMIUM rows in the given statuses; when isEnabled is false it returns
     * a new empty list.
     */
    public List getSubscriptionsByStatus(String... statuses) {
        if (!isEnabled()) {
            return CollectionUtils.newArrayList();
        }
        return store.getSubscriptions(Arrays.asList(statuses), CollectionUtils2.listOf("BLUE", "PREMIUM"));
    }


    /**
     * Takes the stored BLUE and PREMIUM rows in Subscription.DEFAULT_STATUSES and keeps those that
     * isActiveAt the billing client's current time.
     */
    public List getActiveSubscriptions() {
        List activeSubscriptions = CollectionUtils.newArrayList();
        List blueSubscriptions = getSubscriptionsByStatus(Subscription.DEFAULT_STATUSES);

        for (Object item : blueSubscriptions) {
            Subscription subscriptionItem = (Subscription) item;
            if (subscriptionItem.isActiveAt(billingClient.getCurrentTime())) {
                activeSubscriptions.add(subscriptionItem);
            }
        }
        return activeSubscriptions;
    }


    /**
     * Builds a new list of eight statuses on each call, including expired, on_hold and pause.
     * updateSubscriptions and isEligibleForPremiumOffer use it as the set of stored statuses to
     * look at.
     */
    public static final List getActiveStatuses() {
        List activeStatuses = ArrayUtils3.toList(new String[]{"active", "canceled", "discount_trial", "expired", "free_trial", "in_grace_period", "on_hold", "pause"});
        return activeStatuses;
    }

    /**
     * Checks the store's memory cache under its lock, then falls back to one database row and
     * caches it. Returns null when disabled or when no row matches.
     */
    public Subscription getSubscription(String orderId) {
        try {
            if (!isEnabled()) {
                return null;
            }
            SubscriptionsStore subscriptionStore = store;
            ParamChecks.checkParameter(orderId, 0);
            SubscriptionCache cache = subscriptionStore.cache;
            MemoryCache memoryCache;
            Subscription cached;
            synchronized (cache) {
                // memoryCache is kept so the loaded row can be put into the same cache under the
                // same lock below.
                memoryCache = cache.entries;
                cached = (Subscription) memoryCache.get(orderId);
            }
            if (cached != null) {
                return cached;
            }
            // Not cached: read it from the database and cache the result
            DatabaseSession session = subscriptionStore.databaseProvider.get();
            Subscription loaded;
            try {
                Cursor cursor = session.db.rawQuery("SELECT * FROM subscriptions WHERE id = ?",
                        "SubscriptionsStore/GET_SUBSCRIPTION_BY_SUBSCRIPTION_ID", CollectionUtils2.singleArg(orderId));
                try {
                    loaded = null;
                    // Only the first matching row is read and cached, keyed by its own id.
                    if (cursor.moveToNext()) {
                        loaded = SubscriptionMapper.fromCursor(cursor);
                        synchronized (cache) {
                            memoryCache.put(loaded.id, loaded);
                        }
                    }
                } catch (Throwable e) {
                    // The cursor and the session are closed on every path: with the error attached
                    // on failure, and normally on success.
                    CloseUtils.closeFinally(cursor, e);
                    throw e;
                }
                cursor.close();
            } catch (Throwable e) {
                CloseUtils.closeFinally(session, e);
                throw e;
            }
            session.close();
            return loaded;
        } catch (Throwable t) {
            // Rethrows whatever the closing helpers or the database threw, checked or not, without
            // declaring it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Empties the cache, clears both preference files and cancels the queued syncs, which all
     * carry the tag "GetSubscriptionsSyncWorker".
     */
    public void resetSubscriptionState() {
        SubscriptionCache cache = store.cache;
        synchronized (cache) {
            cache.entries.trimToSize(-1);
        }
        NullChecks.clearPreferences(sharedPrefs.getPreferences());
        NullChecks.clearPreferences(preferencesStore.getPreferences());
        WorkManagerHelper.getWorkManager(workManager).cancelAllWorkByTag("GetSubscriptionsSyncWorker");
    }

    /**
     * Writes one row inside a transaction, then reports the change. Every change listener hears of
     * it, and when an earlier row existed each status observer may log an event for the new
     * status.
     */
    public void storeSubscription(Subscription subscriptionToStore) {
        try {
            if (isEnabled()) {
                String orderId = subscriptionToStore.id;
                // The old value is read before writing so it can be compared and passed to the
                // listeners.
                Subscription previousSubscription = getSubscription(orderId);
                SubscriptionsStore subscriptionStore = store;
                DatabaseSession session = subscriptionStore.databaseProvider.getWritable();
                String newStatus;
                try {
                    TransactionScope transaction = session.beginTransaction();
                    try {
                        ContentValues values = IntentUtils.newContentValues();
                        values.put("id", orderId);
                        newStatus = subscriptionToStore.status;
                        values.put("status", newStatus);
                        values.put("start_time", subscriptionToStore.startTime);
                        values.put("end_time", subscriptionToStore.endTime);
                        Clock.putBoolean(values, "is_platform_changed", subscriptionToStore.platformChanged);
                        DatabaseSession.putValue(values, session, "subscription_source", subscriptionToStore.source)
                                .insert("subscriptions", "SubscriptionsStore/INSERT_OR_UPDATE", values, 5);
                        transaction.markSuccessful();
                        // The cache update is queued through runAfterTransaction instead of being
                        // applied inside the transaction.
                        session.runAfterTransaction(CacheUpdateTask.create(subscriptionStore, subscriptionToStore, 41));
                    } catch (Throwable e) {
                        CloseUtils.closeFinally(transaction, e);
                        throw e;
                    }
                    transaction.close();
                } catch (Throwable e) {
                    CloseUtils.closeFinally(session, e);
                    throw e;
                }
                session.close();
                long currentTimeMs = billingClient.getCurrentTime();
                boolean statusChanged;
                // statusChanged is true when the row is new or when isActiveAt differs between the
                // old and new row. When they agree, it is true only if the old row was canceled
                // with an end time already past; for example, end 1,000 with now 2,000.
                if (previousSubscription != null && previousSubscription.isActiveAt(currentTimeMs) == subscriptionToStore.isActiveAt(currentTimeMs)) {
                    statusChanged = "canceled".equals(previousSubscription.status) && previousSubscription.endTime != null && previousSubscription.endTime.longValue() < currentTimeMs;
                } else {
                    statusChanged = true;
                }


                SubscriptionListeners statusCache = this.statusCache;

                Iterator changeListeners = ListenerSets.iterator(statusCache);
                while (changeListeners.hasNext()) {
                    ((SubscriptionChangeListener) changeListeners.next()).onSubscriptionChanged(previousSubscription, subscriptionToStore, orderId, statusChanged);
                }
                // A first insert notifies change listeners only, because status observers need an
                // old row to compare against.
                if (previousSubscription == null) {
                    return;
                }

                Iterator observers = ListenerSets.iterator(listeners);
                while (observers.hasNext()) {
                    StatusObserver logger = (StatusObserver) observers.next();
                    // Only an unequal new row clears the observer's last event. A status change to
                    // canceled, expired or pause logs event 3, 4 or 5; any other status moves to
                    // the next observer without logging.
                    if (!previousSubscription.equals(subscriptionToStore)) {
                        PageAnalytics eventA = logger.analytics;
                        eventA.lastEvent = null;
                        eventA.lastEventData = null;
                        if (!previousSubscription.status.equals(newStatus)) {
                            int eventType;
                            switch (newStatus) {
                                case "canceled":
                                    eventType = 3;
                                    break;
                                case "expired":
                                    eventType = 4;
                                    break;
                                case "pause":
                                    eventType = 5;
                                    break;
                                default:
                                    continue; // No case for other statuses
                            }
                            eventA.lastEvent = null;
                            eventA.lastEventData = null;
                            eventA.logEvent(eventType, null);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked generic cast lets checked throwables pass through methods that do not declare
     * them. The RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
