/*
 * Sends a request with publish_mode PUBLISHED for a page, as a two-argument suspend block that
 * emits the one outcome into the collector it is given. On label 0 it checks the page id, user id
 * and access token. It then builds an input object with a fixed client_mutation_id of "1", the
 * user as actor_id and the page as page_id, and passes it with PUBLISHED under publish_mode
 * through JsonHelpers.putAndCreate. The load runs on pageDataSource's dispatcher with this$0 as
 * the parser. Labels 1 and 2 resume after the load or the emit suspended, and the whole body
 * rethrows any Throwable unchanged.
 */
package com.lanvedor.adscreation.lwi.viewmodel.request.facebook;

import app.core.AdCreateCallbacks;
import app.core.Checks2;
import kotlin.coroutines.Continuation;
import app.core.ContextRunner;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.Errors;
import app.core.FlowCollector2;
import app.core.GraphRequest;
import app.core.GraphRequestHelper;
import app.core.JsonFactory;
import app.core.JsonHelpers;
import app.core.KotlinUtils;
import app.core.PageDataSource;
import app.core.PublishFbPageParser;
import app.core.ResultUtils;
import app.core.SuspendBlock;
import app.core.SuspendLambda;
import app.core.UnitResult;

import com.lanvedor.facebook.graphql.FBGraphQlClient$load$2;

import org.json.JSONObject;

public final class PublishFBPageExecutor$executeLiveData$1 extends SuspendLambda implements SuspendBlock {
    public Object L$0;
    public int label;
    public final PublishFbPageParser this$0;
    public final String $pageId;
    public final String $fbUserId;
    public final String $accessToken;
    public final AdCreateCallbacks $qplInfo;

    /**
     * The argument order differs from the field order: str is $pageId, str2 is $fbUserId and str3
     * is $accessToken, and create passes them back in this same order.
     */
    public PublishFBPageExecutor$executeLiveData$1(PublishFbPageParser publishFbPageParser, AdCreateCallbacks adCreateCallbacks, String str, String str2, String str3, Continuation continuation) {
        super(continuation, 2);
        this.this$0 = publishFbPageParser;
        this.$pageId = str;
        this.$fbUserId = str2;
        this.$accessToken = str3;
        this.$qplInfo = adCreateCallbacks;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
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
                PublishFbPageParser publishFbPageParser = this$0;
                String str = $pageId;
                String str2 = $fbUserId;
                String str3 = $accessToken;
                AdCreateCallbacks adCreateCallbacks = $qplInfo;
                L$0 = collector;
                // Set before the request is built so that a suspension of the load resumes at the
                // label 1 branch.
                this.label = 1;
                PageDataSource client = publishFbPageParser.pageDataSource;
                // Each of the three strings goes through Checks2.checkParameter before any of them
                // is written into the input.
                Checks2.checkParameter(str, 0);
                Checks2.checkParameter(str2, 1);
                Checks2.checkParameter(str3, 2);
                JSONObject input = JsonFactory.newObject();
                input.put("client_mutation_id", "1");
                input.put("actor_id", str2);
                input.put("page_id", str);
                JSONObject variables = JsonHelpers.putAndCreate("PUBLISHED", "publish_mode", input);
                // The input object is passed to createWithVariable under the name input, together
                // with the variables object returned by putAndCreate.
                GraphRequestHelper builder = GraphRequestHelper.createWithVariable(input, "input", variables);
                GraphRequestHelper.setAccessToken(publishFbPageParser.currencyFormatter, builder, str3);
                GraphRequestHelper.configure(builder, publishFbPageParser, variables, 8649861115085122L);
                GraphRequest request = GraphRequestHelper.build(publishFbPageParser.lwiAnalytics, builder);
                $result = ContextRunner.runWithContext(this, client.dispatcher, new FBGraphQlClient$load$2(client, request, adCreateCallbacks, null));
                if ($result == suspended) {
                    return suspended;
                }
            }
            // L$0 is cleared once the collector is held in a local, and label 2 marks the emit
            // step.
            L$0 = null;
            this.label = 2;
            if (collector.emit($result, this) == suspended) {
                return suspended;
            }
            return UnitResult.INSTANCE;
        } catch (Throwable undeclared) {
            // passes the JSONException from put() on without declaring it
            throw rethrow(undeclared);
        }
    }

    /** A fresh copy of the request bound to the completion, collecting into the given collector. */
    @Override
    public Continuation create(Object value, Continuation completion) {
        PublishFBPageExecutor$executeLiveData$1 copy = new PublishFBPageExecutor$executeLiveData$1(this$0, $qplInfo, $pageId, $fbUserId, $accessToken, completion);
        copy.L$0 = value;
        return copy;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return UnitResult.invokeLambda(obj2, obj, this);
    }

    /**
     * Java erases the cast to T, so any Throwable, checked or not, leaves without a throws clause;
     * the RuntimeException return type only lets callers write throw rethrow(...) so the compiler
     * sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
