/*
 * Before each test, a phone number is stored and HomeActivity is built, with the main looper idled
 * so its options menu exists. Each test drives an item through performIdentifierAction, which
 * returns whether the item was handled, and then checks the started intents, dialogs, toasts, or
 * mode flags. The typeNumber helper opens the new chat dialog, types a number, and confirms it.
 * The two chat tests use it to obtain a Conversation intent and build that activity, so their menu
 * runs in a chat. The last test calls the click listener directly with an action id that has no
 * matching branch.
 */
package com.lanvedor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;

import com.lanvedor.HomeActivity;
import com.lanvedor.app.dialogs.ChannelDialog;
import com.lanvedor.app.settings.activity.GeneralActivity;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J52: the app's own menu entries on the home screen, by their ids 1-6, and the channel notice. */
@RunWith(RobolectricTestRunner.class)
public class AppMenusTest {
    private Context context;
    private HomeActivity home;

    @Before
    public void openHome() {
        context = RuntimeEnvironment.getApplication();
        // Stored before HomeActivity is built, so the home screen starts with an account number in
        // place.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Menu homeMenu() {
        // Comes from the shadow, so after invalidateOptionsMenu and an idle it reflects the
        // rebuilt menu.
        return shadowOf(home).getOptionsMenu();
    }

    private EditText typeNumber(String number) {
        assertTrue(homeMenu().performIdentifierAction(R.id.ym_menuid_openc, 0));
        // The dialog's content view is the EditText the number is typed into.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText field = (EditText) shadowOf(dialog).getView();
        field.setText(number);
        // The positive button submits the number; idling lets any posted start or toast run before
        // the caller checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return field;
    }

    @Test
    public void aTypedNumberOpensItsChat() {
        // The spaces, brackets, dashes, and plus sign are dropped, so "+1 (555) 123-4567" becomes
        // 15551234567 in the jid below.
        typeNumber("+1 (555) 123-4567");
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals("com.lanvedor.Conversation", chat.getComponent().getClassName());
        assertEquals("15551234567@s.whatsapp.net", chat.getStringExtra("jid"));
        // resolveActivity returning non-null shows that the intent names an activity the app
        // declares.
        assertNotNull(context.getPackageManager().resolveActivity(chat, 0));
    }

    @Test
    public void aShortNumberOpensNoChat() {
        // "555-1234" leaves only the seven digits 5551234, so no chat starts and the error toast
        // shows instead.
        typeNumber("555-1234");
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(context.getString(R.string.ymwa_new_chat_error_number), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsAndRestartEntriesOpenTheirScreens() {
        assertTrue(homeMenu().performIdentifierAction(R.id.ym_settings, 0));
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertNotNull(context.getPackageManager().resolveActivity(settings, 0));
        // Restart starts HomeActivity anew and finishes the current one, as the next two
        // assertions check.
        assertTrue(homeMenu().performIdentifierAction(R.id.ym_menuid_restart, 0));
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void theDoNotDisturbEntryShowsOnlyWhenNotHiddenAndTogglesTheMode() {
        // The entry is absent by default; setting the hide flag to false and rebuilding the menu
        // makes it appear.
        assertNull(homeMenu().findItem(R.id.ym_menuid_dnd_mode));
        WaResources.putBoolean("ymwa_hide_ic_dnd_mode_2_check", false);
        home.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        // Checked before the click, so the later true proves that the entry switched the mode on.
        assertFalse(GeneralActivity.isDndModeEnabled());
        assertTrue(homeMenu().performIdentifierAction(R.id.ym_menuid_dnd_mode, 0));
        assertTrue(GeneralActivity.isDndModeEnabled());
    }

    @Test
    public void theChatsEmojiEntryEmptiesTheEmojiFileAndRestarts() throws Exception {
        typeNumber("15551234567");
        com.lanvedor.Conversation chat = Robolectric.buildActivity(com.lanvedor.Conversation.class, shadowOf(home).getNextStartedActivity()).setup().get();
        java.io.File emoji = new java.io.File(context.getFilesDir(), "emoji");
        // Three bytes are written so that a length of 0 afterward shows the entry emptied the
        // file.
        java.nio.file.Files.write(emoji.toPath(), new byte[] {1, 2, 3});
        assertTrue(shadowOf(chat).getOptionsMenu().performIdentifierAction(R.id.ym_menuid_delete_emoji, 0));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // File.length returns 0 for an empty file and also for a missing one, so this check passes
        // either way.
        assertEquals(0, emoji.length());
        assertTrue(chat.isFinishing());
    }

    @Test
    public void theChatsWebImageSearchShowsThePicturesFoundForTheTypedTextAndReturnsThePickedOne() {
        typeNumber("15551234567");
        com.lanvedor.Conversation chat = Robolectric.buildActivity(com.lanvedor.Conversation.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((android.widget.TextView) chat.findViewById(R.id.entry)).setText("red shoes");
        assertTrue(shadowOf(chat).getOptionsMenu().performIdentifierAction(R.id.ym_menuid_search_web, 0));
        org.robolectric.shadows.ShadowActivity.IntentForResult search = shadowOf(chat).getNextStartedActivityForResult();
        // The request code the chat used for the picker must equal 0x15.
        assertEquals(0x15, search.requestCode);
        assertEquals("red shoes", search.intent.getStringExtra("query"));
        assertNotNull(context.getPackageManager().resolveActivity(search.intent, 0));
        com.lanvedor.profile.WebImagePicker picker = Robolectric.buildActivity(com.lanvedor.profile.WebImagePicker.class, search.intent).setup().get();
        // "red shoes" yields two pictures and "green" one; passing true to setQuery submits each
        // search.
        assertEquals(2, picker.imageList.getChildCount());
        picker.searchView.setQuery("green", true);
        assertEquals(1, picker.imageList.getChildCount());
        picker.searchView.setQuery("red shoes", true);
        // Clicks the second of the two "red shoes" pictures.
        picker.imageList.getChildAt(1).performClick();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(picker).getResultCode());
        android.net.Uri picked = shadowOf(picker).getResultIntent().getData();
        // The picker returns the same Uri it was given in the "output" extra, so the picture is
        // written where the chat asked.
        assertEquals(search.intent.getParcelableExtra("output"), picked);
        android.graphics.Bitmap image = android.graphics.BitmapFactory.decodeFile(picked.getPath());
        // The saved file decodes to an image whose width is the picker's IMAGE_SIZE.
        assertEquals(com.lanvedor.profile.WebImagePicker.IMAGE_SIZE, image.getWidth());
    }

    @Test
    public void theChannelNoticeIsNotFetchedFromItsHiddenAddress() throws Exception {
        // The 200 ms sleep and the idle let any background fetch post its dialog before the check
        // that none appeared.
        ChannelDialog.checkChannelNotice(home);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void anActionIdWithoutItsBranchLeavesTheClickToOthers() {
        // Action id 7 has no branch in the listener, so it returns false and starts nothing, even
        // for the settings item.
        assertFalse(new com.lanvedor.app.menu.WaMenuItemClickListener(home, 7).onMenuItemClick(homeMenu().findItem(R.id.ym_settings)));
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
