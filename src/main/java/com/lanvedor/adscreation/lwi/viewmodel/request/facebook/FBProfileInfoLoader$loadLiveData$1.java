/*
 * Loads profile info as a two-argument suspend block that emits one outcome into the collector it
 * is given. Unlike the page loader, the request is built right here from this$0's fields. It uses
 * a builder holding only the access token, a query chosen by a numeric constant, and this$0 as the
 * parser, and it runs on pageDataSource's dispatcher. The steps follow label 0 to build and start
 * the load, label 1 when the load resumed after suspending, and label 2 when the emit resumed
 * after suspending, with the collector kept in L$0 across the load.
 */
package com.lanvedor.adscreation.lwi.viewmodel.request.facebook;

import app.core.AdCreateCallbacks;
import kotlin.coroutines.Continuation;
import app.core.ContextRunner;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.Errors;
import app.core.FbProfileInfoLoadParser;
import app.core.FlowCollector2;
import app.core.GraphRequest;
import app.core.GraphRequestHelper;
import app.core.KotlinUtils;
import app.core.PageDataSource;
import app.core.ProfileInfoParams;
import app.core.ResultUtils;
import app.core.SuspendBlock;
import app.core.SuspendLambda;
import app.core.UnitResult;

import com.lanvedor.facebook.graphql.FBGraphQlClient$load$2;

public final class FBProfileInfoLoader$loadLiveData$1 extends SuspendLambda implements SuspendBlock {
    public Object L$0;
    public int label;
    public final FbProfileInfoLoadParser this$0;
    public final ProfileInfoParams $params;
    public final AdCreateCallbacks $qplInfo;

    public FBProfileInfoLoader$loadLiveData$1(ProfileInfoParams profileInfoParams, FbProfileInfoLoadParser fbProfileInfoLoadParser, AdCreateCallbacks adCreateCallbacks, Continuation continuation) {
        super(continuation, 2);
        this.this$0 = fbProfileInfoLoadParser;
        this.$params = profileInfoParams;
        this.$qplInfo = adCreateCallbacks;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        FlowCollector2 collector;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw Errors.resumeBeforeInvoke();
                }
                ResultUtils.throwOnFailure($result);
                return UnitResult.INSTANCE;
            }
            collector = KotlinUtils.restoreCollector(L$0, $result);
        } else {
            ResultUtils.throwOnFailure($result);
            collector = (FlowCollector2) L$0;
            FbProfileInfoLoadParser fbProfileInfoLoadParser = this$0;
            ProfileInfoParams profileInfoParams = $params;
            AdCreateCallbacks adCreateCallbacks = $qplInfo;
            // Kept across a possible suspension of the load so the label 1 path can restore it.
            L$0 = collector;
            this.label = 1;
            PageDataSource client = fbProfileInfoLoadParser.pageDataSource;
            String accessToken = profileInfoParams.accessToken;
            // No variables object is built: apart from the query and parser, the request carries
            // only the access token from profileInfoParams.
            GraphRequestHelper builder = new GraphRequestHelper();
            GraphRequestHelper.setAccessToken(fbProfileInfoLoadParser.currencyFormatter, builder, accessToken);
            builder.query = GraphRequestHelper.queryFor(builder, 5663629003716664L);
            builder.parser = fbProfileInfoLoadParser;
            GraphRequest request = GraphRequestHelper.build(fbProfileInfoLoadParser.lwiAnalytics, builder);
            // Unlike loadPageInfo, nothing here catches an exception thrown while building the
            // request, so it leaves invokeSuspend uncaught.
            $result = ContextRunner.runWithContext(this, client.dispatcher, new FBGraphQlClient$load$2(client, request, adCreateCallbacks, null));
            if ($result == suspended) {
                return suspended;
            }
        }
        // The collector is dropped before the emit; label 2 lets a resume after a suspended emit
        // finish with unit.
        L$0 = null;
        this.label = 2;
        if (collector.emit($result, this) == suspended) {
            return suspended;
        }
        return UnitResult.INSTANCE;
    }

    /** A fresh copy of the load bound to the completion, collecting into the given collector. */
    @Override
    public Continuation create(Object value, Continuation completion) {
        FBProfileInfoLoader$loadLiveData$1 copy = new FBProfileInfoLoader$loadLiveData$1($params, this$0, $qplInfo, completion);
        copy.L$0 = value;
        return copy;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Passes the second argument first to UnitResult.invokeLambda.
        return UnitResult.invokeLambda(obj2, obj, this);
    }
}
