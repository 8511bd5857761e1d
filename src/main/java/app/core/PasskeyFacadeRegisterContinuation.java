/*
 * Carries a suspended PasskeyFacade.registerPasskey call with three object slots; invokeSuspend
 * saves the resume value and re-enters registerPasskey, passing itself as the second of three
 * arguments.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.registration.passkeys.PasskeyFacade;

public final class PasskeyFacadeRegisterContinuation extends ContinuationBase {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final PasskeyFacade facade;

    public PasskeyFacadeRegisterContinuation(PasskeyFacade passkeyFacade, Continuation continuation) {
        super(continuation);
        this.facade = passkeyFacade;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags the call below as a resume.
        this.label |= 0x80000000;
        return this.facade.registerPasskey(null, this, null);
    }
}
