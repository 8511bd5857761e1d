/*
 * Runs one purchase sync as a coroutine: it fetches verified purchase data on a scheduler, then
 * returns the billing purchases to the controller through the sync callback. The first pass
 * submits a FetchPurchaseDataTask and suspends on a ResultWaiter. The resumed pass (label 1) takes
 * the PurchaseFetchResult and matches billing purchases to verified entries by order id. It then
 * calls deliverPurchases once with all purchases, or separately for matched and unmatched sets.
 * Exceptions raised while fetching, on resume or while matching go to an error path that logs and
 * reports an incomplete sync without delivering. Each normal or caught-error path logs
 * syncComplete and returns Unit.
 */
package com.lanvedor.dcpiap.mutator;

import app.core.ArrayListFactory;
import app.core.ArrayLists;
import app.core.CapacityUtils;
import app.core.CollectionUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.core.EntryCollections;
import app.core.FetchPurchaseDataTask;
import app.core.Iterators;
import app.core.JsonUtils;
import app.core.ListChecks;
import app.core.MapUtils;
import app.core.PurchaseCallback;
import app.core.PurchaseEntry;
import app.core.PurchaseFetchResult;
import app.core.PurchaseMutatorImpl;
import app.core.PurchaseSyncCallback;
import app.core.PurchaseVerifier;
import app.core.RequireUtils;
import app.core.ResponseCallback;
import app.core.ResultUtils;
import app.core.ResultWaiter;
import app.core.Scheduler;
import app.core.SuspendBlock;
import app.core.SuspendLambda;
import app.core.Task;
import app.core.TaskDispatchers;
import app.core.TasksUtils;
import app.core.Units;
import app.core.VerifyPurchaseParams;

import com.android.billingclient.api.Purchase;
import com.facebook.payments.dcp.xapp.controller.InAppPurchaseControllerBase;
import com.lanvedor.util.Log;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PurchaseMutatorImpl$purchase$1 extends SuspendLambda implements SuspendBlock {
    public int label;
    public final PurchaseMutatorImpl this$0;
    public final VerifyPurchaseParams $verifyPurchaseParams;
    public final PurchaseCallback $callback;

    public PurchaseMutatorImpl$purchase$1(PurchaseCallback callback, VerifyPurchaseParams params, PurchaseMutatorImpl purchaseMutatorImpl, Continuation continuation) {
        // The arity of 2 matches invoke(Object, Object) below.
        super(continuation, 2);
        this.this$0 = purchaseMutatorImpl;
        this.$verifyPurchaseParams = params;
        this.$callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        done:
        {
            Exception error;
            failed:
            {
                // Label 0 is the first run and label 1 is the resume after the fetch; any other
                // value is an illegal state.
                if (i != 0) {
                    if (i != 1) {
                        throw ArrayListFactory.illegalCoroutineState();
                    }
                    try {
                        // A failed fetch arrives as a failure result, which this rethrows into the
                        // shared error path.
                        ResultUtils.throwOnFailure(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                    try {
                        PurchaseVerifier verifier2 = this.this$0.purchaseVerifier;
                        VerifyPurchaseParams verifyPurchaseParams = this.$verifyPurchaseParams;
                        // label is set before submitting so that, if the waiter suspends, the next
                        // invokeSuspend call resumes in the label 1 branch.
                        this.label = 1;
                        Scheduler scheduler = verifier2.scheduler;
                        // The fetch runs on the verifier's scheduler with the default dispatcher.
                        // ResponseCallback feeds the task's result into the waiter, which returns
                        // either that result at once or the suspended marker.
                        Task task = TasksUtils.submit(TaskDispatchers.DEFAULT, scheduler, new FetchPurchaseDataTask(verifyPurchaseParams, verifier2));
                        ResultWaiter resultWaiter = EntryCollections.newResultWaiter(this);
                        task.addCallback(new ResponseCallback(resultWaiter, 0));
                        obj = resultWaiter.await();
                        if (obj == obj2) {
                            return obj2;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    PurchaseFetchResult purchaseFetchResult = (PurchaseFetchResult) obj;
                    PurchaseCallback purchaseCallback = this.$callback;
                    List list = purchaseFetchResult.details;
                    List list1 = purchaseFetchResult.entries;
                    // The callback must be a PurchaseSyncCallback; any other type throws
                    // ClassCastException here and goes to the error path.
                    PurchaseSyncCallback syncCallback = (PurchaseSyncCallback) purchaseCallback;
                    // With no verified entries there is nothing to match, so all billing purchases
                    // are delivered as they came.
                    if (list1.isEmpty()) {
                        InAppPurchaseControllerBase base = syncCallback.controller;
                        Map map = syncCallback.properties;
                        base.deliverPurchases(syncCallback.purchases, list, map);
                        Log.i("syncComplete");
                        break done;
                    }
                    // Keep only entries that carry an order id
                    AbstractCollection collection = ArrayListFactory.newArrayList();
                    Iterator iterator = list1.iterator();
                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        String orderId = ((PurchaseEntry) entry).orderId;
                        // Null and empty order ids are dropped, so an entry with orderId "" never
                        // becomes a map key.
                        if (orderId != null && orderId.length() != 0) {
                            collection.add(entry);
                        }
                    }
                    int capacity = CapacityUtils.mapCapacity(CollectionUtils.sizeOrDefault(collection, 10));
                    // The initial capacity is never below 16; a computed capacity of 7, for
                    // example, becomes 16.
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    AbstractMap map = new LinkedHashMap<>(initialCapacity);
                    for (Object entry : collection) {
                        // Keyed by order id in insertion order; when two entries share an order
                        // id, the later one replaces the earlier.
                        map.put(((PurchaseEntry) entry).orderId, entry);
                    }
                    InAppPurchaseControllerBase base = syncCallback.controller;
                    Map map1 = syncCallback.properties;
                    Iterator iterator1 = Iterators.entryIterator(map);
                    while (iterator1.hasNext()) {
                        ArrayListFactory.nextEntry(iterator1).getKey();
                    }
                    ArrayList list2 = ArrayListFactory.newArrayList();
                    Iterator iterator2 = list1.iterator();
                    while (iterator2.hasNext()) {
                        ArrayLists.addNext(list2, iterator2);
                    }
                    List list3 = syncCallback.purchases;
                    // Purchases without a matching verified entry
                    ArrayList list4 = ArrayListFactory.newArrayList();
                    Iterator iterator3 = list3.iterator();
                    while (iterator3.hasNext()) {
                        Object purchase = iterator3.next();
                        // optString returns an empty string for a missing orderId, and empty ids
                        // are never added to the map, so such purchases always count as unmatched.
                        if (!map.containsKey(((Purchase) purchase).A02.optString("orderId"))) {
                            list4.add(purchase);
                        }
                    }
                    Iterator iterator4 = list4.iterator();
                    while (iterator4.hasNext()) {
                        ((Purchase) iterator4.next()).A02.optString("orderId");
                    }
                    Map map2 = JsonUtils.newMap();
                    Iterator iterator5 = Iterators.entryIterator(map);
                    while (iterator5.hasNext()) {
                        ArrayListFactory.nextEntry(iterator5).getValue();
                    }
                    Set set = map2.keySet();
                    ArrayList list5 = ArrayListFactory.newArrayList();
                    Iterator iterator6 = list3.iterator();
                    while (iterator6.hasNext()) {
                        Object purchase = iterator6.next();
                        if (set.contains(((Purchase) purchase).A02.optString("orderId"))) {
                            list5.add(purchase);
                        }
                    }
                    // Split delivery applies only when some purchases matched and list5 differs in
                    // size from the entry list. For example, if none of 3 purchases match, list4
                    // holds 3 items just like list3, and all purchases are delivered together.
                    if (list4.size() != list3.size() && list5.size() != list1.size()) {
                        if (ListChecks.isNotEmpty(list5)) {
                            // An empty list5 is skipped, while list4 is delivered even when it is
                            // empty.
                            base.deliverPurchases(list5, list, map1);
                        }
                        base.deliverPurchases(list4, list, map1);
                        MapUtils.reportIncompleteSync();
                        Log.i("syncComplete");
                        break done;
                    }
                    base.deliverPurchases(list3, list, map1);
                    Log.i("syncComplete");
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached from an exception in the fetch, the resume or the matching; no purchases are
            // delivered on this path.
            RequireUtils.logError("purchase/verifyPurchaseDataFetcher/fetchData/error: ", ArrayListFactory.newStringBuilder(), error);
            MapUtils.reportIncompleteSync();
            Log.i("syncComplete");
        }
        return Units.UNIT;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Units.invokeSuspendLambda receives the arguments in the reverse order of this method's
        // parameters.
        return Units.invokeSuspendLambda(obj2, obj, this);
    }
}
