/*
 * Carries the progress of loadNonce while it waits for the nonce: label records the step, L$0 a
 * value kept across the wait, and result the value delivered on resumption.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.action.AccessTokenNonceLoader;

/** The state of {@link AccessTokenNonceLoader#loadNonce} while it waits for the nonce. */
public final class LoadNonceContinuation extends ContinuationImplBase {
    public final AccessTokenNonceLoader loader;
    public Object L$0;
    public Object result;
    public int label;

    public LoadNonceContinuation(AccessTokenNonceLoader loader, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Resumption enters loadNonce again with null for both leading arguments and this object
        // as the continuation.
        return loader.loadNonce(null, null, this);
    }
}
