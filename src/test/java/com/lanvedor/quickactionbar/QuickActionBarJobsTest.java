/*
 * Checks the quick-action bar that a customer's chat shows, before and after a boolean flag is set
 * in the AbProps preferences. Each call to openChatsBar builds a new Conversation activity for the
 * same customer and hands the activity back through a one-element array, so the test can read
 * which intent it started. The test first checks that the bar is hidden, then that its pills open
 * their tools. It then checks that a bar collapsed in one activity opens collapsed in the next
 * one, until its open button expands it again.
 */
package com.lanvedor.quickactionbar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.lanvedor.Conversation;
import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.core.AbProps;

/** J50: the business quick-action bar of a customer's chat, opened as the chats tab opens a chat. */
@RunWith(RobolectricTestRunner.class)
public class QuickActionBarJobsTest {
    /**
     * Passed as the "jid" extra, so every opened activity shows the same customer's chat and
     * shares that chat's collapsed state.
     */
    private static final String CUSTOMER = "15551234567@s.whatsapp.net";
    private Context context;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        // The phone number and server data directory go into preferences before any activity is
        // built, because the chat reads them during setup.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new File(context.getFilesDir(), "server-test").getPath()).apply();
    }

    /**
     * The array slot is overwritten on each call, so after a second call chat[0] holds the newer
     * activity, and the activity from the earlier call is simply left alone.
     */
    private LinearLayout openChatsBar(Conversation[] chat) {
        chat[0] = Robolectric.buildActivity(Conversation.class, new Intent(context, Conversation.class).putExtra("jid", CUSTOMER)).setup().get();
        // Running the queued main-looper work lets whatever fills or hides the bar finish before
        // the view is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return chat[0].findViewById(R.id.quick_action_bar);
    }

    @Test
    public void theBarsPillsOpenTheirToolsAndAClosedBarStaysCollapsedForTheChat() {
        Conversation[] chat = new Conversation[1];
        assertEquals(View.GONE, openChatsBar(chat).getVisibility());

        // The flag key is used exactly as written. It is set before the second opening because the
        // bar's state is decided when the activity sets up.
        new AbProps(context).values.edit().putBoolean("6184", true).apply();
        LinearLayout bar = openChatsBar(chat);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Four children in order: index 0 starts the catalog list, index 1 is the quick-replies
        // pill, and index 3 collapses the bar.
        assertEquals(4, bar.getChildCount());
        assertEquals(context.getString(R.string.quick_replies_title), ((Button) bar.getChildAt(1)).getText().toString());
        bar.getChildAt(0).performClick();
        assertEquals(BizCatalogListActivity.class.getName(), shadowOf(chat[0]).getNextStartedActivity().getComponent().getClassName());

        // Collapsing rebuilds the same bar in place down to a single child.
        bar.getChildAt(3).performClick();
        assertEquals(1, bar.getChildCount());
        // A new activity for the same jid shows the collapsed form with only its open button, so
        // the closed state outlives the activity, and clicking that button brings the four
        // children back.
        LinearLayout reopened = openChatsBar(chat);
        assertEquals(context.getString(R.string.quick_action_bar_open), ((Button) reopened.getChildAt(0)).getText().toString());
        reopened.getChildAt(0).performClick();
        assertEquals(4, reopened.getChildCount());
    }
}
