/*
 * Handles one action result on the way to a nonce request: an error result becomes a wrapped error
 * value, a navigation result starts a request that carries the session's flow id, and any other
 * result is rejected. In the navigation case it creates a nonce observer for the session, then
 * builds and executes the request through the loader's request context. It converts the response
 * to a flow and returns the observer, the loader and that flow together in one
 * TwoArgSuspendFunction. The body has no suspension point, so label 0 is the only valid state.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action;

import app.core.AccessTokenNonceGeneratorParser;
import app.core.AdCreateCallbacks;
import app.core.AdResult;
import app.core.AdSession;
import app.core.ArrayListFactory;
import app.core.Assertions;
import app.core.CompletionWrap;
import kotlin.coroutines.Continuation;
import app.core.ErrorResult;
import app.core.FlowConverter;
import app.core.FlowSource;
import app.core.GraphRequestHelper;
import app.core.IllegalArgs;
import app.core.JsonUtils;
import app.core.MutableLiveDataValue;
import app.core.NavigationFactory;
import app.core.ResponseHelper;
import app.core.ResultUtils;
import app.core.SuspendBlock;
import app.core.SuspendLambda;
import app.core.TwoArgSuspendFunction;
import app.core.Unit;

import org.json.JSONObject;

public final class AccessTokenNonceLoader$load$1 extends SuspendLambda implements SuspendBlock {
    /**
     * Read by invokeSuspend as the AdResult this block handles.
     */
    public Object L$0;
    public int label;
    public final AccessTokenNonceLoader this$0;
    /**
     * The session that supplies the flow id and session id for the request, and for which the
     * nonce observer is created.
     */
    public final AdSession $memory;
    /**
     * Passed through unchanged to ResponseHelper.execute when the request runs.
     */
    public final AdCreateCallbacks $qplInfo;

    public AccessTokenNonceLoader$load$1(AccessTokenNonceLoader accessTokenNonceLoader, AdSession adSession, AdCreateCallbacks adCreateCallbacks, Continuation continuation) {
        super(continuation, 2);
        this.this$0 = accessTokenNonceLoader;
        this.$memory = adSession;
        this.$qplInfo = adCreateCallbacks;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // The body finishes in one step, so any label other than 0 means an unexpected resume,
            // and it fails at once.
            if (this.label != 0) {
                throw ArrayListFactory.illegalState();
            }
            ResultUtils.throwOnFailure(obj);
            AdResult adResult = (AdResult) this.L$0;
            AccessTokenNonceLoader accessTokenNonceLoader = this.this$0;
            AdSession adSession = this.$memory;
            AdCreateCallbacks adCreateCallbacks = this.$qplInfo;
            if (adResult instanceof ErrorResult) {
                ErrorResult errorResult = (ErrorResult) adResult;
                // Keeps the error's message and code, passes the fixed value 43 with them, and
                // wraps the result so the caller receives an error value instead of an exception.
                AdResult error = AdResult.error(errorResult.message, 43, errorResult.code);
                return new CompletionWrap(error);
            }
            // Only navigation results go on to the request; every other result type throws here.
            if (!(adResult instanceof NavigationFactory)) {
                throw IllegalArgs.unsupported("Unsupported Action");
            }
            MutableLiveDataValue nonceObserver = accessTokenNonceLoader.observerFactory.create(adSession);
            AccessTokenNonceGeneratorParser accessTokenNonceGeneratorParser = accessTokenNonceLoader.requestContext;
            String str = adSession.flow.flowId;
            // The flow id is required, because the request below has no fallback when the
            // session's flow lacks one.
            Assertions.checkNotNull(str);
            String sessionId = AdSession.sessionId(adSession);
            Assertions.checkParam(adCreateCallbacks, 1);
            ResponseHelper responseHelper = accessTokenNonceGeneratorParser.responseHelper;
            JSONObject newObject = JsonUtils.newObject();
            JSONObject newObject2 = JsonUtils.newObject();
            // Only the flow id goes into this payload object; the other, empty object is passed to
            // both create and configure.
            newObject2.put("flow_id", str);
            GraphRequestHelper create = GraphRequestHelper.create(newObject2, "data", newObject);
            GraphRequestHelper.attach(accessTokenNonceGeneratorParser.graphQlClient, create, sessionId);
            // The long numeric constant is passed as given, together with the request, the request
            // context and the shared empty object.
            GraphRequestHelper.configure(create, accessTokenNonceGeneratorParser, newObject, 6963551297017461L);
            // The request is executed with the callbacks held by this block, and its response is
            // exposed as a flow for the bundle returned below.
            FlowSource responseFlow = FlowConverter.toFlow(ResponseHelper.execute(accessTokenNonceGeneratorParser.parserContext, responseHelper, create, adCreateCallbacks));
            return new TwoArgSuspendFunction(nonceObserver, this.this$0, responseFlow, 0);
        } catch (Throwable throwable) {
            // The catch covers the whole body, so a failure in the request building reaches the
            // caller with its original type.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Passes the two arguments to Unit.invokeSuspend in reverse order, together with this
        // block.
        return Unit.invokeSuspend(obj2, obj, this);
    }

    // Rethrows checked exceptions (such as from JSONObject.put) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
