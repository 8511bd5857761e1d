/*
 * Coroutine body that loads every status, converts each one to ad content with the loader's
 * toAdContent (second argument false) and emits one LoadResult to the flow collector held in L$0.
 * The label field drives resumption: 0 does the load and the emit, 1 resumes after an emit that
 * suspended, and any other value throws. Statuses that convert to null are left out, and any
 * exception during loading is caught and emitted as a LoadError rather than ending the flow.
 */
package com.lanvedor.adscreation.lwi.loader;

import app.core.AdContentType;
import app.core.ArrayUtils;
import app.core.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.FlowCollector2;
import app.core.Function2;
import app.core.IncomingMessageEvent;
import app.core.LoadError;
import app.core.LoadResult;
import app.core.ResultSuccess;
import app.core.ResultUtils;
import core.StatusMediaListLoader;
import app.core.SuspendLambda;
import app.core.UnitResult;

import java.util.AbstractCollection;

public final class StatusMediaListLoader$load$1 extends SuspendLambda implements Function2 {

    public Object L$0;
    public int label;
    public final StatusMediaListLoader this$0;

    public StatusMediaListLoader$load$1(StatusMediaListLoader loader, Continuation continuation) {
        super(continuation, 2);
        this$0 = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        LoadResult result;
        switch (this.label) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                FlowCollector2 collector = (FlowCollector2) L$0;
                StatusMediaListLoader statusMediaListLoader = this$0;
                try {
                    // The statuses are iterated once. An empty source gives a ResultSuccess
                    // holding an empty list, not an error.
                    Iterable statuses = statusMediaListLoader.getAllStatuses();
                    AbstractCollection adContents = CollectionUtils.newArrayList();
                    for (IncomingMessageEvent next : (Iterable<IncomingMessageEvent>) statuses) {
                        AdContentType adContent = statusMediaListLoader.toAdContent(next, false);
                        if (adContent != null) {
                            adContents.add(adContent);
                        }
                    }
                    result = new ResultSuccess(adContents);
                } catch (Exception e) {
                    // Catching here turns a failure in getAllStatuses or toAdContent into a
                    // LoadError value, so the collector still receives a result.
                    ArrayUtils.logError("StatusMediaListLoader/loadStatusMedia error occurred : ", CollectionUtils.emptyString(), e);
                    result = new LoadError(e);
                }
                // The label is set before emit so that, if emit suspends, the next invokeSuspend
                // call lands in case 1 and does not load again.
                this.label = 1;
                if (collector.emit(result, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resumption, obj carries the outcome of emit; a failure stored there is
                // rethrown instead of being ignored.
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw CollectionUtils.illegalState();
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The arguments are passed to invokeLambda in reversed order, continuation first, then the
        // collector.
        return UnitResult.invokeLambda(obj2, obj, this);
    }
}
