/*
 * Flow-builder body that turns the selected status items into ad media items and emits them as one
 * array. Each Product must have an existing file and a valid event, or the whole flow throws
 * before emitting. Videos take their size from metadata, swapped for rotation, plus a default crop
 * and a frame. Images take their size from decoded bounds and may be re-encoded when out of range
 * and flag 6022 is on. When more than one status is selected, the images' default spec is built in
 * multi-item mode. There is one emit after the loop, and resuming at label 1 only checks the
 * result.
 */
package com.lanvedor.adscreation.lwi.viewmodel.action;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import app.core.AdContentType;
import app.core.AdSpec;
import app.core.CollectionUtils;
import app.core.Consumer;
import app.core.Checks2;
import app.core.Content;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.DateContent;
import app.core.Dimensions;
import app.core.Function2;
import app.core.FlowCollector2;
import app.core.ImageDraft;
import app.core.ImageResizer;
import app.core.IncomingMessageEvent;
import app.core.ItemLoader;
import app.core.JsonUtils;
import app.core.Clock;
import app.core.ListFactory;
import app.core.MediaFrame;
import app.core.MediaItemWithSize;
import app.core.Product;
import app.core.RectFactory;
import app.core.RequireUtils;
import app.core.ResizeResult;
import app.core.ResultUtils;
import app.core.StatusValidator;
import app.core.SuspendLambda;
import app.core.UnitResult;
import app.core.ValueEnumLookup;
import app.core.VideoMetadata;

import com.lanvedor.util.Log;

import java.io.File;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

public final class StatusToAdItemTransformer$transformStatusAsAdItemFlow$1 extends SuspendLambda implements Function2 {
    public Object L$0;
    public int label;
    public final ItemLoader this$0;
    /**
     * Each element is cast to Product in the loop, so any other element type fails with a
     * ClassCastException.
     */
    public final List $selectedStatuses;

    public StatusToAdItemTransformer$transformStatusAsAdItemFlow$1(ItemLoader itemLoader, List list, Consumer consumer) {
        super(consumer, 2);
        this.this$0 = itemLoader;
        this.$selectedStatuses = list;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return UnitResult.invokeLambda(obj2, obj, this);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        if (i != 0) {
            if (i != 1) {
                throw CollectionUtils.createIllegalState();
            }
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            FlowCollector2 flowCollector2 = (FlowCollector2) L$0;

            ItemLoader itemLoader = this$0;
            List list = $selectedStatuses;
            // True for two or more items; it is passed to defaultSpec for every image.
            boolean z = list.size() > 1;
            AbstractCollection listMutableList = ListFactory.createMutableList(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Product product = (Product) it.next();

                IncomingMessageEvent event = (IncomingMessageEvent) product.event;
                boolean isValid = StatusValidator.isValid(event.valid);
                File file = product.file;
                // A null or missing file, or an invalid event, throws IllegalArgumentException.
                // Its message reports both checks, and it stops the loop, so no array is emitted.
                boolean messageDatabaseEntry = (file != null && file.exists() && isValid) ? true : false;

                if (!messageDatabaseEntry) {
                    throw CollectionUtils.createIllegalArgument(Clock.buildMessage(", Status Valid: ", CollectionUtils.newStringBuilder().append("Content File exists: ").append((file == null || !file.exists() ? false : true)), isValid));
                }

                Content content;
                // Only the exact text "video" selects the video path; any other media type, null
                // included, is decoded as an image.
                if ("video".equals(product.mediaType)) {
                    VideoMetadata videoMetadata = new VideoMetadata(file);
                    int i2 = videoMetadata.width;
                    int i3 = videoMetadata.height;
                    // Swap width and height when the video is rotated by 90 or 270 degrees
                    Dimensions dimensions = ValueEnumLookup.fromValue(videoMetadata.rotation).value / 90 % 2 == 0 ? new Dimensions(i2, i3) : new Dimensions(i3, i2);

                    // For example, 1920x1080 with rotation 90 gives 90/90%2 = 1, so the size
                    // becomes 1080x1920, while 180 gives 0 and keeps it. The crop rectangle is
                    // derived from these swapped dimensions.
                    Rect rect = RectFactory.create(dimensions, AdSpec.Companion.defaultCrop(dimensions));
                    MediaFrame frame = itemLoader.frameFactory.createFrame(dimensions);
                    String s = JsonUtils.toUriString(file);
                    content = new DateContent(rect, frame, dimensions, null, s, null);
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Bounds-only decoding reads the image size without loading its pixels. If
                    // decoding fails, Android sets outWidth and outHeight to -1.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                    int outWidth = options.outWidth;
                    int outHeight = options.outHeight;
                    Dimensions dimensions3 = new Dimensions(outWidth, outHeight);

                    ImageResizer imageResizer = itemLoader.imageResizer;
                    // The resize path runs only when the size is out of range and flag 6022 is on.
                    // Otherwise the original file and its decoded size are used.
                    if (ImageResizer.isOutOfRange(dimensions3) && imageResizer.experiments.featureConfig.isEnabled(6022)) {
                        Log.i("StatusToAdItemTransformer / image outside acceptable range ");
                        Bitmap decoded = imageResizer.decodeResized(JsonUtils.toUriString(file));
                        if (decoded != null) {
                            StringBuilder sb = CollectionUtils.newStringBuilder();
                            sb.append("StatusToAdItemTransformer / newBitmap height : ");
                            sb.append(decoded.getHeight());
                            sb.append(" , width : ");
                            RequireUtils.logDimensions(sb, decoded.getWidth());

                            // From here on the decoded bitmap's size is used, not the original
                            // bounds.
                            int width = decoded.getWidth();
                            int height = decoded.getHeight();
                            Dimensions dimensions4 = new Dimensions(width, height);

                            ResizeResult result = imageResizer.resizeBitmap(decoded);
                            Object success = result.flag;
                            Checks2.requireNonNull(success);

                            // A true flag uses the resized file with the decoded size and passes
                            // true. Otherwise the original file and size are used and false is
                            // passed.
                            if (CollectionUtils.isTrue(success)) {
                                String s2 = JsonUtils.toUriString((File) result.file);
                                content = ImageDraft.create(dimensions4, s2,
                                        AdSpec.Companion.defaultSpec(dimensions4, z), true);
                            } else {
                                String s2 = JsonUtils.toUriString(file);
                                content = ImageDraft.create(dimensions3, s2,
                                        AdSpec.Companion.defaultSpec(dimensions3, z), false);
                            }
                        } else {
                            // A null decode falls back to the original file and size, the same as
                            // the non-resize path.
                            Log.e("StatusToAdItemTransformer / failed to generate new file / falling back");
                            content = ImageDraft.create(dimensions3, JsonUtils.toUriString(file),
                                    AdSpec.Companion.defaultSpec(dimensions3, z), false);
                        }
                    } else {
                        content = ImageDraft.create(dimensions3, JsonUtils.toUriString(file),
                                AdSpec.Companion.defaultSpec(dimensions3, z), false);
                    }
                }
                String title = product.title;
                String description = product.description;
                // The description must be non-null, while the title is passed unchecked; the size
                // field is always 0.
                Checks2.requireNonNull(description);
                listMutableList.add(new MediaItemWithSize(content, title, description, 0L));
            }
            AdContentType[] adSpecArr = (AdContentType[]) listMutableList.toArray(new AdContentType[0]);

            // Label 1 is set before emitting, so if emit suspends, the resume only checks the
            // result and returns Unit.
            label = 1;
            if (flowCollector2.emit(adSpecArr, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return UnitResult.INSTANCE;
    }
}
