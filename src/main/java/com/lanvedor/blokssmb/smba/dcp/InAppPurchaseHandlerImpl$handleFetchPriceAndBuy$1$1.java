/*
 * Runs as a coroutine that fetches a subscription product's details to continue a purchase, in two
 * resumable steps tracked by `label`. At 0 it awaits `connectBilling`. At 1 it requires a ready
 * controller and a set `purchased` flag, then starts a product-details query whose listener later
 * resumes this coroutine. At 2 it only checks the resumed result and returns Unit. `create`
 * rebuilds a fresh instance bound to the same manager and product id, so each start begins at
 * label 0.
 */
package com.lanvedor.blokssmb.smba.dcp;

import app.core.ArrayListFactory;
import kotlin.coroutines.Continuation;
import app.core.CoroutineResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.CoroutineSingletonsBase;
import app.core.ErrorState;
import com.google.common.collect.ImmutableList;
import app.core.IncompleteState;
import app.core.MapUtils;
import app.core.PendingContinuation;
import app.core.ProductDetailsListener;
import app.core.ProductQueryCallback;
import app.core.ProductQueryFailure;
import app.core.ProductQueryParams;
import app.core.ProductQueryParamsBuilder;
import app.core.QueryResult;
import app.core.QueryResultBuilder;
import app.core.ResultUtils;
import app.core.SuspendBlock;
import app.core.SuspendLambda;

import com.facebook.payments.dcp.xapp.controller.InAppPurchaseControllerBase;
import com.lanvedor.dcpiap.controller.WaDcpInAppPurchaseManager;

import java.util.AbstractCollection;
import java.util.Map;

public final class InAppPurchaseHandlerImpl$handleFetchPriceAndBuy$1$1 extends SuspendLambda implements SuspendBlock {
    /**
     * Resume point: 0 means not started, 1 means billing connection finished, 2 means the product
     * query finished; any other value is an invalid state.
     */
    public int label;
    public final WaDcpInAppPurchaseManager $this_apply;
    public final String $productId;

    public InAppPurchaseHandlerImpl$handleFetchPriceAndBuy$1$1(WaDcpInAppPurchaseManager waDcpInAppPurchaseManager, String str, Continuation continuation) {
        super(continuation, 2);
        this.$this_apply = waDcpInAppPurchaseManager;
        this.$productId = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return CoroutineResults.startLambda(obj2, obj, this);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw ArrayListFactory.newCoroutineStateError();
                }
                // Resumed after the product query: a failed result is rethrown here, otherwise the
                // coroutine completes.
                ResultUtils.throwOnFailure(obj);
                return CoroutineResults.UNIT;
            }
            // Resumed after `connectBilling`; falls through to the query step below with the
            // connection result discarded.
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            WaDcpInAppPurchaseManager waDcpInAppPurchaseManager = this.$this_apply;
            this.label = 1;
            // If the connection suspends, the function returns now and is re-entered later with
            // label 1.
            if (waDcpInAppPurchaseManager.connectBilling(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        WaDcpInAppPurchaseManager waDcpInAppPurchaseManager2 = this.$this_apply;
        String str = this.$productId;
        // The label is set before the query so that the listener's resume lands in the label 2
        // branch.
        this.label = 2;
        InAppPurchaseControllerBase inAppPurchaseControllerBase = waDcpInAppPurchaseManager2.controllerConfig.controller;
        // Querying needs both a ready controller and the manager's `purchased` flag; if either is
        // missing, no query starts and the state exception at the end is thrown.
        if (inAppPurchaseControllerBase.isReady() && waDcpInAppPurchaseManager2.purchased) {
            AbstractCollection of = ImmutableList.of(str);
            PendingContinuation continuation = CoroutineSingletonsBase.createContinuation(this);
            ProductQueryCallback callback = new ProductQueryCallback(continuation);
            // Set to 1 only when `queryProductDetails` was actually called, so the failure check
            // below can tell a started query from a skipped one.
            int queried = 0;
            // A null or empty id list, or a controller that stopped being ready, skips the query
            // and leaves `queried` at 0.
            if (inAppPurchaseControllerBase.isReady() && of != null && !of.isEmpty()) {
                Map overrides = MapUtils.createMap();
                if (overrides.isEmpty()) {
                    ProductQueryParamsBuilder builder = new ProductQueryParamsBuilder(null);
                    // The query uses the Play Billing subscription product type, so only
                    // subscription products with this id are matched.
                    builder.productType = "subs";
                    builder.productIds = ArrayListFactory.newArrayList(of);
                    ProductQueryParams params = builder.build();
                    inAppPurchaseControllerBase.getBillingClient().queryProductDetails(params, new ProductDetailsListener(inAppPurchaseControllerBase, callback));
                    queried = 1;
                } else {
                    // A non-empty override map resumes the continuation at once with a failure
                    // that carries a result built with response code 0, instead of querying
                    // billing.
                    QueryResultBuilder resultBuilder = new QueryResultBuilder(null);
                    resultBuilder.responseCode = 0;
                    QueryResult result = resultBuilder.build();
                    callback.continuation.resumeWith(new ProductQueryFailure(result, overrides));
                }
            }
            // Fail the still pending continuation when no query was started
            if ((PendingContinuation.STATE_UPDATER.get(continuation) instanceof IncompleteState) && queried == 0) {
                continuation.resumeWith(new ErrorState(ArrayListFactory.newRuntimeException("Error: query product failed!")));
            }
            // `getResult` gives the suspended marker while the billing listener has not yet
            // resumed; returning it parks the coroutine until label 2 resumes it.
            if (continuation.getResult() == coroutineSingletons) {
                return coroutineSingletons;
            }
            return CoroutineResults.UNIT;
        }
        throw ArrayListFactory.newStateException("Fatal: DCP not initialized!");
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WaDcpInAppPurchaseManager waDcpInAppPurchaseManager = this.$this_apply;
        String str = this.$productId;
        return new InAppPurchaseHandlerImpl$handleFetchPriceAndBuy$1$1(waDcpInAppPurchaseManager, str, continuation);
    }
}
