/*
 * Loads a GraphQL response by moving the request onto the client's dispatcher and waiting for
 * FBGraphQlClient$load$2 to return its outcome. invokeSuspend suspends once with label 1, then
 * passes the delivered result back.
 */
package com.lanvedor.facebook.graphql;

import app.core.Consumer;
import app.core.ContextRunner;
import app.core.Function2;
import app.core.GraphResponse;
import app.core.PageDataSource;
import app.core.PerfTraceImpl;
import app.core.ResponseHelper;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

public final class FBGraphQlLoader$load$1 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final ResponseHelper this$0;
    public final GraphResponse $requestParam;
    public final PerfTraceImpl $qplInfo;

    public FBGraphQlLoader$load$1(ResponseHelper responseHelper, GraphResponse graphResponse, PerfTraceImpl perfTraceImpl, Consumer consumer) {
        super(consumer, 2);
        this.this$0 = responseHelper;
        this.$requestParam = graphResponse;
        this.$qplInfo = perfTraceImpl;
    }

    /**
     * Posts the request through the helper's client in the client's context and returns the
     * parsed outcome.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        // Resume path: the client block's outcome arrives as $result and is passed back unchanged
        // after rethrowing a failure.
        if (this.label != 0) {
            ResultUtils.throwOnFailure($result);
            return $result;
        }
        ResultUtils.throwOnFailure($result);
        // Set before suspending so the resume call takes the branch above instead of starting a
        // new request.
        this.label = 1;
        PageDataSource client = this.this$0.client;
        // The inner block gets a null consumer.
        return ContextRunner.runWithContext(this, client.dispatcher, new FBGraphQlClient$load$2(client, this.$requestParam, this.$qplInfo, null));
    }

    /** A fresh copy bound to the completion. */
    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new FBGraphQlLoader$load$1(this$0, $requestParam, $qplInfo, app.core.KotlinUtils.consumerOf(completion));
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return UnitResult.invokeWith(completion, scope, this);
    }
}
