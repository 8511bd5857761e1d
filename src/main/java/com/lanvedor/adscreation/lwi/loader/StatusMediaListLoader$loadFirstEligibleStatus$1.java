/*
 * Coroutine body that finds the first status that maps to ad content and passes the loader's
 * StatusPredicate, then emits one LoadResult to the collector held in L$0. Status ids come from
 * the loader's statusSource. They are wrapped in a ListSequence, mapped with StatusMapper and
 * filtered with StatusPredicate, and only the first element of the result is taken. If nothing
 * matches, the result is a LoadError carrying a "No status found" exception, and any thrown
 * exception is also emitted as a LoadError. Label 0 does the work and the emit, and label 1
 * resumes after a suspended emit.
 */
package com.lanvedor.adscreation.lwi.loader;

import app.core.AdContentType;
import app.core.ArrayUtils;
import app.core.Checks2;
import app.core.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.ErrorFactory;
import app.core.FlowCollector2;
import app.core.Function2;
import core.ListSequence;
import app.core.LoadError;
import app.core.LoadResult;
import app.core.OptionalUtils;
import app.core.ResultSuccess;
import app.core.ResultUtils;
import core.SequenceOps;
import core.StatusMapper;
import core.StatusMediaListLoader;
import core.StatusPredicate;
import app.core.SuspendLambda;
import core.TransformingSequence;
import app.core.UnitResult;

import com.lanvedor.util.Log;

import java.util.Iterator;
import java.util.List;

public final class StatusMediaListLoader$loadFirstEligibleStatus$1 extends SuspendLambda implements Function2 {

    public Object L$0;
    public int label;
    public final StatusMediaListLoader this$0;

    public StatusMediaListLoader$loadFirstEligibleStatus$1(StatusMediaListLoader statusMediaListLoader, Continuation continuation) {
        super(continuation, 2);
        this$0 = statusMediaListLoader;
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
                    // The ids are copied into a list first, so the sequence below iterates a fixed
                    // snapshot of the source.
                    List statuses = OptionalUtils.toList(statusMediaListLoader.statusSource.getStatusIds());
                    Checks2.checkParameter(statuses, 0);
                    ListSequence statusSequence = new ListSequence(statuses);
                    // map statuses to ad content, then keep only the eligible ones
                    TransformingSequence adContents = SequenceOps.map(new StatusMapper(this$0), statusSequence);
                    Iterator iterator = SequenceOps.filter(new StatusPredicate(this$0), adContents).iterator();
                    // Only one element is pulled from the filtered sequence. An empty id list, or
                    // one in which no status is eligible, leaves adContentType null.
                    AdContentType adContentType = (AdContentType) (!iterator.hasNext() ? null : iterator.next());
                    if (adContentType == null) {
                        Log.e("StatusMediaListLoader/loadMostRecentStatusMediaInSync  no status found");
                        // An empty or fully filtered result is reported as a failure, not as a
                        // success with no content.
                        Exception error = ErrorFactory.newException("No status found");
                        result = new LoadError(error);
                    } else {
                        result = new ResultSuccess(adContentType);
                    }
                } catch (Exception e) {
                    // Any exception from reading ids, mapping or filtering becomes a LoadError
                    // instead of ending the flow.
                    ArrayUtils.logError("StatusMediaListLoader/loadLocalMediaListInSync error occurred : ", CollectionUtils.emptyString(), e);
                    result = new LoadError(e);
                }
                // The label is set before emit so that a suspended emit resumes in case 1 without
                // searching again.
                this.label = 1;
                if (collector.emit(result, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultUtils.throwOnFailure(obj);
                break;
            default:
                throw CollectionUtils.illegalState();
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The arguments are forwarded in reversed order, continuation first, then the collector.
        return UnitResult.invokeLambda(obj2, obj, this);
    }
}
