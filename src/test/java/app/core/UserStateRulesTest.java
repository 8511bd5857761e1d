/*
 * Checks how chat states are kept and dropped, using in-memory stores. CompositeStateHandler
 * passes an expiry call to each handler it wraps. ParticipantStateHandler turns group messages and
 * membership changes into snapshots and hands closed exchanges to StateManager, which also sets a
 * one-time settle phase when a flag in AbProps is on. The last test drives LongPressTouchListener
 * on a read-only chat's action button through the main looper. The fields give every test the same
 * sender and group.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.lanvedor.conversation.ConversationEntryActionButton;
import com.lanvedor.jid.GroupJid;
import com.lanvedor.jid.UserJid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** The rules of the chat states (their timeouts, a group's participants) and of a press in a read-only chat. */
@RunWith(RobolectricTestRunner.class)
public class UserStateRulesTest {
    /**
     * Each test builds its own stores and handlers from this context.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A full jid parsed by toJid; its raw string is the key the stores use.
     */
    private final UserJid ann = MessageQueue.toJid("15552220000@s.whatsapp.net");
    /**
     * Every message built by message() is sourced from this group, which is what makes it a
     * participant update.
     */
    private final GroupJid group = new GroupJid("team", "g.us");

    /**
     * Builds an event with key (sender, fromMe, "1"), sourced from the sender within the group,
     * with notifyMode 1.
     */
    private IncomingMessageEvent message(boolean fromMe, UserJid sender) {
        IncomingMessageEvent message = new IncomingMessageEvent(new FMessageKey(sender, fromMe, "1"));
        message.source = new ParticipantIdentity(sender, group);
        message.notifyMode = 1;
        return message;
    }

    @Test
    public void statesOlderThanTheirTimeoutAreDroppedAndNewerOnesKept() {
        // The contact handler owns its store; the test reaches it through contacts.store.
        ContactStateHandler contacts = new ContactStateHandler(new ContactStateStore());
        ParticipantStateStore participants = new ParticipantStateStore();
        // The participant handler and StateManager share the participant store, and the composite
        // wraps both handlers.
        CompositeStateHandler states = new CompositeStateHandler(List.of(contacts, new ParticipantStateHandler(participants, new StateManager(new AbProps(context), participants))));
        // Ages are measured from this time. An entry stamped TIMEOUT + 1000 ms earlier is past its
        // timeout, while one stamped now is not.
        long now = System.currentTimeMillis();
        // bob is given without a server part, and toJid still yields a usable jid.
        UserJid bob = MessageQueue.toJid("15553330000");
        // Contact entries are stored under the raw jid string, and lookups below pass the jid
        // itself.
        contacts.store.put(new ContactStateEntry(new StateBuilder().build(), ann.getRawString(), now - ContactStateEntry.TIMEOUT - 1000));
        contacts.store.put(new ContactStateEntry(new StateBuilder().build(), bob.getRawString(), now));
        // Participant entries use their own TIMEOUT, which need not equal the contacts' timeout.
        participants.put(new ParticipantStateEntry(new ParticipantIdentity(ann, group), new StateBuilder().build(), now - ParticipantStateEntry.TIMEOUT - 1000));
        participants.put(new ParticipantStateEntry(new ParticipantIdentity(bob, group), new StateBuilder().build(), now));
        // A single call on the composite expires stale entries in both stores and keeps the fresh
        // ones.
        states.expireStale();
        assertNull(contacts.store.get(ann));
        assertTrue(contacts.store.get(bob) != null);
        assertNull(participants.get(ann));
        assertTrue(participants.get(bob) != null);
    }

    @Test
    public void aGroupParticipantIsShownWhileInTheGroupAndAnExchangeWithItIsCounted() {
        ParticipantStateStore store = new ParticipantStateStore();
        StateManager manager = new StateManager(new AbProps(context), store);
        ParticipantStateHandler participants = new ParticipantStateHandler(store, manager);
        // A one-to-one chat's message names no group: no participant state comes of it.
        IncomingMessageEvent direct = message(false, ann);
        direct.source = new ParticipantIdentity(ann, null);
        // This message names no group, so the store stays empty below.
        participants.applyIncomingUpdate(direct);
        assertNull(store.get(ann));

        // Adding ann to the group creates an entry whose snapshot is visible.
        participants.upsertEntry(new ParticipantIdentity(ann, group), ann);
        assertTrue(((ParticipantStateEntry) store.get(ann)).snapshot.visible);
        // A message from ann opens an exchange, marked pending.
        participants.applyIncomingUpdate(message(false, ann));
        assertTrue(((ParticipantStateEntry) store.get(ann)).snapshot.pending);
        // Our own message in that chat, applied as a removal, closes the exchange: the count
        // becomes 1 and pending is cleared.
        participants.applyIncomingRemoval(message(true, ann));
        StateSnapshot counted = ((ParticipantStateEntry) store.get(ann)).snapshot;
        assertEquals(1, counted.count);
        assertFalse(counted.pending);
        // The closed snapshot is also committed to the manager under ann's raw jid, and it equals
        // the stored one.
        assertEquals(counted, manager.committed.get(ann.getRawString()).snapshot);
        // Removing ann from the group keeps the entry but hides it.
        participants.removeEntry(ann);
        assertFalse(((ParticipantStateEntry) store.get(ann)).snapshot.visible);
    }

    @Test
    public void aParticipantSettlesOnceAfterHalfAMinuteWhenTheFlagIsOn() {
        ParticipantStateStore store = new ParticipantStateStore();
        StateManager manager = new StateManager(new AbProps(context), store);
        ParticipantStateHandler participants = new ParticipantStateHandler(store, manager);
        participants.upsertEntry(new ParticipantIdentity(ann, group), ann);
        // With the flag off, even a 45 s timeout sets no phase.
        participants.updateTimeout(ann, 45);
        assertNull(manager.phases.get(ann.getRawString()));
        // A second AbProps on the same context writes the flag. apply() updates the in-memory
        // preferences at once, so the next call already reads it.
        new AbProps(context).values.edit().putBoolean("520", true).apply();
        // 29 s is below the threshold, so no phase is set yet.
        participants.updateTimeout(ann, 29);
        assertNull(manager.phases.get(ann.getRawString()));
        // At exactly 30 s the manager records phase 4 and the snapshot is locked.
        participants.updateTimeout(ann, 30);
        assertEquals(Integer.valueOf(4), manager.phases.get(ann.getRawString()));
        assertTrue(((ParticipantStateEntry) store.get(ann)).snapshot.locked);
        // With the phase map cleared, a 60 s timeout sets no new phase, so an entry settles only
        // once.
        manager.phases.clear();
        participants.updateTimeout(ann, 60);
        assertNull(manager.phases.get(ann.getRawString()));
    }

    @Test
    public void inAReadOnlyChatAPressMovedPastTheSlopIsNoLongerHeld() {
        // The button is built with no attribute set and is driven only through its fields.
        ConversationEntryActionButton button = new ConversationEntryActionButton(context, null);
        ConversationState chat = new ConversationState();
        chat.isReadOnly = true;
        // The state ties the button to a chat marked read-only.
        button.actionState = new ActionButtonState(button, chat);
        // A slop of 10 px decides whether a move still counts as the same press.
        button.touchSlop = 10;
        // The same runnable serves both release callbacks; it clears the highlight.
        Runnable release = () -> button.actionState.setHighlighted(false);
        // The inner listener never consumes the event, so LongPressTouchListener's own handling
        // decides the outcome.
        LongPressTouchListener press = new LongPressTouchListener((v, event) -> false, button, release, release);
        long down = SystemClock.uptimeMillis();
        press.onTouch(button, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The move to (30, 40) is 50 px from the down point, five times the slop.
        press.onTouch(button, MotionEvent.obtain(down, down, MotionEvent.ACTION_MOVE, 30, 40, 0));
        // Idling one second runs any long-press callback still posted; none may select the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(button.isSelected());
        // A fresh press on the same listener starts over from the down point.
        press.onTouch(button, MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The move to (3, 4) is 5 px away, within the 10 px slop, so the press survives and the
        // button is selected after the wait.
        press.onTouch(button, MotionEvent.obtain(down, down, MotionEvent.ACTION_MOVE, 3, 4, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(button.isSelected());
    }
}
