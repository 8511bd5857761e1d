/*
 * Suspending step that takes one media upload event and, when it is a MediaUploaded, stores a
 * cache key made from the uploaded item's id and type in the session's media cache. create makes a
 * fresh instance that carries the same session and action and keeps the event in L$0.
 * invokeSuspend then runs as a two-state machine keyed by label: 0 is the first run, and 1 is the
 * resumption after the cache save suspends.
 */
package com.lanvedor.adscreation.lwi.viewmodel.adsettings.caching;

import app.core.AdMediaUploadCachingAction;
import app.core.AdsSession;
import app.core.CollectionUtils;
import app.core.MediaCacheKey;
import app.core.MediaItem;
import app.core.MediaUploadEvent;
import app.core.MediaUploaded;
import app.core.ResultUtils;
import app.core.ResumeHandle;
import app.core.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.TwoArgFunction;
import app.core.UnitResult;

public final class AdMediaUploadCachingAction$uploadAdMedia$1 extends SuspendLambda implements TwoArgFunction {
    public Object L$0;
    /**
     * 0 before the first run and 1 once the save has started; any other value is rejected.
     */
    public int label;
    public final AdMediaUploadCachingAction this$0;
    public final AdsSession $memory;

    public AdMediaUploadCachingAction$uploadAdMedia$1(AdsSession session, AdMediaUploadCachingAction action, ResumeHandle completion) {
        super(completion, 2);
        this$0 = action;
        $memory = session;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        AdMediaUploadCachingAction$uploadAdMedia$1 lambda = new AdMediaUploadCachingAction$uploadAdMedia$1($memory, this$0, (ResumeHandle) app.core.ContinuationAdapter.wrap(continuation));
        // The event is kept here for invokeSuspend to read on its first run.
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils.illegalStateException();
            }
            // Resumed after a suspended save: a failed result is rethrown, and otherwise the step
            // finishes with Unit.
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MediaUploadEvent item = (MediaUploadEvent) L$0;
            AdsSession session = $memory;
            // label is set before the save so that, if the save suspends, the resumed call takes
            // the label 1 branch instead of starting over.
            this.label = 1;
            // Events other than MediaUploaded fall through and finish without caching anything.
            if (item instanceof MediaUploaded) {
                MediaItem media = ((MediaUploaded) item).value;
                String id = media.id;
                int type = media.type;
                // Caches the uploaded media reference in the session
                if (session.stores.mediaStore.cache.save(new MediaCacheKey(id, type), this) == suspended || UnitResult.INSTANCE == suspended) {
                    return suspended;
                }
            }
            if (UnitResult.INSTANCE == suspended) {
                return suspended;
            }
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object item, Object completion) {
        return UnitResult.create(completion, item, this);
    }
}
