package com.lanvedor.bizgallerypicker.loader;

import android.net.Uri;

import app.core.AdContentType;
import app.core.Consumer;
import app.core.EmitStep;
import app.core.GalleryCursorFactory;
import app.core.ListHolder;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The body of the device media flow: reads one batch of the device's pictures, newest first, from
 * the offset, off the main thread, and emits them as ad media.
 */
public final class DeviceMediaListLoader$loadBatched$1 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ListHolder mediaList;
    public final int batchSize;
    public final int offset;

    public DeviceMediaListLoader$loadBatched$1(ListHolder mediaList, Consumer completion, int batchSize, int offset) {
        this.mediaList = mediaList;
        this.batchSize = batchSize;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object collector, Object completion) {
        return EmitStep.run(collector, continuation -> BuildersKt.withContext(Dispatchers.getIO(), (scope, inner) -> loadBatch(), (kotlin.coroutines.Continuation) continuation), completion);
    }

    /** The batch of pictures from the offset. */
    List<AdContentType> loadBatch() {
        List<Uri> images = new GalleryCursorFactory().loadImages(mediaList.context);
        List<AdContentType> batch = new ArrayList<>();
        for (Uri image : images.subList(Math.min(offset, images.size()), Math.min(offset + batchSize, images.size()))) {
            batch.add(new AdContentType(image.getLastPathSegment(), image.toString()));
        }
        if (!batch.isEmpty()) {
            mediaList.items = batch;
        }
        return batch;
    }
}
