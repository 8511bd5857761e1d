/*
 * Coroutine body that loads all statuses, keeps those whose key id is in the captured $statusIds
 * set, converts the kept ones with toAdContent (second argument true) and emits one LoadResult to
 * the collector held in L$0. Filtering and conversion are two separate passes, so statuses that
 * were not requested are never converted. Conversions that return null are dropped, and an
 * exception anywhere in the load is emitted as a LoadError. Label 0 does the work and the emit,
 * and label 1 resumes after a suspended emit.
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
import java.util.Set;

public final class StatusMediaListLoader$loadStatusesFilteredForIds$1 extends SuspendLambda implements Function2 {

    public Object L$0;
    public int label;
    public final StatusMediaListLoader this$0;
    /**
     * These are the ids to keep, captured when the coroutine is created. The order of the results
     * follows getAllStatuses, not this set.
     */
    public final Set $statusIds;

    public StatusMediaListLoader$loadStatusesFilteredForIds$1(StatusMediaListLoader statusMediaListLoader, Set set, Continuation continuation) {
        super(continuation, 2);
        this$0 = statusMediaListLoader;
        $statusIds = set;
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
                Set set = $statusIds;
                try {
                    Iterable statuses = statusMediaListLoader.getAllStatuses();
                    AbstractCollection matchingStatuses = CollectionUtils.newArrayList();
                    for (Object next : statuses) {
                        // Statuses whose id is absent from the set are skipped. Two statuses with
                        // the same wanted id are both kept, because each is tested on its own.
                        if (set.contains(((IncomingMessageEvent) next).key.id)) {
                            matchingStatuses.add(next);
                        }
                    }
                    // This second list holds only converted content, so its size can be smaller
                    // than matchingStatuses when conversions return null.
                    AbstractCollection adContents = CollectionUtils.newArrayList();
                    for (IncomingMessageEvent incomingMessageEvent : (AbstractCollection<IncomingMessageEvent>) matchingStatuses) {
                        // This call passes true, while the unfiltered load passes false for the
                        // same parameter.
                        AdContentType adContent = statusMediaListLoader.toAdContent(incomingMessageEvent, true);
                        if (adContent != null) {
                            adContents.add(adContent);
                        }
                    }
                    result = new ResultSuccess(adContents);
                } catch (Exception e) {
                    // Failures in loading, matching or converting all end up here and are emitted
                    // as a LoadError.
                    ArrayUtils.logError("StatusMediaListLoader/loadStatusMediaForIdsInSync error occurred : ", CollectionUtils.emptyString(), e);
                    result = new LoadError(e);
                }
                // The label is set before emit so that a resumed call takes case 1 and does not
                // filter again.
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
        return UnitResult.invokeLambda(obj2, obj, this);
    }
}
