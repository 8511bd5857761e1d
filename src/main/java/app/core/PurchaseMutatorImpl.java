package app.core;

import com.lanvedor.dcpiap.mutator.PurchaseMutatorImpl$purchase$1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/**
 * Syncs purchases: it has the server verify them, then hands them to the purchase callback's
 * controller (see PurchaseMutatorImpl$purchase$1).
 */
public class PurchaseMutatorImpl {
    public final PurchaseVerifier purchaseVerifier;
    public final CoroutineScope scope;

    public PurchaseMutatorImpl(PurchaseVerifier purchaseVerifier, CoroutineScope scope) {
        this.purchaseVerifier = purchaseVerifier;
        this.scope = scope;
    }

    public Job purchase(VerifyPurchaseParams params, PurchaseCallback callback) {
        return BuildersKt.launch(scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new PurchaseMutatorImpl$purchase$1(callback, params, this, null));
    }
}
