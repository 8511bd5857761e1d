/*
 * Sends three messages in a chat, opens in-chat search from the menu, and checks which message
 * rows stay visible as the query changes. The search runs off the main thread, so awaitRows polls
 * by sleeping and idling the main looper until the visible rows match or the attempts run out. The
 * expected results show that a word query matches regardless of case and trailing punctuation. A
 * punctuation-only query, or one longer than twenty characters, leaves every row shown.
 */
package com.lanvedor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.w4y.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;

/** J93 in-chat search: the chat's menu searches its messages through SearchViewModel2. */
@RunWith(RobolectricTestRunner.class)
public class MessageSearchJobTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The texts of the chat's rows that show. */
    private static String shownRows(LinearLayout messages) {
        // Joins the text of each visible row with a trailing '|', so two visible rows give "A|B|".
        // Gone or invisible rows are skipped, and every child is cast to a TextView.
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < messages.getChildCount(); i++) {
            if (messages.getChildAt(i).getVisibility() == View.VISIBLE) {
                shown.append(((TextView) messages.getChildAt(i)).getText()).append('|');
            }
        }
        return shown.toString();
    }

    /** Waits for the search, which runs off the main thread, to show the expected rows. */
    private static String awaitRows(LinearLayout messages, String expected) throws InterruptedException {
        // At most 500 rounds of 20 ms, about ten seconds. The rows are returned even if they never
        // matched, so the caller's assertEquals reports what was actually shown.
        for (int i = 0; i < 500 && !expected.equals(shownRows(messages)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shownRows(messages);
    }

    @Test
    public void aChatsMessagesAreSearchedFromItsMenuAndAQueryWithoutWordsOrOverTwentyCharactersShowsThemAll() throws InterruptedException {
        // The account number and a server data directory must be in place before the chat activity
        // is built.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new File(context.getFilesDir(), "server-test").getPath()).apply();
        Intent intent = new Intent().setClassName(context, "com.lanvedor.Conversation").putExtra("jid", "15551234567@s.whatsapp.net");
        Conversation chat = Robolectric.buildActivity(Conversation.class, intent).setup().get();
        for (String text : new String[]{"Your order is ready", "We open at nine", "The order ships on Monday"}) {
            ((TextView) chat.findViewById(R.id.entry)).setText(text);
            chat.findViewById(R.id.conversation_send).performClick();
        }
        LinearLayout messages = chat.findViewById(R.id.conversation_messages);
        // Each send adds exactly one row.
        assertEquals(3, messages.getChildCount());

        chat.onOptionsItemSelected(new RoboMenuItem(R.id.search_messages));
        EditText search = chat.findViewById(R.id.conversation_search);
        // Matches the two messages that contain "order" in any case; the question mark does not
        // stop the match.
        search.setText("ORDER?");
        assertEquals("Your order is ready|The order ships on Monday|", awaitRows(messages, "Your order is ready|The order ships on Monday|"));
        // This query is 22 characters long, so even though it matches only one message, all three
        // rows show.
        search.setText("the order ships on Mon");
        assertEquals("Your order is ready|We open at nine|The order ships on Monday|",
                awaitRows(messages, "Your order is ready|We open at nine|The order ships on Monday|"));
        // Narrows back to the two order rows first, so the next wait sees a change from two rows
        // to three instead of a state that already matches.
        search.setText("ORDER?");
        awaitRows(messages, "Your order is ready|The order ships on Monday|");
        search.setText("?!");
        assertEquals("Your order is ready|We open at nine|The order ships on Monday|",
                awaitRows(messages, "Your order is ready|We open at nine|The order ships on Monday|"));
    }
}
