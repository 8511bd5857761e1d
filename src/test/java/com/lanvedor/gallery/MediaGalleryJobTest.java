/*
 * Opens a chat's media gallery screen and checks that it lists the files in the chat's media
 * folder. The checks cover the empty notice, entering selection mode with a long press, reloading
 * when a message change event names the chat, and filtering by name from the search field. open
 * builds the activity with the chat key as its "jid" extra. The second test creates files directly
 * under the app's files directory and then raises change events through the app's EventBus.
 */
package com.lanvedor.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppComponent;
import app.core.ChatKey;
import app.core.EventBus;
import app.core.FMessageKey;

import com.lanvedor.app.WaApplication;
import com.lanvedor.w4y.R;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J98: a chat's media gallery, and its search by name. */
@RunWith(RobolectricTestRunner.class)
public class MediaGalleryJobTest {
    /**
     * Passing the ChatKey through putExtra compiles only if ChatKey is Serializable or Parcelable.
     */
    private static MediaGalleryActivity open(ChatKey chat) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaGalleryActivity.class).putExtra("jid", chat);
        return Robolectric.buildActivity(MediaGalleryActivity.class, intent).setup().get();
    }

    @Test
    public void aChatWithoutMediaShowsTheEmptyNotice() {
        // No media folder is created for this chat, so the gallery shows the notice and hides the
        // list.
        MediaGalleryActivity gallery = open(new ChatKey("15550002", "s.whatsapp.net"));
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.no_media).getVisibility());
        assertEquals(View.GONE, gallery.findViewById(R.id.media_list).getVisibility());
    }

    @Test
    public void theChatsMediaAreListedAndReloadedWhenItsMessagesChange() throws Exception {
        ChatKey chat = new ChatKey("15550003", "s.whatsapp.net");
        // The files are placed under filesDir/Media/<chat raw string>, and with one empty file
        // there the list shows one item. The files only need to exist; they are never given any
        // content.
        File folder = new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "Media"), chat.getRawString());
        folder.mkdirs();
        new File(folder, "IMG_1.jpg").createNewFile();
        MediaGalleryActivity gallery = open(chat);
        RecyclerView list = gallery.findViewById(R.id.media_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, gallery.findViewById(R.id.no_media).getVisibility());
        // Exact 1080 by 1920 specs followed by layout create the first row's view, so
        // getChildAt(0) is not null for the long press.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertTrue(list.getChildAt(0).performLongClick());
        assertTrue(((MediaGalleryFragmentBase) gallery.getSupportFragmentManager().findFragmentById(R.id.media_gallery_container)).isSelectionMode());

        // The second file is on disk, but the list still shows one item until a change event names
        // this chat.
        new File(folder, "IMG_2.jpg").createNewFile();
        EventBus events = WaApplication.getAppComponent(gallery).instance(EventBus.class, EventBus::new);
        // A change for another chat (15550009) must not reload the list, so the count stays at 1.
        // After a change for this chat's own key it becomes 2. Each idle runs the reload the event
        // posts.
        events.notifyChanged(null, List.of(new FMessageKey(new ChatKey("15550009", "s.whatsapp.net"), false, "m1")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        events.notifyChanged(null, List.of(new FMessageKey(chat, false, "m2")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());

        ((androidx.appcompat.widget.SearchView) gallery.findViewById(R.id.media_gallery_search)).setQuery("img_2", false);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("IMG_2.jpg", ((MediaGalleryFragmentBase) gallery.getSupportFragmentManager().findFragmentById(R.id.media_gallery_container)).shown.get(0).getName());
    }
}
