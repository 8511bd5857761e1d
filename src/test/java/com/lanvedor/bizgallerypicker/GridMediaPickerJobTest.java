/*
 * Checks the grid media picker along three routes: the ad-creation hub started from the home
 * screen's business tab, MediaPickerActivity started on its own, and the multi-status selection
 * view model with its saved state. Pictures are first put in the device MediaStore or in the
 * message_media table. gridOf then waits until the grid holds them and lays it out, the test taps
 * cells and presses done, and reads the result from the hub's view model or the activity's result
 * intent. The grid can fill only after several looper rounds, so gridOf and the recent-media test
 * poll instead of reading once.
 */
package com.lanvedor.bizgallerypicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AdContentType;

import com.lanvedor.HomeActivity;
import com.lanvedor.MainLooper;
import com.lanvedor.adscreation.lwi.ui.mediaselector.MediaPickerActivity;
import com.lanvedor.adscreation.lwi.ui.stepped.SteppedAdCreationHubActivity;
import com.lanvedor.bizgallerypicker.view.fragment.GridMediaPickerFragment;
import com.lanvedor.businesstools.BizToolsTabFragment;
import com.lanvedor.w4y.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * J73: the ad-creation hub's media selector opens the grid picker, and the picked media go back to
 * the hub; the ads media selector screen hands them back as its result.
 */
@RunWith(RobolectricTestRunner.class)
public class GridMediaPickerJobTest {
    @Test
    public void twoPicturesOfTheDeviceArePickedInTheGridAndHandedToTheAdCreation() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new java.io.File(context.getFilesDir(), "server-grid").getPath()).apply();
        // The three URIs are compared with the grid later as a set, so the grid's order does not
        // matter.
        List<Uri> stored = storePictures(context, "shop.jpg", "cake.jpg", "bread.jpg");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainLooper.idle(20);
        ((BizToolsTabFragment) home.businessTab).handleAction(new X.CreateAdAction(1));
        // Handling the create-ad action makes home start the hub. Robolectric only records started
        // activities, so the hub is built from the recorded intent.
        SteppedAdCreationHubActivity hub = Robolectric.buildActivity(SteppedAdCreationHubActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        MainLooper.idle(20);
        ViewGroup rows = hub.findViewById(R.id.hub_create_ad_items);
        // The row is matched by its whole text, which spans two lines. rowNamed fails the test if
        // no row has that exact text.
        rowNamed(rows, "APKTOOL_DUMMYVAL_0x7f12017a\nAPKTOOL_DUMMYVAL_0x7f12017b").performClick();
        MainLooper.idle(5);
        androidx.fragment.app.Fragment hubStep = hub.getSupportFragmentManager().findFragmentById(R.id.stepped_ad_creation_container);
        // The media-source sheet belongs to the hub's current step fragment, so it is looked up in
        // that fragment's child manager by its tag.
        com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.SelectMediaSourceBottomSheetDialogFragment sources = (com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.SelectMediaSourceBottomSheetDialogFragment)
                hubStep.getChildFragmentManager().findFragmentByTag("SelectMediaSourceBottomSheetDialogFragment");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(app.core.MediaPermissions.names());
        sources.requireView().findViewById(R.id.photos_picker).performClick();
        MainLooper.idle(5);
        // The analytics object keeps each logged event as a string, and opening the photos source
        // is expected to log this one.
        assertEquals(true, sources.lwiAnalytics.loggedEvents.contains("screen:49:7:1:null"));

        // Waits for all three stored pictures, then checks that the multi-source picker sheet now
        // occupies the hub's step container.
        RecyclerView grid = gridOf(hub, 3);
        assertEquals(com.lanvedor.adscreation.lwi.ui.mediaselector.MultiSourceMediaPickerBottomSheet.class,
                hub.getSupportFragmentManager().findFragmentById(R.id.stepped_ad_creation_container).getClass());
        // Picks cells 0 and 2. The result is expected to list them in that order.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        hub.findViewById(R.id.grid_media_picker_done).performClick();
        MainLooper.idle(20);

        // The selection comes back through the hub's view model under the hub's result key, not as
        // an activity result.
        assertEquals("hub_create_ad_selection", hub.viewModel.lastResultKey.getValue());
        ArrayList<AdContentType> chosen = hub.viewModel.lastResult.getParcelableArrayList("grid_picker_selection_result_arg");
        List<AdContentType> shown = ((app.core.GridMediaPickerAdapter) grid.getAdapter()).items;
        // The expected URIs are read from the adapter's own items, so the check holds however the
        // grid sorts the pictures.
        assertEquals(List.of(shown.get(0).uri, shown.get(2).uri), List.of(chosen.get(0).uri, chosen.get(1).uri));
        assertEquals(stored.stream().map(Uri::toString).collect(java.util.stream.Collectors.toSet()),
                shown.stream().map(item -> item.uri).collect(java.util.stream.Collectors.toSet()));
    }

    @Test
    public void thePickerOffersThePicturesThisUserSentLatelyInItsGroupsButNotOlderOnes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        java.io.File sent = new java.io.File(context.getFilesDir(), "Media/sent.jpg");
        sent.getParentFile().mkdirs();
        // An empty file is enough. The rows name it by a path relative to the files directory, and
        // the item's URI must resolve to its absolute path.
        sent.createNewFile();
        android.database.sqlite.SQLiteDatabase store = new app.core.MessageStoreDatabase(context).getWritableDatabase();
        long now = System.currentTimeMillis();
        // Ages are in milliseconds: 3,600,000 is one hour, and 100 × 86,400,000 is 100 days.
        for (long age : new long[]{3600000L, 100L * 86400000L}) {
            ContentValues row = new ContentValues();
            row.put("file_path", "Media/sent.jpg");
            row.put("width", 1080);
            row.put("height", 1350);
            row.put("media_key_timestamp", now - age);
            row.put("message_type", 1);
            row.put("chat_kind", "owned_group");
            row.put("from_me", 1);
            store.insert("message_media", null, row);
        }
        MediaPickerActivity host = Robolectric.buildActivity(MediaPickerActivity.class).setup().get();
        GridMediaPickerFragment shown = (GridMediaPickerFragment) host.getSupportFragmentManager().findFragmentById(R.id.media_picker_activity_container);
        // Up to 100 rounds of idling plus a 20 ms sleep, at least two seconds in all. The sleep
        // gives work running off the main looper time to finish.
        for (int round = 0; round < 100 && shown.viewModel.mediaBySource.get(0) == null; round++) {
            MainLooper.idle(5);
            Thread.sleep(20);
        }
        // If polling ran out, this is null and size() throws, which fails the test.
        List<AdContentType> recent = (List<AdContentType>) shown.viewModel.mediaBySource.get(0);
        assertEquals(1, recent.size());
        assertEquals(sent.getAbsolutePath(), android.net.Uri.parse(recent.get(0).getContent().getUri()).getPath());
    }

    @Test
    public void theAdsMediaSelectorHandsThePickedPictureBackAsItsResult() {
        Context context = RuntimeEnvironment.getApplication();
        List<Uri> stored = storePictures(context, "shop.jpg");
        android.os.Bundle request = new android.os.Bundle();
        // The request bundle must come back unchanged inside the result intent, checked through
        // its selection_type of 1.
        request.putInt("selection_type", 1);
        MediaPickerActivity selector = Robolectric.buildActivity(MediaPickerActivity.class,
                new android.content.Intent(context, MediaPickerActivity.class).putExtra("grid_picker_request_args", request)).setup().get();
        gridOf(selector, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        selector.findViewById(R.id.grid_media_picker_done).performClick();
        MainLooper.idle(5);

        // Done finishes the selector and hands the picked picture back as its activity result.
        assertEquals(true, selector.isFinishing());
        android.content.Intent result = shadowOf(selector).getResultIntent();
        ArrayList<AdContentType> chosen = result.getParcelableArrayListExtra("grid_picker_selection_result_arg");
        assertEquals(stored.get(0).toString(), chosen.get(0).uri);
        assertEquals(1, ((android.os.Bundle) result.getParcelableExtra("grid_picker_request_args")).getInt("selection_type"));
    }

    @Test
    public void aSecondTapDeselectsAStatusAndTheSavedStateKeepsTheSelectedIds() {
        // The store is backed by a SavedStateHandle, so the selection can be read under its key
        // without going through the view model.
        app.core.SavedStateStore saved = new app.core.SavedStateStore(new androidx.lifecycle.SavedStateHandle());
        com.lanvedor.adscreation.lwi.viewmodel.MultiStatusSelectorViewModel selector = new com.lanvedor.adscreation.lwi.viewmodel.MultiStatusSelectorViewModel(saved);
        app.core.MultiStatusSelectionHandler tap = new app.core.MultiStatusSelectionHandler(selector);
        java.io.File statuses = RuntimeEnvironment.getApplication().getFilesDir();
        tap.invoke(new app.core.MediaPreviewState(new java.io.File(statuses, "morning.jpg")));
        tap.invoke(new app.core.MediaPreviewState(new java.io.File(statuses, "noon.jpg")));
        // The second tap on morning removes it again, leaving only noon.
        tap.invoke(new app.core.MediaPreviewState(new java.io.File(statuses, "morning.jpg")));

        // Saved state holds file names, not the full paths that were tapped.
        assertEquals(List.of("noon.jpg"), saved.get("SelectedItemsStore"));
        assertEquals(1, selector.selected.getValue().size());
    }

    /** The pictures, stored in the device's MediaStore. */
    private static List<Uri> storePictures(Context context, String... names) {
        // URIs are returned in the order the names were given. Only the display name and MIME type
        // are set.
        List<Uri> stored = new ArrayList<>();
        for (String name : names) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            stored.add(context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values));
        }
        return stored;
    }

    /** The screen's grid once it shows the number of media, laid out so its cells can be tapped. */
    private static RecyclerView gridOf(android.app.Activity screen, int count) {
        RecyclerView grid = null;
        // The grid is looked up again each round because the view may not exist yet. The loop
        // stops once the adapter has at least count items, or after 100 rounds.
        for (int round = 0; round < 100 && (grid == null || grid.getAdapter() == null || grid.getAdapter().getItemCount() < count); round++) {
            MainLooper.idle(5);
            grid = screen.findViewById(R.id.grid_media_picker_list);
        }
        // Equality is required here, so extra items fail too. A grid that was never found throws
        // on this line.
        assertEquals(count, grid.getAdapter().getItemCount());
        // Measuring and laying out in a 1000 by 2000 box binds view holders; without it
        // findViewHolderForAdapterPosition returns null.
        grid.measure(1000, 2000);
        grid.layout(0, 0, 1000, 2000);
        return grid;
    }

    private static TextView rowNamed(ViewGroup rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Every child is cast to TextView, and the first child whose text matches exactly is
            // returned.
            TextView row = (TextView) rows.getChildAt(i);
            if (name.contentEquals(row.getText())) {
                return row;
            }
        }
        throw new AssertionError(name + " not listed");
    }
}
