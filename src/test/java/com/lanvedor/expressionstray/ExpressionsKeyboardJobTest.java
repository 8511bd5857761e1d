/*
 * Checks the expressions keyboard inside a chat and the skin-tone helpers of EmojiUtils. Setup
 * stores a phone number and points server data at a JUnit temporary folder. cell lays the grid out
 * at a fixed size so a view holder exists for the requested position, then returns that holder's
 * TextView. The first test taps and long-taps grid cells, picks a tone in the dialog and opens the
 * avatar editor; the second passes code point arrays straight to EmojiUtils.
 */
package com.lanvedor.expressionstray;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.Conversation;
import com.lanvedor.ConversationFragment;
import com.lanvedor.MainLooper;
import com.lanvedor.avatar.home.AvatarHomeActivity;
import com.lanvedor.w4y.R;

import app.core.EmojiUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J84: the expressions keyboard of a chat, with skin tones on a long tap and the avatar editor. */
@RunWith(RobolectricTestRunner.class)
public class ExpressionsKeyboardJobTest {
    /**
     * A new folder per test, deleted afterwards, so server data does not carry over from one test
     * to the next.
     */
    @Rule
    public TemporaryFolder serverData = new TemporaryFolder();
    private Context context;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", serverData.getRoot().getPath()).apply();
    }

    /**
     * measure(0, 0) passes unspecified specs, and the layout at 1080 by 2000 then binds view
     * holders. A position that does not fit on screen has no holder, and the cast line fails with
     * a NullPointerException.
     */
    private static TextView cell(RecyclerView grid, int position) {
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 2000);
        return (TextView) grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void anEmojiGoesIntoTheEntryAndALongTapKeepsTheChosenSkinTone() {
        // The chat is opened by class name with a jid extra for a single contact.
        Intent intent = new Intent().setClassName(context, "com.lanvedor.Conversation").putExtra("jid", "15551234567@s.whatsapp.net");
        Conversation chat = Robolectric.buildActivity(Conversation.class, intent).setup().get();
        chat.findViewById(R.id.conversation_expressions).performClick();
        MainLooper.idle(1);
        RecyclerView grid = chat.findViewById(R.id.expressions_grid);
        EditText entry = chat.findViewById(R.id.entry);

        // A plain tap on cell 1 inserts that cell's emoji into the empty entry unchanged.
        cell(grid, 1).performClick();
        assertEquals("\uD83D\uDE00", entry.getText().toString());

        // The thumbs up, the fifth emoji, takes one tone: five choices.
        cell(grid, 5).performLongClick();
        MainLooper.idle(1);
        AlertDialog tones = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(5, tones.getListView().getAdapter().getCount());
        android.widget.ListView choices = tones.getListView();
        // The item click at index 2 picks the third of the five tones. The toned thumbs up is
        // appended after the first emoji, and cell 5 then shows the toned form.
        choices.performItemClick(choices.getAdapter().getView(2, null, choices), 2, choices.getAdapter().getItemId(2));
        MainLooper.idle(1);
        // 0x1F3FD is the Unicode medium skin tone modifier, placed after the thumbs up code point.
        String medium = EmojiUtils.toText(new int[]{0x1F44D, 0x1F3FD});
        assertEquals("\uD83D\uDE00" + medium, entry.getText().toString());
        assertEquals(medium, cell(grid, 5).getText().toString());

        // People holding hands take a tone each: five times five choices.
        cell(grid, 10).performLongClick();
        MainLooper.idle(1);
        // The long tap on cell 10 opens a dialog with 25 tone choices.
        assertEquals(25, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());

        // The edit button on the avatars tab starts AvatarHomeActivity.
        chat.findViewById(R.id.expressions_tab_avatars).performClick();
        chat.findViewById(R.id.avatar_expressions_edit).performClick();
        MainLooper.idle(1);
        assertEquals(AvatarHomeActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skinTonesGoOnEachPersonButNotOnTheHandshakeBetweenThem() {
        // 0x200D is the zero width joiner and 0x1F91D the handshake, so a tone belongs after each
        // 0x1F9D1 person and not after the handshake.
        int[] thumbsUp = {0x1F44D};
        int[] peopleHoldingHands = {0x1F9D1, 0x200D, 0x1F91D, 0x200D, 0x1F9D1};
        assertTrue(EmojiUtils.isSingleSkinTone(thumbsUp));
        assertFalse(EmojiUtils.isMultiSkinTone(thumbsUp));
        assertTrue(EmojiUtils.isMultiSkinTone(peopleHoldingHands));
        assertFalse(EmojiUtils.isSingleSkinTone(new int[]{0x1F600}));
        assertFalse(EmojiUtils.isMultiSkinTone(new int[]{0x1F600}));

        // With two tones, the first goes after the first person and the second after the last:
        // 0x1F3FB follows the first 0x1F9D1 and 0x1F3FF follows the second.
        assertArrayEquals(new int[]{0x1F9D1, 0x1F3FB, 0x200D, 0x1F91D, 0x200D, 0x1F9D1, 0x1F3FF},
                EmojiUtils.withSkinTones(peopleHoldingHands, 0x1F3FB, 0x1F3FF));
        // A new tone replaces the one the emoji had.
        assertArrayEquals(new int[]{0x1F44D, 0x1F3FB}, EmojiUtils.withSkinTones(new int[]{0x1F44D, 0x1F3FF}, 0x1F3FB));
    }
}
