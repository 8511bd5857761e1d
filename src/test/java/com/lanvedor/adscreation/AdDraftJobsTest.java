/*
 * Exercises the multi-draft ad store and the per-draft media folders under Robolectric. newStore
 * builds a MultipleDraftAdStore wired the way the app wires one. published polls the store's
 * draftAdsFlow replay cache, running the main looper, until a first list is there. Most tests save
 * through one store, then build a second over the same context to see what it reads back from the
 * shared "draft_ads" file. The UI tests open the ad creation hub from the home activity's tools
 * tab through openHub and hubWithAPicture; each takes the next intent from Robolectric's
 * started-activity queue, so their steps must run in that order.
 */
package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.AdContentType;
import app.core.AdDraftHolder;
import app.core.AppComponent;
import app.core.AppStorage;
import app.core.BaseViewModel2;
import app.core.Dimensions;
import app.core.DraftAdStorage;
import app.core.ExperimentConfig;
import app.core.ImageDraft;
import app.core.MediaItem;
import app.core.NonceSource;

import com.lanvedor.HomeActivity;
import com.lanvedor.MainLooper;
import com.lanvedor.adscreation.lwi.store.MultipleDraftAdStore;
import com.lanvedor.adscreation.lwi.ui.stepped.SteppedAdCreationHubActivity;
import com.lanvedor.app.WaApplication;
import com.lanvedor.businesstools.BizToolsTabFragment;
import com.lanvedor.w4y.R;

import core.Crypto;
import core.CryptoCipher;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J75: several ad drafts kept encrypted in the app's files. */
@RunWith(RobolectricTestRunner.class)
public class AdDraftJobsTest {
    /**
     * The Robolectric application; every store and activity in a test uses its files and
     * preferences, which is what lets a new store read what another one wrote.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A store as the app makes one: its flags, the app's cipher and its files. */
    static MultipleDraftAdStore newStore(Context context) {
        // The ab props are fetched from the app component on each call, so a store built after a
        // test edits those values sees the edits.
        ExperimentConfig config = new ExperimentConfig();
        config.abProps = AppComponent.abProps(WaApplication.getAppComponent(context));
        // Each call makes a new store; the tests build a second one over the same context to read
        // back what the first one wrote.
        return new MultipleDraftAdStore(config, new Crypto(new CryptoCipher(context), "draft_ads"), new NonceSource(),
                new BaseViewModel2(), new AppStorage(context), Dispatchers.getIO(), Dispatchers.getMain());
    }

    /** The drafts the store publishes once it has read its file. */
    static List published(MultipleDraftAdStore store) throws InterruptedException {
        // At most 100 rounds of 20 ms, about two seconds, each running the main looper so
        // emissions dispatched there can land. The loop stops as soon as the cache holds any list,
        // even an empty one, so a caller waiting for a non-empty list must loop itself, as one
        // test below does.
        for (int i = 0; i < 100 && store.draftAdsFlow.getReplayCache().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If nothing was published in time, the cache is still empty and get(0) throws
        // IndexOutOfBoundsException, failing the test.
        return (List) store.draftAdsFlow.getReplayCache().get(0);
    }

    @Test
    public void draftsAreWrittenEncryptedReadBackAndRefusedWhenTampered() throws Exception {
        MultipleDraftAdStore store = newStore(context);
        assertTrue(published(store).isEmpty());
        long now = System.currentTimeMillis();
        store.saveDraftAd(new AdDraftHolder("a", now, new JSONObject().put("caption", "Fresh bread")));
        store.saveDraftAd(new AdDraftHolder("b", now, new JSONObject().put("caption", "Cakes")));
        // Runs the work queued on the main looper so both saves are reflected before the file's
        // bytes are read.
        shadowOf(Looper.getMainLooper()).idle();
        File file = new File(context.getFilesDir(), "draft_ads");
        String written = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The file is read as UTF-8 text, so a caption saved in plain text would show up verbatim.
        assertFalse(written.contains("Cakes"));

        // Saved as "a" then "b" with the same timestamp, they read back with "b" first and "a"
        // second.
        List drafts = published(newStore(context));
        assertEquals(2, drafts.size());
        assertEquals("b", ((AdDraftHolder) drafts.get(0)).id);
        assertEquals("Fresh bread", ((AdDraftHolder) drafts.get(1)).content.getString("caption"));

        // Flips the second-to-last character between 'A' and anything else and keeps the last one.
        // An ending "Qz" becomes "Az" and an ending "Az" becomes "Bz", so exactly one character
        // always changes.
        char last = written.charAt(written.length() - 2);
        Files.write(file.toPath(), (written.substring(0, written.length() - 2) + (last == 'A' ? 'B' : 'A') + written.charAt(written.length() - 1)).getBytes(StandardCharsets.UTF_8));
        // The new store does not fail on the changed file; it publishes an empty list instead of
        // any draft.
        assertTrue(published(newStore(context)).isEmpty());
    }

    /** The ad creation hub opened from the tools tab. */
    private static SteppedAdCreationHubActivity openHub() {
        // The home activity is built and set up, and idling lets it settle before the tools tab is
        // used.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainLooper.idle(20);
        ((BizToolsTabFragment) home.businessTab).handleAction(new X.CreateAdAction(1));
        // The hub is built from the intent the home activity started for the create-ad action, so
        // it receives the extras the app itself passes.
        SteppedAdCreationHubActivity hub = Robolectric.buildActivity(SteppedAdCreationHubActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        MainLooper.idle(20);
        return hub;
    }

    @Test
    public void leavingTheAdCreationKeepsADraftThatTheHubOffersToResume() throws Exception {
        // An account phone number is stored before the component's store and the activities are
        // used.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550075").apply();
        AppComponent app = WaApplication.getAppComponent(context);
        // commit writes the flag before the line returns, ahead of building the hub that reads it.
        AppComponent.abProps(app).values.edit().putBoolean("5030", true).commit();
        // The app component's own store is used here, so drafts kept by the hub show up in the
        // assertions below.
        MultipleDraftAdStore store = AppComponent.draftAdStore(app);
        // Waits for the store's first publication before any draft is kept.
        published(store);

        // A picture taken with the camera goes on to the settings; back twice leaves the flow.
        SteppedAdCreationHubActivity hub = hubWithAPicture("bread.jpg");
        hub.getOnBackPressedDispatcher().onBackPressed();
        MainLooper.idle(20);
        hub.getOnBackPressedDispatcher().onBackPressed();
        MainLooper.idle(20);
        // The second back press finishes the hub; the hub opened next must find the draft kept on
        // leaving.
        assertTrue(hub.isFinishing());

        // The hub offers the draft; a tap resumes it at the settings with its picture.
        hub = openHub();
        ViewGroup rows = hub.findViewById(R.id.hub_create_ad_items);
        // The first row is a fixed heading from the string resources; the second is the kept
        // draft, labelled with its picture's file name.
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f120523), ((TextView) rows.getChildAt(0)).getText().toString());
        assertEquals("bread.jpg", ((TextView) rows.getChildAt(1)).getText().toString());
        rows.getChildAt(1).performClick();
        MainLooper.idle(20);
        assertEquals(26, hub.viewModel.lastResult.getInt("event"));
        assertEquals("bread.jpg", ((TextView) hub.findViewById(R.id.ad_settings_content)).getText().toString());
        // Resuming reuses the kept draft, so the store still publishes exactly one.
        assertEquals(1, published(store).size());
    }

    /** The hub opened from the tools tab, with a picture taken with the camera gone on to the settings. */
    private SteppedAdCreationHubActivity hubWithAPicture(String name) {
        SteppedAdCreationHubActivity hub = openHub();
        ViewGroup rows = hub.findViewById(R.id.hub_create_ad_items);
        // Clicks every row whose text equals the label, without stopping at the first. If none
        // matches, nothing is clicked and no picker intent is started.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("APKTOOL_DUMMYVAL_0x7f120176".contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        MainLooper.idle(20);
        // The picker that the row started; the result below is delivered against this same intent.
        Intent picker = shadowOf(hub).getNextStartedActivity();
        // Wrapped in an ArrayList because putParcelableArrayListExtra takes one, and List.of
        // returns a different type.
        java.util.ArrayList<Uri> media = new java.util.ArrayList<>(List.of(Uri.parse("file:///sdcard/" + name)));
        // The picked picture is a file URI under /sdcard/ with the given name, which is the name
        // the draft later shows.
        shadowOf(hub).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(Intent.EXTRA_STREAM, media));
        MainLooper.idle(20);
        return hub;
    }

    @Test
    public void theHubsCloseLeavesTheAdCreationKeepingADraft() throws Exception {
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550075").apply();
        MultipleDraftAdStore store = AppComponent.draftAdStore(WaApplication.getAppComponent(context));
        published(store);
        SteppedAdCreationHubActivity hub = hubWithAPicture("rolls.jpg");
        // The hub's close view, where the other test uses back presses.
        hub.findViewById(R.id.stepped_ad_creation_close).performClick();
        MainLooper.idle(20);
        assertTrue(hub.isFinishing());
        // published returns as soon as any list is cached, possibly still an empty one, so this
        // loop keeps idling for up to 100 single rounds until the kept draft appears.
        for (int i = 0; i < 100 && published(store).isEmpty(); i++) {
            MainLooper.idle(1);
        }
        // The kept draft's content title is the picture's file name.
        assertEquals("rolls.jpg", ((AdDraftHolder) published(store).get(0)).content.getString("title"));
    }

    @Test
    public void aFileLoadEndingAfterASaveKeepsTheSavedDraftAndPublishesBoth() throws Exception {
        MultipleDraftAdStore store = newStore(context);
        published(store);
        long now = System.currentTimeMillis();
        // This save is in the store before the late file load below runs.
        store.saveDraftAd(new AdDraftHolder("a", now, new JSONObject().put("caption", "Rye bread")));
        shadowOf(Looper.getMainLooper()).idle();
        // The file's drafts, as a load that ends only now read them: an older "a", and "c".
        core.Coroutines.launch(new com.lanvedor.adscreation.lwi.store.MultipleDraftAdStore$createMemCacheOfDraftsOnMain$1(com.google.common.collect.ImmutableList.of(
                new AdDraftHolder("a", now - 1, new JSONObject().put("caption", "Fresh bread")), new AdDraftHolder("c", now - 1, new JSONObject())), store, null), store.mainScope);
        shadowOf(Looper.getMainLooper()).idle();
        List drafts = published(store);
        // Three ids come in ("a" saved, "a" and "c" from the file), but two drafts remain. For the
        // duplicate "a", the saved "Rye bread" version is kept and listed first, with "c" after
        // it.
        assertEquals(2, drafts.size());
        assertEquals("Rye bread", ((AdDraftHolder) drafts.get(0)).content.getString("caption"));
        assertEquals("c", ((AdDraftHolder) drafts.get(1)).id);
    }

    @Test
    public void aDraftOlderThanAWeekIsNotReadBack() throws Exception {
        MultipleDraftAdStore store = newStore(context);
        published(store);
        // 8 × 86,400,000 ms puts this draft eight days back. The save accepts it, and the age cut
        // applies only when a new store reads the file.
        store.saveDraftAd(new AdDraftHolder("old", System.currentTimeMillis() - 8 * 86400000L, new JSONObject()));
        store.saveDraftAd(new AdDraftHolder("new", System.currentTimeMillis(), new JSONObject()));
        shadowOf(Looper.getMainLooper()).idle();
        List drafts = published(newStore(context));
        // Only "new" survives the read; "old" is dropped.
        assertEquals(1, drafts.size());
        assertEquals("new", ((AdDraftHolder) drafts.get(0)).id);
    }

    @Test
    public void aDraftsMediaAreCopiedIntoItsOwnFolderAndOtherDraftsFoldersDropped() throws Exception {
        DraftAdStorage storage = new DraftAdStorage(context);
        // A folder belonging to another draft, which copyMedia must remove.
        File stale = new File(storage.mediaDir, "old-draft");
        stale.mkdirs();
        File original = new File(context.getCacheDir(), "bread.jpg");
        Files.write(original.toPath(), new byte[]{1, 2, 3});
        Dimensions size = new Dimensions(4, 3);
        // The image draft points at the source by a file URI and carries a 4 by 3 crop rect and
        // size.
        MediaItem picture = new MediaItem(new ImageDraft(new Rect(0, 0, 4, 3), size, Uri.fromFile(original).toString(), null, null, false), "Bread", 7L, false);
        // A content item that is not media, which the copy must pass through unchanged.
        AdContentType product = new AdContentType("Cakes", "https://example.invalid/cakes");

        // The suspend copyMedia is called with the continuation that runBlocking hands the lambda;
        // results come back in input order.
        List copied = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> storage.copyMedia("draft-1", List.of(picture, product), continuation));

        // Copying for "draft-1" deletes the folders of other drafts in the media dir.
        assertFalse(stale.exists());
        // delete returns true only if the source still existed, so copyMedia copied it rather than
        // moving it. The copy is then read after the source is gone.
        assertTrue(original.delete());
        MediaItem copy = (MediaItem) copied.get(0);
        File kept = new File(Uri.parse(copy.getContent().getUri()).getPath());
        assertEquals(new File(storage.mediaDir, "draft-1"), kept.getParentFile());
        // The copy under mediaDir/draft-1 holds the source's three bytes.
        assertEquals(3, Files.readAllBytes(kept.toPath()).length);
        assertEquals("Bread", copy.caption);
        assertEquals(product, copied.get(1));
    }
}
