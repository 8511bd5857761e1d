/*
 * Checks the media picker's two ways to choose media and the storage usage screen. Robolectric
 * does not start activities for real: the test reads each started intent, builds the target
 * activity from it by hand, and then feeds that activity's result back into the picker through
 * pickedThrough. pickedThrough expects the picker to finish and to return the chosen URIs as an
 * EXTRA_STREAM list. The storage test writes two files of known size and checks the row count and
 * the formatted total.
 */
package com.lanvedor.gallerypicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.core.GalleryAdapter;

import com.lanvedor.camera.CameraActivity;
import com.lanvedor.storage.StorageUsageGalleryActivity;
import com.lanvedor.w4y.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J99: the media picker with its gallery and camera, and the storage usage screen. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerJobsTest {
    /** The result the picker hands back after the screen it opened answered with the data. */
    private static ArrayList<Uri> pickedThrough(MediaPicker picker, Intent opened, Intent data) {
        // receiveResult delivers the result to the picker's onActivityResult under the same intent
        // the picker started, so the picker can match the result to its request.
        shadowOf(picker).receiveResult(opened, Activity.RESULT_OK, data);
        assertTrue(picker.isFinishing());
        return shadowOf(picker).getResultIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void twoGalleryPicturesAreHandedBack() {
        // Each insert into Robolectric's MediaStore returns the new row's URI. These three URIs
        // are what the gallery grid is expected to list.
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ArrayList<Uri> stored = new ArrayList<>();
        for (String name : new String[]{"shop.jpg", "cake.jpg", "bread.jpg"}) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            stored.add(RuntimeEnvironment.getApplication().getContentResolver().insert(images, values));
        }
        MediaPicker picker = Robolectric.buildActivity(MediaPicker.class).setup().get();
        picker.findViewById(R.id.gallery_button).performClick();
        // The intent the picker started is reused to build the GalleryPicker, so the gallery
        // receives whatever extras the picker put on it.
        Intent opened = shadowOf(picker).getNextStartedActivity();

        GalleryPicker gallery = Robolectric.buildActivity(GalleryPicker.class, opened).setup().get();
        GridView grid = gallery.findViewById(R.id.gallery_grid);
        assertEquals(3, grid.getAdapter().getCount());
        // The clicks select positions 0 and 2. The view argument is null and the id equals the
        // position, which is enough for the grid's item click handling.
        grid.performItemClick(null, 0, 0);
        grid.performItemClick(null, 2, 2);
        gallery.findViewById(R.id.send_button).performClick();

        ArrayList<Uri> picked = pickedThrough(picker, opened, shadowOf(gallery).getResultIntent());
        // The picked list must equal the adapter's items 0 and 2 in that order, and containsAll
        // then confirms they are URIs from the inserts above.
        assertEquals(java.util.List.of(((GalleryAdapter) grid.getAdapter()).getItem(0), ((GalleryAdapter) grid.getAdapter()).getItem(2)), picked);
        assertTrue(stored.containsAll(picked));
    }

    @Test
    public void theCameraTakesAPictureThroughTheCaptureDialog() {
        MediaPicker picker = Robolectric.buildActivity(MediaPicker.class).setup().get();
        picker.findViewById(R.id.camera_button).performClick();
        // Idling lets the capture dialog appear before the test reads it. Its first list entry
        // opens CameraActivity.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 0, 0);
        Intent opened = shadowOf(picker).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), opened.getComponent().getClassName());

        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, opened).setup().get();
        camera.findViewById(R.id.shutter_button).performClick();
        Uri picture = pickedThrough(picker, opened, shadowOf(camera).getResultIntent()).get(0);
        // The returned URI's path is decoded straight from disk, so it must point to a readable
        // file, and the image saved by the shutter is 1280 pixels wide.
        assertEquals(1280, BitmapFactory.decodeFile(picture.getPath()).getWidth());
    }

    @Test
    public void storageUsageListsTheMediaUnderTheirTotal() throws Exception {
        File media = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Media");
        media.mkdirs();
        for (String name : new String[]{"a.jpg", "b.mp4"}) {
            // Two files of 3000 bytes each give a 6000-byte total. The expected text is formatted
            // with formatShortFileSize on the same screen's context, so units and locale match
            // whatever the screen shows.
            try (FileOutputStream out = new FileOutputStream(new File(media, name))) {
                out.write(new byte[3000]);
            }
        }
        StorageUsageGalleryActivity screen = Robolectric.buildActivity(StorageUsageGalleryActivity.class).setup().get();
        // The listing finishes within one second of simulated time and is posted back to the main
        // thread.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(2, ((ListView) screen.findViewById(R.id.storage_list)).getAdapter().getCount());
        assertEquals(Formatter.formatShortFileSize(screen, 6000), ((TextView) screen.findViewById(R.id.storage_total)).getText().toString());
    }
}
