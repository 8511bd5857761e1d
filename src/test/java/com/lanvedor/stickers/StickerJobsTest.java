/*
 * Tests custom stickers made from the text typed into a chat, through the options menu and a
 * confirmation dialog. Keeping a sticker adds its description to the favourites, and dropping it
 * deletes the sticker file. A favourite can be removed from the sticker store after a long press
 * and confirmation. A pack published by another account can be downloaded from the store and saved
 * under the files directory. Favourites are read from the app's sticker store through
 * AppComponent, and the server data lives in a TemporaryFolder that JUnit creates fresh for each
 * test.
 */
package com.lanvedor.stickers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanvedor.Conversation;
import com.lanvedor.ConversationFragment;
import com.lanvedor.MainLooper;
import com.lanvedor.stickers.store.StickerStoreActivity;
import com.lanvedor.conversation.CustomStickerConfirmationDialog;
import com.lanvedor.w4y.R;

import app.core.AppComponent;
import app.core.BusinessAddressStore;
import app.core.NodeAttribute;
import app.core.ProtocolNode;
import app.standin.StickerMakerService;
import app.core.ConfirmationViewModel;
import com.lanvedor.app.WaApplication;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collections;

/** J82 and J86: custom stickers confirmed from a chat and the sticker store, kept by the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StickerJobsTest {
    /**
     * JUnit creates and deletes this folder around each test, and its path becomes the app's
     * "server" data directory in setup.
     */
    @Rule
    public TemporaryFolder serverData = new TemporaryFolder();
    private Context context;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        // The data directory points at the rule's folder, so every server call in a test writes
        // there.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", serverData.getRoot().getPath()).apply();
    }

    /**
     * The activity is named by class-name string together with a fixed jid extra. Each call builds
     * a separate chat activity.
     */
    private Conversation openChat() {
        Intent intent = new Intent().setClassName(context, "com.lanvedor.Conversation").putExtra("jid", "15551234567@s.whatsapp.net");
        return Robolectric.buildActivity(Conversation.class, intent).setup().get();
    }

    /** Types the description in a chat and picks "Create sticker"; the confirmation dialog it opens. */
    private CustomStickerConfirmationDialog createSticker(String description) {
        // Returns null when the chat fragment has no child fragment after the menu action, which
        // is how an empty description shows up.
        Conversation chat = openChat();
        ((TextView) chat.findViewById(R.id.entry)).setText(description);
        // The menu item is fed straight to onOptionsItemSelected, because no real menu is inflated
        // or tapped.
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.sticker_create));
        // The dialog is added to the fragment asynchronously, so the looper is drained before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ConversationFragment fragment = (ConversationFragment) chat.getSupportFragmentManager().findFragmentByTag(Conversation.CONVERSATION_TAG);
        // The first child fragment is taken to be the confirmation dialog. Any other fragment in
        // that slot would fail the cast.
        return fragment.getChildFragmentManager().getFragments().isEmpty() ? null
                : (CustomStickerConfirmationDialog) fragment.getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void aStickerMadeInAChatIsShownAndKeptAmongTheFavouritesWhenConfirmed() {
        CustomStickerConfirmationDialog dialog = createSticker("happy cat");
        // The dialog's content view is an ImageView showing the rendered sticker bitmap.
        assertNotNull(((BitmapDrawable) ((ImageView) dialog.contentView).getDrawable()).getBitmap());

        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The keep action finishes on the main looper, so it is drained before the store and the
        // dialog are checked.
        shadowOf(Looper.getMainLooper()).idle();

        // After one confirmation the favourites list holds only the description.
        assertEquals(Collections.singletonList("happy cat"), AppComponent.getStickerStore(WaApplication.getAppComponent(context)).favorites());
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aDroppedStickerIsDeletedAndNotKeptAndAnEmptyDescriptionMakesNone() {
        CustomStickerConfirmationDialog dialog = createSticker("sad dog");
        // The view model's sticker file is fetched before dropping, so the same file can be
        // checked again after the negative button.
        ConfirmationViewModel viewModel = (ConfirmationViewModel) dialog.stickerLazy.getValue();
        assertTrue(viewModel.sticker.exists());

        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Dropping deletes the file and adds no favourite.
        assertFalse(viewModel.sticker.exists());
        assertTrue(AppComponent.getStickerStore(WaApplication.getAppComponent(context)).favorites().isEmpty());
        // A description of a single space opens no dialog at all.
        assertEquals(null, createSticker(" "));
    }

    @Test
    public void aLongPressedFavouriteOfTheStickerStoreIsRemovedAfterConfirmation() {
        ((AlertDialog) createSticker("happy cat").getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // This first confirmation creates the favourite that the store screen then lists.
        shadowOf(Looper.getMainLooper()).idle();
        Conversation chat = openChat();
        // The store is opened from the chat menu, and its activity is built from the intent the
        // chat recorded.
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.sticker_store_open));
        StickerStoreActivity storeScreen = Robolectric.buildActivity(StickerStoreActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        LinearLayout favorites = storeScreen.findViewById(R.id.sticker_store_favorite_list);
        assertEquals("happy cat", ((TextView) favorites.getChildAt(0)).getText().toString());

        // performLongClick returns true only if a listener consumed the press. The dialog it opens
        // is a platform android.app.AlertDialog, fetched through ShadowDialog.
        assertTrue(favorites.getChildAt(0).performLongClick());
        shadowOf(Looper.getMainLooper()).idle();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppComponent.getStickerStore(WaApplication.getAppComponent(context)).favorites().isEmpty());
        // Removal empties both the stored favourites and the list already on screen, with no
        // rebuild.
        assertEquals(0, favorites.getChildCount());
    }

    @Test
    public void aPackAnotherAccountPublishedIsDownloadedFromTheStickerStoreOfAChat() throws Exception {
        // Server calls made through this store act as account 15550009, not as the registered
        // account 15550001.
        BusinessAddressStore store = new BusinessAddressStore(context);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // Makes a 64-pixel "cat" sticker as PNG bytes. PNG is lossless, so the quality value of
        // 100 has no effect.
        StickerMakerService.make("cat", 64).compress(Bitmap.CompressFormat.PNG, 100, picture);
        // The sticker is uploaded first, with iq id 1, as Base64 without line breaks. Publishing
        // the "Cats" pack comes next, with id 2, so the pack holds that one sticker.
        store.server().handle("15550009", ProtocolNode.wrap(new ProtocolNode("sticker-add", Base64.encodeToString(picture.toByteArray(), Base64.NO_WRAP),
                new NodeAttribute[]{new NodeAttribute("name", "cat")}), "iq", new NodeAttribute[]{new NodeAttribute("id", "1"), new NodeAttribute("type", "set")}));
        store.server().handle("15550009", ProtocolNode.wrap(new ProtocolNode("sticker-pack-publish", null, new NodeAttribute[]{new NodeAttribute("name", "Cats")}),
                "iq", new NodeAttribute[]{new NodeAttribute("id", "2"), new NodeAttribute("type", "set")}));

        Conversation chat = openChat();
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.sticker_store_open));
        StickerStoreActivity storeScreen = Robolectric.buildActivity(StickerStoreActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        LinearLayout packs = storeScreen.findViewById(R.id.sticker_store_packs);
        // The label combines the pack name with its sticker count, and here the count is 1.
        assertEquals("Cats (1 stickers)", ((TextView) packs.getChildAt(0).findViewById(R.id.sticker_pack_name)).getText().toString());

        packs.getChildAt(0).findViewById(R.id.sticker_pack_download).performClick();
        // The download button stays enabled until the download completes. The loop drains the
        // looper one step at a time, up to 100 rounds, until the button turns disabled.
        for (int i = 0; i < 100 && packs.getChildAt(0).findViewById(R.id.sticker_pack_download).isEnabled(); i++) {
            MainLooper.idle(1);
        }

        assertEquals("Installed", ((TextView) packs.getChildAt(0).findViewById(R.id.sticker_pack_download)).getText().toString());
        // A file with nonzero length at this path shows that the pack's sticker bytes were written
        // under the app's files directory.
        assertTrue(new File(context.getFilesDir(), "stickers/pack_1/15550009_1.png").length() > 0);
    }
}
