/*
 * Robolectric tests that drive the Conversation activity's chat fragment through a message's
 * comments sheet, the chat state label and the send button's held look. Before each test,
 * registerAccount stores the account's phone number and a server data folder in shared
 * preferences. openChat builds the activity for a jid. send and contactAnswers add messages from
 * each side. contactAnswers changes the stored account for one send and then restores it, so every
 * other step acts as account 15550001.
 */
package com.lanvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.conversation.comments.CommentActionsBottomSheet;
import com.lanvedor.conversation.comments.MessageCommentsBottomSheet;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.time.Duration;

import app.core.BusinessAddressStore;
import app.core.MessageQueue;

/** J93's conversation helpers in a chat: a message's comments, the chat's state and the send button's hold. */
@RunWith(RobolectricTestRunner.class)
public class ConversationHelpersJobsTest {
    /**
     * The jid of the chat opened by every test; its number is the account contactAnswers sends
     * from.
     */
    private static final String CONTACT = "15551234567@s.whatsapp.net";
    private Context context;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        // Rewritten by setAccount whenever a step must act as another number, so each test starts
        // from this account.
        setAccount("15550001");
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new File(context.getFilesDir(), "server-test").getPath()).apply();
    }

    private void setAccount(String number) {
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", number).apply();
    }

    private ConversationFragment openChat(String jid) {
        Intent intent = new Intent().setClassName(context, "com.lanvedor.Conversation").putExtra("jid", jid);
        Conversation chat = Robolectric.buildActivity(Conversation.class, intent).setup().get();
        // Returns null rather than failing when no fragment holds CONVERSATION_TAG, so a later
        // call would throw a NullPointerException instead.
        return (ConversationFragment) chat.getSupportFragmentManager().findFragmentByTag(Conversation.CONVERSATION_TAG);
    }

    /** The contact answers the account's last message, as the contact's own app would. */
    private void contactAnswers(String text) {
        setAccount("15551234567");
        // With CONTACT's number stored, this queue sends as the contact to the account's own jid,
        // giving the chat an incoming message.
        new MessageQueue(new BusinessAddressStore(context)).send(MessageQueue.toJid("15550001"), text);
        // Restored so the chat and later sends act as the account again.
        setAccount("15550001");
    }

    private void send(ConversationFragment chat, String text) {
        chat.entry.setText(text);
        // Clicking the real button runs the fragment's own send path, as a user tap would.
        chat.requireView().findViewById(R.id.conversation_send).performClick();
    }

    @Test
    public void aMessagesCommentsAreFetchedFromTheServerAndACommentIsAdded() {
        ConversationFragment chat = openChat(CONTACT);
        send(chat, "New prices from Monday");
        // The sent message is the list's only child, and its long press opens the popup menu that
        // holds the comments item.
        chat.messageList.getChildAt(0).performLongClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.message_comments, 0);
        // Idling runs the pending fragment transaction, so the sheet is present in the child
        // fragment manager when it is read.
        shadowOf(Looper.getMainLooper()).idle();
        MessageCommentsBottomSheet sheet = (MessageCommentsBottomSheet) chat.getChildFragmentManager().getFragments().get(0);
        ((TextView) sheet.requireView().findViewById(R.id.message_comments_entry)).setText("Which items?");
        sheet.requireView().findViewById(R.id.message_comments_send).performClick();
        // The comments come off the main thread.
        for (int tries = 0; tries < 100 && sheet.commentsList.getChildCount() == 0; tries++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(1, sheet.commentsList.getChildCount());
        assertEquals("Which items?", ((TextView) sheet.commentsList.getChildAt(0)).getText().toString());
        // A comment is not a message of the chat, and its long press opens its actions.
        chat.showMessages();
        // After a refresh the chat still lists only the one sent message.
        assertEquals(1, chat.messageList.getChildCount());
        sheet.commentsList.getChildAt(0).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The actions sheet is searched for in the activity's fragment manager, not in the chat's
        // child manager that holds the comments sheet.
        assertTrue(chat.requireActivity().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof CommentActionsBottomSheet));
        // Another account, outside the chat, sees no comment and cannot add one.
        setAccount("15559999");
        MessageQueue other = new MessageQueue(new BusinessAddressStore(context));
        assertTrue(other.comments(sheet.message).isEmpty());
        // A null result is how comment reports that it refused to add one.
        assertEquals(null, other.comment(sheet.message, "spam"));
    }

    @Test
    public void theThirdExchangeWithAContactShowsTheChatAsADeepConversation() {
        // The flag is stored before openChat builds the chat.
        new app.core.AbProps(context).values.edit().putBoolean("3981", true).apply();
        ConversationFragment chat = openChat(CONTACT);
        View state = chat.requireView().findViewById(R.id.conversation_state);
        // Each round first checks that the label is hidden, so it must stay GONE after exchanges
        // one and two and show only after the third.
        for (int exchange = 1; exchange <= 3; exchange++) {
            assertEquals(View.GONE, state.getVisibility());
            send(chat, "question " + exchange);
            contactAnswers("answer " + exchange);
            chat.showMessages();
        }
        assertEquals(View.VISIBLE, state.getVisibility());
        assertEquals(context.getString(R.string.conversation_type_deep_conversation), ((TextView) state).getText().toString());
    }

    @Test
    public void theSendButtonShowsHeldPastTheLongPressDelayUntilReleased() {
        View send = openChat(CONTACT).requireView().findViewById(R.id.conversation_send);
        // The same down time is reused for the up event, so both events belong to one gesture.
        long down = SystemClock.uptimeMillis();
        send.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The 100 ms step is assumed to be shorter than the long-press timeout.
        assertFalse(send.isSelected());
        // Advancing a full timeout on top of the first 100 ms carries the clock past the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout()));
        assertTrue(send.isSelected());
        send.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        // Releasing clears the held look at once.
        assertFalse(send.isSelected());
    }
}
