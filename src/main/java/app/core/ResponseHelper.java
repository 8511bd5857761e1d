package app.core;

import com.lanvedor.facebook.graphql.FBGraphQlLoader$load$1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * Runs the ads screens' GraphQL requests through their client and hands each parsed reply to a
 * live data.
 */
public class ResponseHelper {
    public final PageDataSource client;

    public ResponseHelper(PageDataSource client) {
        this.client = client;
    }

    /**
     * Posts the request in the background; the live data gets the parser's outcome, or a
     * {@link DismissAction} when the request could not be run.
     */
    public AsyncOperation parse(GraphResponse request, PerfTraceImpl trace) {
        AsyncOperation operation = new AsyncOperation();
        Deferred reply = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) new FBGraphQlLoader$load$1(this, request, trace, null));
        reply.invokeOnCompletion(failure -> {
            operation.update(failure == null ? reply.getCompleted() : new DismissAction(failure));
            return kotlin.Unit.INSTANCE;
        });
        return operation;
    }

    /** Posts the request the builder holds through the helper, as {@link #parse}; the client is the helper's own. */
    public static AsyncOperation execute(Object client, ResponseHelper helper, GraphRequestHelper builder, PerfTraceImpl trace) {
        return helper.parse(GraphRequestHelper.build(null, builder), trace);
    }

    /** The same as {@link #parse}, under the name the manage-ads requests call. */
    public AsyncOperation execute(GraphResponse request, PerfTraceImpl trace) {
        return parse(request, trace);
    }

    /** The same as {@link #parse}, under the name the ad-account settings call. */
    public AsyncOperation load(GraphResponse request, PerfTraceImpl trace) {
        return parse(request, trace);
    }
}
