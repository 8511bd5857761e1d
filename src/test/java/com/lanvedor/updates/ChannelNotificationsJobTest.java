/*
 * Checks how channel notifications reach the app's ChatStore and MessageStore, along two paths.
 * The first test acts through the directory UI and the server, so follows by other accounts,
 * reviewer removals and deletions arrive as pushed notifications after a main-looper step. The
 * other two call the registered NewsletterNotificationHandler directly with hand-built
 * notification nodes. They seed its message storage first, then read back flags, counts and the
 * enforcement reporter's tallies. The node helpers take attributes as alternating name and value
 * strings.
 */
package com.lanvedor.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.HomeActivity;
import com.lanvedor.MainLooper;
import com.lanvedor.app.WaApplication;
import com.lanvedor.newsletter.ui.directory.NewsletterDirectoryActivity;
import com.lanvedor.w4y.R;

import app.core.AppComponent;
import app.core.BusinessAddressStore;
import app.core.ChatStore;
import app.core.DbException;
import app.core.DbRow;
import app.core.EnforcementReporter;
import app.core.EnforcementType;
import app.core.GroupMemberModel;
import app.core.GroupRole;
import app.core.Jid2;
import app.core.MessageModel;
import app.core.MessageStore;
import app.core.NewsletterNotificationHandler;
import app.core.NodeAttribute;
import app.core.NotificationContext;
import app.core.ProtocolNode;
import app.standin.ChannelIntegrityServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Channel notifications the server pushes to the app's connection reach its chat and message stores. */
@RunWith(RobolectricTestRunner.class)
public class ChannelNotificationsJobTest {
    @Rule
    public TemporaryFolder serverData = new TemporaryFolder();
    private Context context;
    private AppComponent component;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", serverData.getRoot().getPath()).apply();
        // The component is read after both preferences are written, and the stores and handler the
        // tests use all come from it.
        component = WaApplication.getAppComponent(context);
    }

    /**
     * Like the info test's ask, but it builds the request node itself from tag, content and
     * attributes.
     */
    private void ask(String account, String tag, String content, NodeAttribute... attributes) {
        new BusinessAddressStore(context).server().handle(account, ProtocolNode.wrap(new ProtocolNode(tag, content, attributes), "iq",
                new NodeAttribute[]{new NodeAttribute("id", "x"), new NodeAttribute("type", "set")}));
    }

    /**
     * Clicks the named row's follow button, which toggles, so a second call for one channel
     * unfollows it; one looper step lets the change land, and it fails if no row shows the name.
     */
    private static void follow(LinearLayout list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.newsletter_directory_name)).getText().toString())) {
                list.getChildAt(i).findViewById(R.id.newsletter_directory_follow).performClick();
                MainLooper.idle(1);
                return;
            }
        }
        fail(name + " not listed");
    }

    @Test
    public void followsUnfollowsReviewsAndDeletionsOnTheServerReachTheAppsStores() throws Exception {
        ask("15550002", "channel-post", "Fresh bread", new NodeAttribute("name", "Bakery"));
        ask("15550003", "channel-post", "New shoes", new NodeAttribute("name", "Shoes"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_updates).performClick();
        MainLooper.idle(1);
        home.findViewById(R.id.updates_find_channels).performClick();
        NewsletterDirectoryActivity directory = Robolectric.buildActivity(NewsletterDirectoryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        LinearLayout list = directory.findViewById(R.id.newsletter_directory_list);
        // The same stores the notification handler writes to, taken from the app component.
        ChatStore chats = AppComponent.getChatStore(component);
        MessageStore messages = AppComponent.messageStore(component);
        Jid2 bakery = new Jid2("15550002");
        Jid2 shoes = new Jid2("15550003");

        // Join: the followed channels are the app's chats, with their posts.
        follow(list, "Bakery");
        follow(list, "Shoes");
        GroupMemberModel chat = (GroupMemberModel) chats.getChat(bakery, false);
        assertEquals("Bakery", chat.name);
        // One follower so far: the signed-in account itself.
        assertEquals(1, chat.followers);
        assertTrue(chat.following);
        // The channel's existing post is in the message store once the channel is followed.
        assertEquals("Fresh bread", messages.channelMessages.get(bakery).get(0).text);

        // Another follower and the reviewers' removal of a post reach the app as they happen.
        ask("15550004", "follow", null, new NodeAttribute("channel", "15550002"));
        new ChannelIntegrityServer(serverData.getRoot()).enforce("15550002", "1", "Fresh bread", "spam");
        MainLooper.idle(1);
        assertEquals(2, ((GroupMemberModel) chats.getChat(bakery, false)).followers);
        assertTrue(messages.channelMessages.get(bakery).get(0).removed);

        // Leave: an unfollowed channel's chat is dropped and the account is its guest.
        follow(list, "Shoes");
        assertNull(chats.getChat(shoes, false));
        assertEquals(GroupRole.GUEST, chats.roles.get(shoes));

        // Delete: the owner's deletion drops the channel's posts.
        ask("15550002", "channel-delete", null, new NodeAttribute("channel", "15550002"));
        MainLooper.idle(1);
        assertNull(messages.channelMessages.get(bakery));
    }

    /** The app's channel notification handler, as its start registered it. */
    private NewsletterNotificationHandler handler() {
        // Casts the first handler registered under NEWSLETTER in the component's
        // NotificationContext, so any other handler first in that list fails the cast.
        return (NewsletterNotificationHandler) component.instance(NotificationContext.class, NotificationContext::new).handlers.get(NotificationContext.NEWSLETTER).get(0);
    }

    private static DbRow notification(String channel, ProtocolNode child) {
        // Wraps a child in a notification of type newsletter from the channel's newsletter jid,
        // such as 15550002@newsletter.
        return new DbRow(ProtocolNode.wrap(child, "notification", new NodeAttribute[]{new NodeAttribute("from", channel + "@newsletter"), new NodeAttribute("type", "newsletter")}));
    }

    /**
     * Attributes come as name and value pairs: node("m", null, "a", "1", "b", "2") gives two
     * attributes, and with an odd count the integer halving drops the last name.
     */
    private static ProtocolNode node(String tag, ProtocolNode[] children, String... attributes) {
        NodeAttribute[] all = new NodeAttribute[attributes.length / 2];
        for (int i = 0; i < all.length; i++) {
            all[i] = new NodeAttribute(attributes[2 * i], attributes[2 * i + 1]);
        }
        return ProtocolNode.create(tag, all, children);
    }

    /**
     * Builds message_delivery_updates, then messages, then one message node per server_id and
     * issue_type pair.
     */
    private static ProtocolNode deliveryUpdates(String... serverIdsAndIssues) {
        ProtocolNode[] updates = new ProtocolNode[serverIdsAndIssues.length / 2];
        for (int i = 0; i < updates.length; i++) {
            updates[i] = node("message", null, "server_id", serverIdsAndIssues[2 * i], "issue_type", serverIdsAndIssues[2 * i + 1]);
        }
        return node("message_delivery_updates", new ProtocolNode[]{node("messages", updates)});
    }

    @Test
    public void deliveryUpdatesRestoreRemoveAndReportMissingPostsAndMetadataSkipsUnknownChannels() throws DbException {
        NewsletterNotificationHandler handler = handler();
        Jid2 channel = new Jid2("15550002");
        MessageModel removed = new MessageModel(channel, 4, "Old offer");
        removed.removed = true;
        MessageModel shown = new MessageModel(channel, 5, "New offer");
        // Seeds post 4 as removed and post 5 as shown, in a mutable ArrayList rather than the
        // fixed List.of.
        handler.storage.channelMessages.put(channel, new ArrayList<>(List.of(removed, shown)));

        // Five updates, traced by the assertions: 4 with issue 1 restores the removed post and 5
        // with issue 0 removes the shown one. 6 with issue 0 and 7 with issue 1 name posts the
        // store lacks, counted once as missing for remove and once for add. The final 5 with issue
        // 9 leaves post 5 removed and adds to neither count.
        handler.handleNotification(notification("15550002", deliveryUpdates("4", "1", "5", "0", "6", "0", "7", "1", "5", "9")), NotificationContext.NEWSLETTER);
        assertFalse(removed.removed);
        assertTrue(shown.removed);
        EnforcementReporter reporter = handler.enforcementReporter;
        assertEquals(1, (int) reporter.counts.get(EnforcementType.MESSAGE_MISSING_FOR_REMOVE_ENFORCEMENT));
        assertEquals(1, (int) reporter.counts.get(EnforcementType.MESSAGE_MISSING_FOR_ADD_ENFORCEMENT));

        // A channel the app does not hold gets no chat from new metadata.
        handler.handleNotification(notification("15550009", node("metadata", null, "name", "Ghost", "followers", "3", "role", "subscriber")), NotificationContext.NEWSLETTER);
        assertNull(handler.chatManager.chatStore.getChat(new Jid2("15550009"), false));
    }

    @Test
    public void liveUpdatesNeedATimeAndOtherKindsOrTypesAreRefusedOrIgnored() throws DbException {
        NewsletterNotificationHandler handler = handler();
        Jid2 channel = new Jid2("15550002");
        MessageModel post = new MessageModel(channel, 4, "Offer");
        handler.storage.channelMessages.put(channel, new ArrayList<>(List.of(post)));
        // The same counts node is sent twice, first without and then with a t attribute on its
        // messages node.
        ProtocolNode counts = node("message", null, "server_id", "4", "views", "12");

        // Without t the views update is ignored and views stay 0.
        handler.handleNotification(notification("15550002", node("live_updates", new ProtocolNode[]{node("messages", new ProtocolNode[]{counts})})), NotificationContext.NEWSLETTER);
        assertEquals(0, post.views);
        handler.handleNotification(notification("15550002", node("live_updates", new ProtocolNode[]{node("messages", new ProtocolNode[]{counts}, "t", "1700000000")})), NotificationContext.NEWSLETTER);
        // With t in seconds, 1700000000, views become 12 and viewsTime is stored in milliseconds,
        // 1700000000000.
        assertEquals(12, post.views);
        assertEquals(1700000000000L, post.viewsTime);

        try {
            // An unknown child tag in a NEWSLETTER notification throws DbException.
            handler.handleNotification(notification("15550002", node("reaction", null)), NotificationContext.NEWSLETTER);
            fail("an unknown kind is refused");
        } catch (DbException expected) {
        }
        // A notification of another type changes nothing.
        handler.handleNotification(notification("15550002", node("delete", null)), 0);
        assertEquals(1, handler.storage.channelMessages.get(channel).size());
    }
}
