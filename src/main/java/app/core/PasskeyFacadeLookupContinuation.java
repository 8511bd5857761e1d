/*
 * Carries a suspended PasskeyFacade.lookupPasskey call with two object slots; invokeSuspend saves
 * the resume value and calls lookupPasskey again with itself as the second argument.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.registration.passkeys.PasskeyFacade;

public final class PasskeyFacadeLookupContinuation extends ContinuationBase {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final PasskeyFacade facade;

    public PasskeyFacadeLookupContinuation(PasskeyFacade passkeyFacade, Continuation continuation) {
        super(continuation);
        this.facade = passkeyFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags the call below as a resume.
        this.label |= 0x80000000;
        return this.facade.lookupPasskey(null, this);
    }
}
