/*
 * Uploads one captured MediaFile through the captured uploader and emits a Pair of the file's key
 * and the upload's result to the collector in L$0. create makes a fresh copy that holds the same
 * file and uploader plus the collector. The upload runs in label 0, before the emit. Label 1 only
 * checks the value it was resumed with and finishes.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action;

import app.core.Consumer;
import app.core.Function2;
import app.core.MediaFile;
import app.core.NativeAdMediaUploader;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

/** The flow block of one media file's upload: emits the file's key with the upload's result. */
public final class NativeAdMediaUploader$upload$1 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    /**
     * This is the file whose key and content are used. Every copy made by create shares it
     * unchanged.
     */
    public final MediaFile $media;
    public final NativeAdMediaUploader this$0;

    public NativeAdMediaUploader$upload$1(MediaFile media, NativeAdMediaUploader uploader, Consumer consumer) {
        super(consumer, 2);
        this.$media = media;
        this.this$0 = uploader;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return UnitResult.invokeLambda(obj2, obj, this);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        NativeAdMediaUploader$upload$1 lambda = new NativeAdMediaUploader$upload$1($media, this$0, app.core.ContinuationAdapter.wrap(continuation));
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Label 0 uploads the file and emits its key with the result; label 1 is the resume after the emit.
        if (this.label == 0) {
            ResultUtils.throwOnFailure(obj);
            // The label is set before the emit so that a resume after suspension skips the upload
            // instead of sending the file a second time.
            this.label = 1;
            Object emitted = ((kotlinx.coroutines.flow.FlowCollector) this.L$0).emit(new kotlin.Pair($media.key(), this$0.upload(null, $media.file(), $media.type)), this);
            if (emitted == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return emitted;
            }
        } else {
            ResultUtils.throwOnFailure(obj);
        }
        return UnitResult.INSTANCE;
    }
}
