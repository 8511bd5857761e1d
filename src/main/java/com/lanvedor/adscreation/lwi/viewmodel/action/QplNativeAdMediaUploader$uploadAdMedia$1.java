/*
 * Coroutine body run for each upload state, which logs the outcome of a media upload through the
 * uploader's tracking. An UploadResult whose state is an ErrorWrap logs "media_upload_error", and
 * one whose state is a Completion logs "media_upload_succeed". Any other state logs nothing. The
 * body finishes in one step without suspending.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action;

import app.core.CollectionUtils;
import app.core.Completion;
import app.core.Consumer;
import app.core.ErrorWrap;
import app.core.Function2;
import app.core.QplNativeAdMediaUploader;
import app.core.UploadState;
import app.core.ResultState;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;
import app.core.UploadResult;
import app.core.UploadTracking;

public final class QplNativeAdMediaUploader$uploadAdMedia$1 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final QplNativeAdMediaUploader this$0;

    public QplNativeAdMediaUploader$uploadAdMedia$1(QplNativeAdMediaUploader qplNativeAdMediaUploader, Consumer consumer) {
        super(consumer, 2);
        this.this$0 = qplNativeAdMediaUploader;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return UnitResult.invokeLambda(obj2, obj, this);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each value gets a fresh instance that holds the value in L$0 for invokeSuspend to read.
        // The new instance keeps the same uploader.
        QplNativeAdMediaUploader$uploadAdMedia$1 lambda = new QplNativeAdMediaUploader$uploadAdMedia$1(this$0, app.core.ContinuationAdapter.wrap(continuation));
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so only label 0 is valid.
        if (this.label != 0) {
            throw CollectionUtils.createIllegalState();
        }
        ResultUtils.throwOnFailure(obj);
        UploadState uploadState = (UploadState) this.L$0;
        QplNativeAdMediaUploader qplNativeAdMediaUploader = this.this$0;
        // Other UploadState kinds, and UploadResult states that are neither ErrorWrap nor
        // Completion, fall through without logging.
        if (uploadState instanceof UploadResult) {
            ResultState resultState = ((UploadResult) uploadState).state;
            if (resultState instanceof ErrorWrap) {
                UploadTracking uploadTracking = qplNativeAdMediaUploader.tracking;
                uploadTracking.logger.logEvent(uploadTracking.callbacks, "media_upload_error");
            } else if (resultState instanceof Completion) {
                UploadTracking uploadTracking2 = qplNativeAdMediaUploader.tracking;
                uploadTracking2.logger.logEvent(uploadTracking2.callbacks, "media_upload_succeed");
            }
        }
        return UnitResult.INSTANCE;
    }
}
