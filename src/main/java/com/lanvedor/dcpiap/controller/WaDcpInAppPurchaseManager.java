/*
 * Connects the in-app billing controller inside a Kotlin suspend function and records whether
 * setup succeeded. connectBilling is a coroutine state machine. On the first pass it either starts
 * a new billing client connection or, if the controller is already connected, reports success at
 * once; either way it waits on a continuation callback. When resumed, it restores itself from the
 * continuation and stores the outcome in purchased.
 */
package com.lanvedor.dcpiap.controller;

import app.core.Assertions;
import app.core.ArrayListFactory;
import app.core.BillingClientBuilder;
import app.core.BillingResponseCode;
import app.core.ConnectBillingContinuation;
import app.core.ContinuationCallback;
import app.core.ContinuationUtils;
import app.core.ControllerConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.FutureFactory;
import app.core.PurchaseKey;
import app.core.ResultUtils;
import app.core.ResumableContinuation;

import android.content.Context;

import com.facebook.payments.dcp.xapp.controller.InAppPurchaseControllerBase;
import com.lanvedor.util.Log;

public final class WaDcpInAppPurchaseManager {
    /**
     * True only after the latest connectBilling call finished with BillingResponseCode.SUCCESSFUL.
     */
    public boolean purchased;
    public final ControllerConfig controllerConfig;

    public WaDcpInAppPurchaseManager(ControllerConfig controllerConfig) {
        Assertions.checkParameterNotNull(controllerConfig, 1);
        this.controllerConfig = controllerConfig;
    }

    public final Object connectBilling(Continuation continuation) {
        ConnectBillingContinuation connectBillingContinuationK;
        WaDcpInAppPurchaseManager waDcpInAppPurchaseManager;
        resolved:
        {
            if (continuation instanceof ConnectBillingContinuation) {
                connectBillingContinuationK = (ConnectBillingContinuation) continuation;
                int i2 = connectBillingContinuationK.label;
                // A resumed call passes back its own continuation with the sign bit set on label,
                // and clearing that bit recovers the step: 0x80000001 becomes 1 and goes to case
                // 1. Any other continuation gets a new state object.
                if ((i2 & Integer.MIN_VALUE) != 0) {
                    connectBillingContinuationK.label = i2 - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            connectBillingContinuationK = new ConnectBillingContinuation(this, continuation);
        }
        Object obj2 = connectBillingContinuationK.result;
        CoroutineSingletons obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (connectBillingContinuationK.label) {
            case 0:
                ResultUtils.throwOnFailure(obj2);
                // A new key is made on every call; in the connected case it is compared with the
                // stored key to decide whether cached purchase state is dropped.
                PurchaseKey purchaseKey = new PurchaseKey();
                ControllerConfig controllerConfig = this.controllerConfig;
                // Saving this and moving to label 1 before any callback can fire lets a later
                // resume find the manager again.
                connectBillingContinuationK.L$0 = this;
                connectBillingContinuationK.label = 1;
                ResumableContinuation c = ContinuationUtils.newSafeContinuation(connectBillingContinuationK);
                ContinuationCallback l = new ContinuationCallback(c);
                InAppPurchaseControllerBase inAppPurchaseControllerBase = controllerConfig.controller;
                Context applicationContext = controllerConfig.context.getApplicationContext();
                Assertions.checkNotNull(applicationContext);
                // A new client is built only when the controller is not connected. The controller
                // acts as both the purchase listener and the connection listener, and pending
                // purchases are enabled on the builder.
                if (!inAppPurchaseControllerBase.isConnected()) {
                    inAppPurchaseControllerBase.purchaseKey = purchaseKey;
                    inAppPurchaseControllerBase.connectionCallback = l;
                    BillingClientBuilder nh = new BillingClientBuilder(applicationContext);
                    nh.listener = inAppPurchaseControllerBase;
                    nh.pendingPurchasesEnabled = true;
                    inAppPurchaseControllerBase.billingClient = nh.build();
                    Log.i("billingClientStartingConnection");
                    inAppPurchaseControllerBase.getBillingClient().startConnection(inAppPurchaseControllerBase);
                } else {
                    // Reuse the connected client; reset cached state when the key changed
                    PurchaseKey purchaseKey2 = inAppPurchaseControllerBase.purchaseKey;
                    // A null stored key is left as it is; only a different non-null key clears
                    // purchaseState.
                    if (purchaseKey2 != null && !purchaseKey2.equals(purchaseKey)) {
                        inAppPurchaseControllerBase.purchaseState = FutureFactory.of(null);
                        inAppPurchaseControllerBase.purchaseKey = purchaseKey;
                    }
                    // No setup happens in this case, so the callback is resumed directly with
                    // SUCCESSFUL.
                    inAppPurchaseControllerBase.onBillingSetupResult(null, BillingResponseCode.SUCCESSFUL, l);
                }
                obj2 = c.getResult();
                // If the callback has not fired yet, the coroutine suspends, and this method is
                // entered again later at case 1.
                if (obj2 == obj3) {
                    return obj3;
                }
                waDcpInAppPurchaseManager = this;
                break;
            case 1:
                waDcpInAppPurchaseManager = (WaDcpInAppPurchaseManager) connectBillingContinuationK.L$0;
                ResultUtils.throwOnFailure(obj2);
                break;
            default:
                throw ArrayListFactory.illegalCoroutineState();
        }
        // This is a reference comparison: any result other than the SUCCESSFUL instance, including
        // a failure code, leaves purchased false.
        waDcpInAppPurchaseManager.purchased = BillingResponseCode.SUCCESSFUL == obj2;
        return obj2;
    }
}
