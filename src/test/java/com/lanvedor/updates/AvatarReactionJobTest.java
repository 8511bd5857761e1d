/*
 * Tests the avatar reaction on a watched status. Another account posts a status through the server
 * before the home screen opens. The test then opens that status from the updates tab, taps the
 * avatar reaction, and polls the poster's stored chat until a message arrives. The message must be
 * sent by this account, carry the text "pose 2", and hold a 128-pixel sticker equal to
 * AvatarRenderService.render(1, 128).
 */
package com.lanvedor.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lanvedor.HomeActivity;
import com.lanvedor.MainLooper;
import com.lanvedor.status.playback.StatusPlaybackActivity;
import com.lanvedor.updates.ui.UpdatesFragment;
import com.lanvedor.w4y.R;

import app.core.BusinessAddressStore;
import app.core.IncomingMessageEvent;
import app.core.MessageQueue;
import app.core.NodeAttribute;
import app.core.ProtocolNode;
import app.standin.AvatarRenderService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** J79's avatar reaction: a watched status gets the account's avatar, as a sticker in the poster's chat. */
@RunWith(RobolectricTestRunner.class)
public class AvatarReactionJobTest {
    @Rule
    public TemporaryFolder serverData = new TemporaryFolder();

    @Test
    public void theAvatarReactionSendsTheRenderedPoseToThePoster() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        // The server's data directory is the per-test temporary folder, so the posted status and
        // the sent reply stay within this test.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", serverData.getRoot().getPath()).apply();
        // The status is posted as account 15550002 before the home screen is built, so the updates
        // tab lists it.
        new BusinessAddressStore(context).server().handle("15550002", ProtocolNode.wrap(new ProtocolNode("status-post", "Sale starts now", new NodeAttribute[0]), "iq",
                new NodeAttribute[]{new NodeAttribute("id", "x"), new NodeAttribute("type", "set")}));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_updates).performClick();
        MainLooper.idle(1);
        UpdatesFragment tab = (UpdatesFragment) home.updatesTab;
        // A RecyclerView creates child views only after measure and layout, which Robolectric does
        // not run by itself. The 1080 by 4000 layout gives room for the status rows.
        tab.recyclerView.measure(0, 0);
        tab.recyclerView.layout(0, 0, 1080, 4000);
        // The test taps the child at index 1, and the activity it starts is the status playback.
        tab.recyclerView.getChildAt(1).performClick();
        StatusPlaybackActivity playback = Robolectric.buildActivity(StatusPlaybackActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        playback.findViewById(R.id.status_avatar_reaction).performClick();
        // A new MessageQueue built on its own BusinessAddressStore reads the messages the app
        // stored for the poster's jid.
        MessageQueue messages = new MessageQueue(new BusinessAddressStore(context));
        List<IncomingMessageEvent> chat = messages.load(MessageQueue.toJid("15550002"));
        // The reaction is sent asynchronously. The loop drains one step at a time, up to 100
        // rounds, and stops when the chat holds a message.
        for (int round = 0; round < 100 && chat.isEmpty(); round++) {
            MainLooper.idle(1);
            chat = messages.load(MessageQueue.toJid("15550002"));
        }
        // The first message must be outgoing, with fromMe set.
        assertTrue(chat.get(0).key.fromMe);
        assertEquals("pose 2", chat.get(0).getText());
        // The sticker bytes are decoded back into a bitmap. sameAs then compares its pixels with a
        // fresh render.
        Bitmap sticker = BitmapFactory.decodeByteArray(chat.get(0).sticker, 0, chat.get(0).sticker.length);
        assertEquals(128, sticker.getWidth());
        assertTrue(sticker.sameAs(AvatarRenderService.render(1, 128)));
    }
}
