/*
 * Covers the ad media upload action and the media metadata report. collect drains a flow inside
 * runBlocking and returns every value it emitted; it blocks the calling thread, which lets the
 * upload threads below use it too. The first test uploads a real file, then a missing one, then
 * two files at once from separate threads. It checks the session's media cache, the logged events
 * and the media kept in ads_server.json. The second test reports media items through
 * AdMediaMetaDataUpdater and expects a Completion for accepted items and an ErrorWrap for the
 * refused one.
 */
package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.core.AdMediaUploadCachingAction;
import app.core.AdsSession;
import app.core.BusinessAddressStore;
import app.core.Completion;
import app.core.ErrorWrap;
import app.core.MediaItem;
import app.core.MediaUploaded;
import app.core.NativeAdMediaUploader;
import app.core.QplLogger;
import app.core.QplNativeAdMediaUploader;
import app.core.UploadResult;
import app.core.UploadTracking;

import com.lanvedor.adscreation.lwi.viewmodel.action.AdMediaMetaDataUpdater;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J75: an ad's media uploaded to the ads server's stand-in, logged and kept in the session. */
@RunWith(RobolectricTestRunner.class)
public class AdMediaUploadJobTest {
    private static List collect(Flow flow) throws InterruptedException {
        // Values are gathered into a new ArrayList in emission order.
        return (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.toList(flow, new ArrayList(), continuation));
    }

    @Test
    public void uploadedMediaAreKeptInTheSessionAndFailuresLogged() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File picture = new File(context.getFilesDir(), "ad.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        QplLogger logger = new QplLogger();
        AdMediaUploadCachingAction action = new AdMediaUploadCachingAction(
                new QplNativeAdMediaUploader(new NativeAdMediaUploader(context), new UploadTracking(logger, "ad_media")));
        AdsSession session = new AdsSession();

        // The first value emitted for a good file is a MediaUploaded.
        MediaUploaded uploaded = (MediaUploaded) collect(action.uploadAdMedia(session, "token-1", picture, 1)).get(0);
        assertEquals("7037807198c22a7d2b0807371d763779a84fdfcf", uploaded.value.id);
        // The uploaded id becomes the first key of the session's media cache.
        assertEquals(uploaded.value.id, session.stores.mediaStore.cache.keys.get(0).id);

        // gone.jpg is never written, so the upload emits an UploadResult whose state is an
        // ErrorWrap.
        UploadResult refused = (UploadResult) collect(action.uploadAdMedia(session, "token-1", new File(context.getFilesDir(), "gone.jpg"), 1)).get(0);
        assertTrue(refused.state instanceof ErrorWrap);
        // A failed upload adds nothing to the cache.
        assertEquals(1, session.stores.mediaStore.cache.keys.size());
        // One event per upload, in call order, each prefixed with the name given to
        // UploadTracking.
        assertEquals(List.of("ad_media:media_upload_succeed", "ad_media:media_upload_error"), logger.events);

        // Two pictures uploaded at the same moment are both kept by the ads server.
        File first = new File(context.getFilesDir(), "first.jpg");
        File second = new File(context.getFilesDir(), "second.jpg");
        Files.write(first.toPath(), new byte[]{4, 5});
        Files.write(second.toPath(), new byte[]{6, 7});
        // Both threads block on the latch until countDown, so their uploads start together.
        java.util.concurrent.CountDownLatch start = new java.util.concurrent.CountDownLatch(1);
        List<Thread> uploads = new ArrayList<>();
        for (File media : List.of(first, second)) {
            uploads.add(new Thread(() -> {
                try {
                    start.await();
                    // Each thread has its own session, so the server's file is the only thing they
                    // share.
                    collect(action.uploadAdMedia(new AdsSession(), "token-1", media, 1));
                } catch (InterruptedException e) {
                    // Restores the interrupt flag; the thread then ends without uploading.
                    Thread.currentThread().interrupt();
                }
            }));
        }
        uploads.forEach(Thread::start);
        start.countDown();
        for (Thread upload : uploads) {
            upload.join();
        }
        org.json.JSONObject kept = new org.json.JSONObject(Files.readString(new File(context.getFilesDir(), "ads_server.json").toPath())).getJSONObject("media");
        // Three media are kept: ad.jpg from the first upload plus first and second. If one of the
        // concurrent writes were lost, the count would be 2.
        assertEquals(3, kept.length());
    }

    @Test
    public void uploadedMediaAreReportedToTheMessagingServerWhichRefusesAnUnknownType() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The account number must be stored before the BusinessAddressStore is built.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550075").commit();
        AdMediaMetaDataUpdater updater = new AdMediaMetaDataUpdater(new BusinessAddressStore(context));

        Object reported = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> updater.updateMediaMetaData(List.of(new MediaItem("m1", 1), new MediaItem("m2", 2)), continuation));
        assertTrue(reported instanceof Completion);

        // An item whose second argument is 7 is refused.
        Object refused = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> updater.updateMediaMetaData(List.of(new MediaItem("m3", 7)), continuation));
        // The refusal comes back as an ErrorWrap value, not a thrown exception, and its cause's
        // message ends with the status 400.
        assertTrue(((ErrorWrap) refused).cause.getMessage().endsWith("400"));
    }
}
