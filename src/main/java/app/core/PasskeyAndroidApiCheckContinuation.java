/*
 * Carries a suspended PasskeyAndroidApiImpl.getPasskey call with one object slot; invokeSuspend
 * stores the resume value and re-enters getPasskey with itself as the last argument.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.registration.passkeys.PasskeyAndroidApiImpl;

public final class PasskeyAndroidApiCheckContinuation extends ContinuationBase {
    public Object L$0;
    public int label;
    public Object result;
    public final PasskeyAndroidApiImpl impl;

    public PasskeyAndroidApiCheckContinuation(PasskeyAndroidApiImpl passkeyAndroidApiImpl, Continuation continuation) {
        super(continuation);
        this.impl = passkeyAndroidApiImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this call as a resume of stored state.
        this.label |= 0x80000000;
        return this.impl.getPasskey(null, null, this);
    }
}
