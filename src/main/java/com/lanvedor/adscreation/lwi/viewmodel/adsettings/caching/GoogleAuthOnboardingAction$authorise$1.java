/*
 * Suspending step that routes an account lookup response during account onboarding. A ProfileEvent
 * whose account info has type 2 becomes a chained flow: a nonce is requested from the loader's
 * repository, passed through the loader's own step, and then through the loadNonce step, which
 * sends it with the account token. A ProfileEvent of any other type becomes an error event, an
 * AdsEvent is rewrapped with its code kept, and any other response throws.
 */
package com.lanvedor.adscreation.lwi.viewmodel.adsettings.caching;

import app.core.AdAccountInfo;
import app.core.AdCreateCallbacks;
import app.core.AdSession;
import app.core.AdResult;
import app.core.AdsEvent;
import app.core.AdsSession;
import app.core.ArrayFactory;
import app.core.CollectionUtils;
import app.core.DataFlow;
import app.core.Errors;
import app.core.FlowBuilder;
import app.core.FlowConverter;
import app.core.GoogleAccount;
import app.core.GoogleAuthOnboardingAction;
import app.core.ParamChecks;
import app.core.PerfTraceImpl;
import app.core.ProfileEvent;
import app.core.ResultUtils;
import app.core.ResultWrapper;
import app.core.ResumeHandle;
import app.core.Strings;
import app.core.SuspendLambda;
import app.core.TwoArgFunction;
import app.core.UnitResult;

import com.lanvedor.adscreation.lwi.viewmodel.action.AccessTokenNonceLoader;
import com.lanvedor.adscreation.lwi.viewmodel.action.AccessTokenNonceLoader$load$1;

public final class GoogleAuthOnboardingAction$authorise$1 extends SuspendLambda implements TwoArgFunction {
    public Object L$0;
    public int label;
    public final GoogleAuthOnboardingAction this$0;
    public final AdsSession $memory;
    public final GoogleAccount $account;
    public final PerfTraceImpl $qplInfo;

    public GoogleAuthOnboardingAction$authorise$1(AdsSession session, GoogleAuthOnboardingAction action, GoogleAccount account, PerfTraceImpl qplInfo, ResumeHandle completion) {
        super(completion, 2);
        this$0 = action;
        $memory = session;
        $account = account;
        $qplInfo = qplInfo;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        // There is no suspension point, so only a first run with label 0 is accepted.
        if (label != 0) {
            throw CollectionUtils.illegalStateException();
        }
        ResultUtils.throwOnFailure(output);

        final AdResult res = (AdResult) L$0;
        final GoogleAuthOnboardingAction action = this$0;
        final AdsSession session = $memory;
        final GoogleAccount account = $account;
        final PerfTraceImpl qplInfo = $qplInfo;

        final AdsEvent wrap;

        if (res instanceof ProfileEvent) {
            // The unwrapped value is cast to AdAccountInfo, so a payload of another type fails
            // here with ClassCastException.
            if (((AdAccountInfo) ProfileEvent.unwrap(res)).type == 2) {
                AccessTokenNonceLoader loader = action.nonceLoader;
                // Both are checked before being handed to the nonce request.
                ParamChecks.requireBothNonNull(session, qplInfo);
                DataFlow nonceFlow = FlowConverter.toFlow(loader.nonceRepository.request(session, qplInfo));
                AccessTokenNonceLoader$load$1 loadStep = new AccessTokenNonceLoader$load$1(loader, (AdSession) session, (AdCreateCallbacks) qplInfo, null);
                int bufferSize = FlowBuilder.BUFFER_SIZE;
                // Both stages use the same buffer size from FlowBuilder, and this branch returns
                // the flow itself rather than a ResultWrapper.
                DataFlow loadedFlow = FlowBuilder.buffer(loadStep, nonceFlow, bufferSize);
                return FlowBuilder.buffer(new GoogleAuthOnboardingAction$loadNonce$1(session, this$0, account, qplInfo, null), loadedFlow, bufferSize);
            }
            // Any other account type ends the chain here with an error event carrying a fixed
            // message.
            wrap = AdsEvent.wrap(Errors.create("Google Auth invoked on FB Native Login"), 44, 57);
        } else {
            if (!(res instanceof AdsEvent)) {
                // The message combines the response value with " not handled".
                throw ArrayFactory.unhandledResponse(Strings.concat(" not handled", CollectionUtils.newStringBuilder().append("Response ").append(res.value)));
            }
            AdsEvent event = (AdsEvent) res;
            int code = event.code;
            // Keeps the failed event's payload and code, rewrapped with 44 like the error path
            // above.
            wrap = AdsEvent.wrap(event.payload, 44, code);
        }
        return new ResultWrapper(wrap);
    }

    @Override
    public Object invoke(Object response, Object completion) {
        return UnitResult.create(completion, response, this);
    }
}
