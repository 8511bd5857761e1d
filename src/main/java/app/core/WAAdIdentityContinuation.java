/*
 * Keeps the suspended state of an identity load and re-enters the loader when resumed.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.request.facebook.WAAdIdentityLoader;

/** The frame of WAAdIdentityLoader.loadIdentity: it resumes the load with the request's result. */
public final class WAAdIdentityContinuation extends ContinuationImplBase {
    public Object L$0;
    public int label;
    public Object result;
    public final WAAdIdentityLoader this$0;

    public WAAdIdentityContinuation(WAAdIdentityLoader loader, Object completion) {
        super(completion);
        this.this$0 = loader;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the call as a resumption of this frame rather than a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this$0.loadIdentity(null, null, null, this);
    }
}
