/*
 * Loads recently used media references from the database and emits one list containing only the
 * items whose files still exist. The query takes one argument, the current time minus a fixed
 * window. Each row gives a file path, a size, a timestamp and a message type. Rows of type 1
 * become ImageDraft items with a computed crop, and rows of type 3 become DateContent items with a
 * full-frame rect and a frame from frameProvider. Any other type fails the whole load, and
 * database corruption or disk errors are reported through mediaSource and then rethrown. The block
 * suspends at most once, on the emit.
 */
package com.lanvedor.adscreation.lwi.loader;

import app.core.AdContentType;
import app.core.ArrayFactory;
import app.core.BiInvokable;
import app.core.ByteUtils;
import app.core.Checks;
import app.core.CollectionUtils;
import app.core.Consumer;
import app.core.DatabaseHandle;
import app.core.DateContent;
import app.core.Dimensions;
import app.core.ErrorMessages;
import app.core.FileFactory;
import app.core.FlowCollector2;
import app.core.ImageDraft;
import app.core.IteratorUtils;
import app.core.ListFactory;
import app.core.MediaFrame;
import app.core.MediaItem;
import app.core.MediaPicker2;
import app.core.MediaSourceFactory;
import app.core.QueryNames;
import app.core.RecentMedia;
import app.core.RectFactory;
import app.core.RectUtils;
import app.core.ResultUtils;
import app.core.Strings;
import app.core.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.TraceTimer;
import app.core.UnitResult;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteDiskIOException;
import android.graphics.Rect;
import android.net.Uri;

import com.lanvedor.util.Log;

import java.io.File;
import java.util.AbstractCollection;
import java.util.Iterator;

public final class RecentlyUsedMediaListLoader$load$1 extends SuspendLambda implements BiInvokable {
    /**
     * Holds the flow collector, read when the block starts at label 0.
     */
    public Object L$0;
    public int label;
    public final MediaPicker2 this$0;

    public RecentlyUsedMediaListLoader$load$1(MediaPicker2 mediaPicker2, Consumer completion) {
        super(completion, 2);
        this$0 = mediaPicker2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            if (label == 0) {
                ResultUtils.throwOnFailure(result);
                FlowCollector2 collector = (FlowCollector2) L$0;
                MediaPicker2 mediaPicker2 = this$0;
                // Media from the last 90 days
                long since = System.currentTimeMillis() - 7776000000L;
                MediaSourceFactory mediaSourceFactory = mediaPicker2.mediaSource;
                // The timer runs under the given trace name and is stopped on both the normal path
                // and the throwing path.
                TraceTimer traceTimer = new TraceTimer();
                String query = QueryNames.MEDIA_REFS_SQL;
                traceTimer.start("msgstore/getLocalMediaRefs");
                AbstractCollection mediaRefs;
                try {
                    try {
                        // The handle is closed on both paths below. If closing throws while an
                        // error is already in flight, that close failure is attached to the
                        // original as suppressed.
                        DatabaseHandle databaseHandle = mediaSourceFactory.databaseProvider.get();
                        try {
                            Cursor cursor = databaseHandle.database.rawQuery(query,
                                    new String[]{String.valueOf(since)});
                            try {
                                // The row count only sizes the list. Rows are read by moving the
                                // cursor until moveToNext returns false.
                                mediaRefs = ArrayFactory.withCapacity(cursor.getCount());
                                while (cursor.moveToNext()) {
                                    // Columns are looked up by name on every row, so the query
                                    // must supply file_path, width, height, media_key_timestamp
                                    // and message_type.
                                    String string = cursor.getString(cursor.getColumnIndex("file_path"));
                                    int width = cursor.getInt(cursor.getColumnIndex("width"));
                                    int height = cursor.getInt(cursor.getColumnIndex("height"));
                                    long timestamp = cursor.getLong(cursor.getColumnIndex("media_key_timestamp"));
                                    byte b = (byte) cursor.getInt(cursor.getColumnIndex("message_type"));
                                    // Message type 1 maps to media type 1, message type 3 to media type 2
                                    int mediaType = 1;
                                    if (b != 1) {
                                        if (b != 3) {
                                            // Any other message type, for example 2, throws
                                            // IllegalAccessException with a message carrying the
                                            // type. This aborts the whole load instead of skipping
                                            // the row.
                                            String message = Strings.appendAndBuild(" type not supported", ByteUtils.toBuilder(b));
                                            throw new IllegalAccessException(message);
                                        }
                                        mediaType = 2;
                                    }
                                    // A null file_path fails here instead of producing an item.
                                    Checks.checkNotNull(string);
                                    mediaRefs.add(new RecentMedia(string, width, height, mediaType, timestamp));
                                }
                            } catch (Throwable th) {
                                if (cursor != null) {
                                    try {
                                        cursor.close();
                                    } catch (Throwable th2) {
                                        th.addSuppressed(th2);
                                    }
                                }
                                throw th;
                            }
                            // On success the cursor is closed here, after the loop. The catch
                            // above closes it only when reading fails.
                            cursor.close();
                        } catch (Throwable th3) {
                            try {
                                databaseHandle.close();
                            } catch (Throwable th4) {
                                th3.addSuppressed(th4);
                            }
                            throw th3;
                        }
                        databaseHandle.close();
                    } catch (SQLiteDatabaseCorruptException e) {
                        Log.e(e);
                        // Corruption is logged and handed to corruptionHandler, then rethrown, so
                        // the caller still sees the failure.
                        mediaSourceFactory.corruptionHandler.onCorrupted();
                        throw e;
                    } catch (SQLiteDiskIOException e2) {
                        // Disk errors go to diskErrorReporter and are rethrown unchanged.
                        mediaSourceFactory.diskErrorReporter.report(1);
                        throw e2;
                    }
                } catch (Throwable th5) {
                    traceTimer.stop();
                    throw th5;
                }
                traceTimer.stop();
                AbstractCollection allMedia = CollectionUtils.newArrayList();
                Iterator iterator = mediaRefs.iterator();
                while (iterator.hasNext()) {
                    IteratorUtils.addNext(allMedia, iterator);
                }
                AbstractCollection mediaItems = ListFactory.sizedFor(allMedia);
                for (RecentMedia recentMedia : (AbstractCollection<RecentMedia>) allMedia) {
                    Checks.checkNotNull(recentMedia);
                    int type = recentMedia.type;
                    // The stored path is resolved through fileResolver, and the resolved file's
                    // absolute path becomes the content uri.
                    File file = mediaPicker2.fileResolver.resolve(FileFactory.fromPath(recentMedia.filePath));
                    Checks.checkNotNull(file);
                    MediaItem mediaItem;
                    // Only media type 1 becomes an image. The other type this query can produce,
                    // 2, becomes DateContent.
                    if (type != 1) {
                        String absolutePath = file.getAbsolutePath();
                        int width = recentMedia.width;
                        int height = recentMedia.height;
                        Dimensions dimensions = new Dimensions(width, height);
                        Rect rect = RectUtils.fullFrame(dimensions);
                        Checks.checkNotNull(absolutePath);
                        MediaFrame frame = mediaPicker2.frameProvider.frameFor(dimensions);
                        DateContent dateContent = new DateContent(rect, frame, dimensions, null, absolutePath, null);
                        long timestamp = recentMedia.timestamp;
                        // Caption is null and the last flag is false, unlike the profile item.
                        mediaItem = new MediaItem(dateContent, null, timestamp, false);
                    } else {
                        String absolutePath = file.getAbsolutePath();
                        int width = recentMedia.width;
                        int height = recentMedia.height;
                        Dimensions dimensions = new Dimensions(width, height);
                        // Images get a crop computed from their dimensions and AdContentType's
                        // ratio, not the full frame.
                        Rect rect = RectFactory.cropFor(dimensions, AdContentType.Companion.cropRatio(dimensions, false));
                        Checks.checkNotNull(absolutePath);
                        ImageDraft imageDraft = new ImageDraft(rect, dimensions, absolutePath, null, null, false);
                        long timestamp = recentMedia.timestamp;
                        mediaItem = new MediaItem(imageDraft, null, timestamp, false);
                    }
                    mediaItems.add(mediaItem);
                }
                // Keep only media whose file still exists
                AbstractCollection existingItems = CollectionUtils.newArrayList();
                // Each content uri is parsed back to a file path. A uri without a path throws with
                // a message naming the uri, and items whose file is gone are dropped.
                for (Object next : mediaItems) {
                    String uri = ((AdContentType) next).getContent().getUri();
                    String path = Uri.parse(uri).getPath();
                    if (path == null) {
                        throw ErrorMessages.buildError(" to path is null", Strings.builderOf(uri));
                    }
                    if (FileFactory.fromPath(path).exists()) {
                        existingItems.add(next);
                    }
                }
                // label is set to 1 before the emit, so a suspended emit resumes in the branch
                // below, which only rethrows a failure.
                this.label = 1;
                if (collector.emit(existingItems, this) == suspended) {
                    return suspended;
                }
                return UnitResult.UNIT;
            }
            if (label != 1) {
                throw CollectionUtils.illegalResume();
            }
            ResultUtils.throwOnFailure(result);
            return UnitResult.UNIT;
        } catch (Throwable thrown) {
            // Any throwable, including the checked exceptions from the database block, is rethrown
            // as it is.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitResult.createAndInvoke(continuation, scope, this);
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
