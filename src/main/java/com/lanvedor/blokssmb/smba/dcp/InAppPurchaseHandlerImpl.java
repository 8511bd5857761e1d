package com.lanvedor.blokssmb.smba.dcp;

import com.lanvedor.dcpiap.controller.WaDcpInAppPurchaseManager;

import app.core.Callback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/**
 * The in-app purchase actions of the business screens: "fetch price and buy" connects billing and
 * queries the product (see InAppPurchaseHandlerImpl$handleFetchPriceAndBuy$1$1). The callback gets
 * the product id when the query is done, or the error that refused the purchase.
 */
public class InAppPurchaseHandlerImpl {
    public final WaDcpInAppPurchaseManager manager;
    public final CoroutineScope scope;

    public InAppPurchaseHandlerImpl(WaDcpInAppPurchaseManager manager, CoroutineScope scope) {
        this.manager = manager;
        this.scope = scope;
    }

    public Deferred<?> handleFetchPriceAndBuy(String productId, Callback callback) {
        Deferred<?> query = BuildersKt.async(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                new InAppPurchaseHandlerImpl$handleFetchPriceAndBuy$1$1(manager, productId, null));
        query.invokeOnCompletion(failure -> {
            if (failure == null) {
                callback.onSuccess(productId);
            } else {
                callback.onError(failure instanceof Exception ? (Exception) failure : new IllegalStateException(failure));
            }
            return kotlin.Unit.INSTANCE;
        });
        return query;
    }
}
