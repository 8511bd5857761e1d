/*
 * Runs the ad-media default populator against working collaborators and checks which source it
 * takes a new ad's media from. populate builds a fresh AdMediaDefaultContentPopulatorSequential on
 * each call and collects the single value of its flow on a worker thread, while the test thread
 * keeps running the main looper until that value arrives. The tests add one source at a time (a
 * profile picture, a status file, a catalog product, a draft) and after each addition expect the
 * result to come from it. The result's type shows which source was taken. The shared
 * PerformanceMarker gathers marks from every run in a test.
 */
package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import app.core.AbProps;
import app.core.AdContentType;
import app.core.AdDraftHolder;
import app.core.AppComponent;
import app.core.AppStorage;
import app.core.BusinessAddressStore;
import app.core.CatalogRequests;
import app.core.CatalogSource;
import app.core.ExperimentConfig;
import app.core.Failure;
import app.core.ListLoaded;
import app.core.LoadedState;
import app.core.MediaItem;
import app.core.PerformanceLogger;
import app.core.PerformanceMarker;
import app.core.ProductState;
import app.core.ProductStore;
import app.core.ProfileConfig;
import app.core.ProfileLoader;

import com.lanvedor.adscreation.lwi.store.MultipleDraftAdStore;
import com.lanvedor.adscreation.lwi.viewmodel.action.adMediaDefaultContentPopulator.impl.AdMediaDefaultContentPopulatorSequential;
import com.lanvedor.app.WaApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.FutureTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J74: a new ad's media filled by default from a draft, the catalog, a status or the business profile. */
@RunWith(RobolectricTestRunner.class)
public class AdMediaDefaultsJobTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Shared by every populate call in a test, so marks from earlier runs stay visible to the last
     * assertions.
     */
    private final PerformanceMarker marks = new PerformanceMarker();
    private final AbProps abProps = AppComponent.abProps(WaApplication.getAppComponent(context));

    private Object populate(MultipleDraftAdStore drafts) throws Exception {
        return populate(drafts, context);
    }

    /**
     * With a null uiContext the result is a Failure even when a status file exists, as the second
     * test checks.
     */
    private Object populate(MultipleDraftAdStore drafts, Context uiContext) throws Exception {
        ExperimentConfig config = new ExperimentConfig();
        config.abProps = abProps;
        AdMediaDefaultContentPopulatorSequential populator = new AdMediaDefaultContentPopulatorSequential(new PerformanceLogger(marks), config,
                new CatalogSource(drafts, abProps), new ProductStore(new BusinessAddressStore(context)),
                new ProfileLoader(new ProfileConfig(context), new AppStorage(context)));
        // Collected off the main thread, as the catalog's live result is observed on the main looper.
        FutureTask<Object> load = new FutureTask<>(() -> BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.single(populator.populate(uiContext), continuation)));
        // Without these idle rounds the catalog's main-looper observation would not run and the
        // worker would not finish. load.get rethrows a worker exception wrapped in an
        // ExecutionException.
        new Thread(load).start();
        while (!load.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return load.get();
    }

    private static File picture(File file) throws Exception {
        // Parent folders are created first, which the Media/Statuses path needs.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 PNG, so each file is a decodable picture and not just raw bytes.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void mediaComeFromTheDraftThenTheCatalogThenStatusesThenTheBusinessProfile() throws Exception {
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550074").commit();
        // Both ab props are committed before any populator is built.
        abProps.values.edit().putBoolean("4891", true).putBoolean("5766", true).commit();
        MultipleDraftAdStore drafts = AdDraftJobsTest.newStore(context);
        AdDraftJobsTest.published(drafts);

        // There is no picture, status, product or draft yet, so the result is a Failure.
        assertTrue(populate(drafts) instanceof Failure);

        picture(new File(context.getFilesDir(), "me.jpg"));
        // A profile picture gives a list whose first item is marked as coming from the profile.
        MediaItem profile = (MediaItem) ((List) ((ListLoaded) populate(drafts)).value).get(0);
        assertTrue(profile.fromProfile);

        picture(new File(context.getFilesDir(), "Media/Statuses/status1.png"));
        // Once a status file exists, it wins over the profile, and the value is a single MediaItem
        // rather than a list.
        MediaItem status = (MediaItem) ((ListLoaded) populate(drafts)).value;
        assertTrue(status.getContent().getUri().endsWith("status1.png"));

        File bread = picture(new File(context.getFilesDir(), "bread.png"));
        BusinessAddressStore connection = new BusinessAddressStore(context);
        // The catalog is created over the connection first, then the product is saved through a
        // store on that same connection.
        connection.exchange(CatalogRequests.iq(connection, "product_catalog_create", "set"));
        new ProductStore(connection).saveProduct("name", "Bread", "price", "3", "image", bread.getPath());
        // With a product saved, the catalog wins, and its first item's title is the product name.
        ProductState catalog = (ProductState) ((ListLoaded) populate(drafts)).value;
        assertEquals("Bread", ((AdContentType) catalog.items.get(0)).getTitle());

        JSONArray media = new JSONArray().put(new JSONObject().put("type", 2).put("uri", "file:///video.mp4"));
        drafts.saveDraftAd(new AdDraftHolder("d", System.currentTimeMillis(), new JSONObject().put("media", media)));
        // Up to 100 rounds of 20 ms until the store holds the saved draft, since the populator
        // reads drafts from it.
        for (int i = 0; i < 100 && drafts.getAds().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The draft now wins over every other source.
        LoadedState draft = (LoadedState) ((ListLoaded) populate(drafts)).value;
        assertEquals(Integer.valueOf(2), draft.count);
        assertTrue(marks.marks.contains("ad_media_default_content/draft_ad_content_load_succeed"));
        // Both marks are searched among those gathered by all five runs above.
        assertTrue(marks.marks.contains("ad_media_default_content/status_media_content_load_error"));
    }

    @Test
    public void withoutTheStatusFlagTheBusinessProfileComesBeforeStatuses() throws Exception {
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550075").commit();
        MultipleDraftAdStore drafts = AdDraftJobsTest.newStore(context);
        AdDraftJobsTest.published(drafts);
        picture(new File(context.getFilesDir(), "Media/Statuses/status1.png"));
        assertTrue(((MediaItem) ((ListLoaded) populate(drafts)).value).getContent().getUri().endsWith("status1.png"));
        // The files are the same, but with no uiContext the result is a Failure.
        assertTrue(populate(drafts, null) instanceof Failure);

        picture(new File(context.getFilesDir(), "me.jpg"));
        // Adding the profile picture now makes the profile win over the status.
        assertTrue(((MediaItem) ((List) ((ListLoaded) populate(drafts)).value).get(0)).fromProfile);
    }
}
