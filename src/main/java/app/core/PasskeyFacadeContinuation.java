/*
 * Carries a suspended PasskeyFacade.checkPasskeySupport call with one object slot; invokeSuspend
 * saves the resume value and calls checkPasskeySupport again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.registration.passkeys.PasskeyFacade;

public final class PasskeyFacadeContinuation extends ContinuationBase {
    public Object L$0;
    public int label;
    public Object result;
    public final PasskeyFacade facade;

    public PasskeyFacadeContinuation(PasskeyFacade passkeyFacade, Continuation continuation) {
        super(continuation);
        this.facade = passkeyFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags the call below as a resume.
        this.label |= 0x80000000;
        return this.facade.checkPasskeySupport(this);
    }
}
