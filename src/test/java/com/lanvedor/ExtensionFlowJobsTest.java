/*
 * Drives a chat's extension-flow sheet under Robolectric against a flow file written into the
 * server data directory before each test. Setup stores the account's phone number and the data
 * directory in shared preferences, then writes a small PNG and a properties file whose keys are
 * the business jid plus a flow key. Each test opens the sheet through the chat's menu. Helpers
 * type an answer and press send, read the latest dialog's message, and press that dialog's
 * positive button, and each one idles the main looper so posted work has run before the next
 * assertion. The first test reads the answers file back to check what the flow stored.
 */
package com.lanvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanvedor.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

/** J97: a business's form (its extension flow) opened from its chat and answered screen by screen. */
@RunWith(RobolectricTestRunner.class)
public class ExtensionFlowJobsTest {
    /**
     * The business jid every flow entry is keyed under: each property key is this value, a dot,
     * then the flow key, so the first screen's title is stored under this jid followed by
     * ".visit.title".
     */
    private static final String BUSINESS = "15557778888@s.whatsapp.net";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by the setup method and read again by the first test to find the answers file the flow
     * writes.
     */
    private File dataDir;

    @Before
    public void keepTheBusinessFlowOnTheServer() throws IOException {
        // The account's phone number becomes the first segment of every stored answer key, as the
        // first test's last two assertions show.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        dataDir = new File(context.getFilesDir(), "server-test");
        dataDir.mkdirs();
        // Points the server data directory preference at this folder, so the flow file, the
        // picture and the answers file all live in the same place.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", dataDir.getPath()).apply();
        try (FileOutputStream picture = new FileOutputStream(new File(dataDir, "visit.png"))) {
            // A 4 by 4 PNG stored under the name that the visit screen's image entry gives, so the
            // first screen has a drawable to show.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture);
        }
        // Flat pairs of key then value. "start" names the first screen, and every entry of a
        // screen is prefixed by that screen's name. "visit.next" leads to "name", which has no
        // next entry but has a confirm text and a done text instead.
        String[] flow = {
                "start", "visit",
                "visit.title", "Book a visit", "visit.body", "When would you like to come?", "visit.hint", "Day and time",
                "visit.image", "visit.png", "visit.next", "name",
                "name.title", "Your name", "name.body", "Who is coming?", "name.hint", "Name",
                "name.confirm", "Send the booking?", "name.done", "See you soon!"};
        Properties flows = new Properties();
        // Steps by two so that flow[i] is a key and flow[i + 1] is its value; the array must
        // therefore have an even length.
        for (int i = 0; i < flow.length; i += 2) {
            flows.setProperty(BUSINESS + "." + flow[i], flow[i + 1]);
        }
        try (FileWriter out = new FileWriter(new File(dataDir, "extension_flows.properties"))) {
            // With a null comment, store writes only its own timestamp header line before the
            // entries.
            flows.store(out, null);
        }
    }

    /**
     * Builds and sets up the chat for the given jid, then selects the menu item that opens the
     * flow. Idling the looper lets the fragment transaction run. The sheet is then looked up by
     * the tag "extensions", and the result is null if no fragment carries that tag.
     */
    private ExtensionsBottomsheetBaseContainer openForm(String jid) {
        Intent intent = new Intent().setClassName(context, "com.lanvedor.Conversation").putExtra("jid", jid);
        Conversation chat = Robolectric.buildActivity(Conversation.class, intent).setup().get();
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.extensions_flow));
        shadowOf(Looper.getMainLooper()).idle();
        return (ExtensionsBottomsheetBaseContainer) chat.getSupportFragmentManager().findFragmentByTag("extensions");
    }

    /**
     * Types into the sheet's input and presses send. Idling afterwards lets any screen change or
     * dialog appear before the caller asserts.
     */
    private static void answer(ExtensionsBottomsheetBaseContainer sheet, String text) {
        sheet.searchView.setText(text);
        sheet.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the text of the standard message view of the most recently shown dialog, which is how
     * the tests see the flow's notices.
     */
    private static String latestMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Clicks the positive button of the latest dialog; that dialog must be an AppCompat
     * AlertDialog, or the cast fails.
     */
    private static void confirmLatest() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBusinessFormIsAnsweredScreenByScreenFromItsChat() throws IOException {
        ExtensionsBottomsheetBaseContainer sheet = openForm(BUSINESS);
        assertEquals("Book a visit", sheet.toolbar.getTitle().toString());
        assertEquals("When would you like to come?", sheet.titleView.getText().toString());
        assertEquals("Day and time", sheet.searchView.getHint().toString());
        assertNotNull(((ImageView) sheet.imageView).getDrawable());

        // A single space counts as no answer. The dialog joins the answer-needed text and the
        // current screen's title with a newline, and the sheet stays on the first screen.
        answer(sheet, " ");
        assertEquals(context.getString(R.string.extensions_answer_needed) + "\nBook a visit", latestMessage());

        answer(sheet, "Friday 10:00");
        assertEquals("Your name", sheet.toolbar.getTitle().toString());
        // Moving to the next screen clears the input, so the previous answer is not carried over.
        assertEquals("", sheet.searchView.getText().toString());
        // On a later screen the navigation icon carries a different description from the first
        // screen's, as the second test checks after going back.
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f122a65), sheet.toolbar.getNavigationContentDescription().toString());

        answer(sheet, "Ana");
        // The last screen has no next entry, so sending shows its confirm text instead of moving
        // on.
        assertEquals("Send the booking?", latestMessage());
        confirmLatest();
        assertEquals("See you soon!", latestMessage());
        // After the done text is shown, the sheet's content is hidden.
        assertEquals(View.GONE, sheet.contentView.getVisibility());
        Properties answers = new Properties();
        try (java.io.FileReader in = new java.io.FileReader(new File(dataDir, "extension_answers.properties"))) {
            answers.load(in);
        }
        // Answers are keyed as account number, business jid and screen name joined by slashes,
        // unlike the dotted keys of the flow file.
        assertEquals("Friday 10:00", answers.getProperty("15550001/" + BUSINESS + "/visit"));
        assertEquals("Ana", answers.getProperty("15550001/" + BUSINESS + "/name"));
    }

    @Test
    public void theBackIconShowsThePreviousScreenAndLeavingAnUnfinishedFormIsAskedFirst() {
        ExtensionsBottomsheetBaseContainer sheet = openForm(BUSINESS);
        answer(sheet, "Friday 10:00");
        ((View) findNavigationButton(sheet)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One back press from the second screen returns to the first screen, and the icon's
        // description switches back.
        assertEquals("Book a visit", sheet.toolbar.getTitle().toString());
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f122b1b), sheet.toolbar.getNavigationContentDescription().toString());

        ((View) findNavigationButton(sheet)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A back press on the first screen does not remove the sheet at once. It shows the leave
        // text joined with the screen title, and only confirming that dialog removes the sheet.
        assertTrue(sheet.isAdded());
        assertEquals(context.getString(R.string.extensions_leave_text) + "\nBook a visit", latestMessage());
        confirmLatest();
        assertFalse(sheet.isAdded());
    }

    @Test
    public void aBusinessWithoutAFormSaysSoAndNothingCanBeSent() {
        // This jid has no entries in the flow file. The sheet still opens, but it shows the
        // no-flow text, hides its content and disables send.
        ExtensionsBottomsheetBaseContainer sheet = openForm("15559990000@s.whatsapp.net");
        assertEquals(context.getString(R.string.extensions_no_flow), latestMessage());
        assertEquals(View.GONE, sheet.contentView.getVisibility());
        assertFalse(sheet.sendButton.isEnabled());
    }

    /** The toolbar's navigation button: the child that carries its content description. */
    private static View findNavigationButton(ExtensionsBottomsheetBaseContainer sheet) {
        // Takes the first toolbar child whose content description equals the navigation
        // description. If no child matches, an AssertionError fails the test with a clear message.
        CharSequence description = sheet.toolbar.getNavigationContentDescription();
        for (int i = 0; i < sheet.toolbar.getChildCount(); i++) {
            View child = sheet.toolbar.getChildAt(i);
            if (description.equals(child.getContentDescription())) {
                return child;
            }
        }
        throw new AssertionError("no navigation button");
    }
}
