/*
 * Suspending step that takes the nonce response from the previous stage and turns it into a graph
 * request that submits the account's token and the nonce. The request is built on the session's
 * access token and executed through the nonce service. Each outcome it emits is passed to the
 * onNonceSuccessFlow step, and the flow is returned wrapped in a NonceFlowResult. Error events are
 * rewrapped with their code kept, other responses throw, and a single catch rethrows every
 * throwable unchanged.
 */
package com.lanvedor.adscreation.lwi.viewmodel.adsettings.caching;

import app.core.AdResult;
import app.core.AdsEvent;
import app.core.AdsSession;
import app.core.ArrayFactory;
import app.core.Checks2;
import app.core.CollectionUtils;
import app.core.FlowConverter;
import app.core.FlowOperators;
import app.core.GoogleAccount;
import app.core.GoogleAuthOnboardingAction;
import app.core.GraphRequestBuilder;
import app.core.GraphRequestExecutor;
import app.core.JsonUtils;
import app.core.NonceFlowResult;
import app.core.NonceRequest;
import app.core.NonceService;
import app.core.OnEachFlow;
import app.core.PerfTraceImpl;
import app.core.ProfileEvent;
import app.core.ResultUtils;
import app.core.ResultWrapper;
import app.core.ResumeHandle;
import app.core.Strings;
import app.core.SuspendLambda;
import app.core.TwoArgFunction;
import app.core.UnitResult;

import org.json.JSONObject;

public final class GoogleAuthOnboardingAction$loadNonce$1 extends SuspendLambda implements TwoArgFunction {
    public Object L$0;
    public int label;
    public final GoogleAuthOnboardingAction this$0;
    public final AdsSession $memory;
    public final GoogleAccount $account;
    public final PerfTraceImpl $qplInfo;

    public GoogleAuthOnboardingAction$loadNonce$1(AdsSession adsSession, GoogleAuthOnboardingAction googleAuthOnboardingAction, GoogleAccount googleAccount, PerfTraceImpl perfTraceImpl, ResumeHandle completion) {
        super(completion, 2);
        this$0 = googleAuthOnboardingAction;
        $memory = adsSession;
        $account = googleAccount;
        $qplInfo = perfTraceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Only a first run is valid; this step has no resumption state.
            if (label != 0) {
                throw CollectionUtils.illegalStateException();
            }
            ResultUtils.throwOnFailure(obj);
            AdResult response = (AdResult) L$0;
            GoogleAuthOnboardingAction action = this$0;
            AdsSession session = $memory;
            GoogleAccount account = $account;
            PerfTraceImpl qplInfo = $qplInfo;
            if (response instanceof ProfileEvent) {
                // On success the payload is read as the nonce string, and the account's token is
                // paired with it in the request.
                String nonce = (String) ProfileEvent.unwrap(response);
                String token = account.token;
                NonceRequest request = new NonceRequest(token, nonce);
                String accessToken = AdsSession.getAccessToken(session);
                // The trace must be non-null before it is used to execute the request.
                Checks2.requireNonNullAt(qplInfo, 1);
                NonceService service = action.nonceService;
                GraphRequestExecutor executor = service.requestExecutor;
                GraphRequestBuilder builder = new GraphRequestBuilder();
                // The builder is set up with the service context and the access token before any
                // variables are added.
                GraphRequestBuilder.init(service.requestContext, builder, accessToken);
                JSONObject variables = GraphRequestBuilder.createVariables(builder, 6718402191585582L);
                // The token is added under google_auth_token and the result is stored as
                // silent_nonce; the nonce is then added under sensitive_string_value and set as
                // data.
                JSONObject silentNonce = JsonUtils.withValue(request.authToken, "google_auth_token", variables);
                variables.put("silent_nonce", silentNonce);
                GraphRequestBuilder.putVariable(builder, service, variables, "data", JsonUtils.withValue(request.nonce, "sensitive_string_value", silentNonce));
                // Each outcome the request emits is handed to onNonceSuccessFlow, which captures
                // the session, the action and the account.
                OnEachFlow flow = FlowOperators.onEach(FlowConverter.toFlow(GraphRequestExecutor.execute(service.graphClient, executor, builder, qplInfo)),
                        new GoogleAuthOnboardingAction$onNonceSuccessFlow$1(session, this$0, account, null));
                return new NonceFlowResult(this$0, 2, flow);
            }
            // A response that is neither a ProfileEvent nor an AdsEvent is unhandled and throws.
            if (!(response instanceof AdsEvent)) {
                throw ArrayFactory.unhandledResponse(Strings.concat(" not handled", CollectionUtils.newStringBuilder().append("Response ").append(response.value)));
            }
            AdsEvent event = (AdsEvent) response;
            int code = event.code;
            AdsEvent wrap = AdsEvent.wrap(event.payload, 44, code);
            return new ResultWrapper(wrap);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object response, Object completion) {
        return UnitResult.create(completion, response, this);
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable be thrown without a throws clause at the call
        // site; the original object is thrown, and the RuntimeException return type is never used.
        throw (T) thrown;
    }
}
