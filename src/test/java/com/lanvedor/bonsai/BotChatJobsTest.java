/*
 * Opens Conversation activities by jid, the way the chats tab starts a chat, and checks what a bot
 * chat adds. One test covers the system-message row, whose bottom sheet has a learn-more button
 * that opens the help centre URL. The other covers the bot toolbar, whose subtitle changes after
 * three seconds and whose status-bar colour comes back after a configuration change. Each test
 * ends by opening an ordinary chat and checking that the bot-only view is absent. The @Before
 * method writes the account and server-folder preferences that both tests rely on.
 */
package com.lanvedor.bonsai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.lanvedor.Conversation;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;

/** J51: a chat with an AI bot, opened as the chats tab opens a chat: its title and its system-message sheet. */
@RunWith(RobolectricTestRunner.class)
public class BotChatJobsTest {
    private Context context;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new File(context.getFilesDir(), "server-test").getPath()).apply();
    }

    private Conversation openChat(String jid) {
        Conversation chat = Robolectric.buildActivity(Conversation.class, new Intent(context, Conversation.class).putExtra("jid", jid)).setup().get();
        // Draining the main looper runs posted work, such as fragment transactions, before any
        // view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return chat;
    }

    @Test
    public void theBotsSystemMessageOpensItsSheetWhoseLearnMoreOpensTheHelpCentre() {
        Conversation chat = openChat("assistant@bot");
        chat.findViewById(R.id.bonsai_system_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is a child of the conversation fragment found by CONVERSATION_TAG, not of the
        // activity.
        BonsaiSystemMessageBottomSheet sheet = (BonsaiSystemMessageBottomSheet) chat.getSupportFragmentManager().findFragmentByTag(Conversation.CONVERSATION_TAG)
                .getChildFragmentManager().findFragmentByTag("BonsaiSystemMessageBottomSheet");
        TextView title = sheet.requireView().findViewById(R.id.bonsai_system_message_bottom_sheet_title);
        assertEquals(context.getString(R.string.bonsai_system_message_ai_generated_title), title.getText().toString());
        sheet.requireView().findViewById(R.id.bonsai_system_message_bottom_sheet_learn_more_button).performClick();
        // Robolectric records the started intent instead of launching it. Its action and data must
        // match a view of the help centre URL.
        Intent help = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals(context.getString(R.string.support_help_center_url), help.getDataString());

        // A chat that is not a bot has no system-message view, so findViewById returns null.
        assertNull(openChat("15551234567@s.whatsapp.net").findViewById(R.id.bonsai_system_message));
    }

    @Test
    public void aBotChatsToolbarKeepsTheBotsTintAndItsTapForInfoHintGivesWayToTheAiNoteAfterThreeSeconds() {
        Conversation chat = openChat("assistant@bot");
        BonsaiToolbar toolbar = chat.findViewById(R.id.bonsai_toolbar);
        assertEquals("assistant", toolbar.getTitle().toString());
        assertEquals(context.getString(R.string.bonsai_subtitle_tap_for_info), toolbar.getSubtitle().toString());
        // Moves the main looper's clock on by three seconds, which runs the delayed subtitle
        // change.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(context.getString(R.string.bonsai_subtitle_ai), toolbar.getSubtitle().toString());

        int botColor = context.getColor(R.color.APKTOOL_DUMMYVAL_0x7f060c65);
        assertEquals(botColor, chat.getWindow().getStatusBarColor());
        // The colour is overwritten with black; the toolbar's configuration change must set the
        // bot colour again.
        chat.getWindow().setStatusBarColor(Color.BLACK);
        toolbar.onConfigurationChanged(new Configuration());
        assertEquals(botColor, chat.getWindow().getStatusBarColor());

        assertNull(openChat("15551234567@s.whatsapp.net").findViewById(R.id.bonsai_toolbar));
    }
}
