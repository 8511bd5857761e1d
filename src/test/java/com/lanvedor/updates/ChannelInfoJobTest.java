/*
 * Drives the channel screens end to end under Robolectric. Each test keeps its server data in its
 * own temporary folder and signs in an account through shared preferences. It then clicks through
 * the home activity's updates tab into the channel info or directory screens, and checks both the
 * views and the NewsletterRepository. Requests reach the server directly through ask, wrapped as
 * an iq set, so the app sees them only when it next loads. A click only records the activity it
 * starts, so the tests take the started intent from the shadow and build that activity themselves.
 */
package com.lanvedor.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.HomeActivity;
import com.lanvedor.MainLooper;
import com.lanvedor.newsletter.NewsletterInfoActivity;
import com.lanvedor.newsletter.ui.directory.NewsletterDirectoryActivity;
import com.lanvedor.updates.ui.UpdatesFragment;
import com.lanvedor.w4y.R;

import app.core.BusinessAddressStore;
import app.core.Jid2;
import app.core.NewsletterRepository;
import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J81 (info, members, directory): a followed channel's info, unfollowing and muting it; its owner
 * sees who follows it; a channel found in the directory is followed.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelInfoJobTest {
    /**
     * A fresh folder per test, whose path the setup stores as the server's data directory, so no
     * test sees another test's channels or follows.
     */
    @Rule
    public TemporaryFolder serverData = new TemporaryFolder();
    private Context context;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        // Both preferences are written before any activity is built, so every screen a test opens
        // acts as this account against this test's server data.
        signIn("15550001");
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", serverData.getRoot().getPath()).apply();
    }

    /**
     * Switches the account by rewriting the stored phone number; activities built afterwards act
     * as that account, which is how the first test views the channel as its owner.
     */
    private void signIn(String account) {
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", account).apply();
    }

    /** What the account asks of the server's status service. */
    private void ask(String account, ProtocolNode request) {
        // Hands the request straight to the server as the given account, skipping the app's
        // connection, and wraps it in an iq envelope with a fixed id and type set.
        new BusinessAddressStore(context).server().handle(account, ProtocolNode.wrap(request, "iq",
                new NodeAttribute[]{new NodeAttribute("id", "x"), new NodeAttribute("type", "set")}));
    }

    /** Opens the updates tab and taps the channel row with the text; the info screen it opens. */
    private NewsletterInfoActivity openInfoFromTheUpdatesTab(String rowText) {
        // setup runs the activity through create, start and resume, so the home screen is live
        // before its tab is clicked.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_updates).performClick();
        RecyclerView list = ((UpdatesFragment) home.updatesTab).recyclerView;
        // The tab loads its rows in the background: wait until the row shows, then tap it.
        boolean tapped = false;
        // Up to 100 rounds of one main-looper step each: each round lets the background load
        // progress, then measures and lays out the list by hand at 1080 by 4000 pixels so the
        // RecyclerView creates child rows to search.
        for (int round = 0; round < 100 && !tapped; round++) {
            MainLooper.idle(1);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // A row matches only as a TextView whose whole text equals rowText, such as
                // "Bakery: Fresh bread", the channel name, a colon and its post; a partial match
                // never taps.
                if (row instanceof TextView && ((TextView) row).getText().toString().equals(rowText)) {
                    row.performClick();
                    tapped = true;
                }
            }
        }
        // Fails with the row text as its message when 100 rounds pass without that row showing.
        assertTrue(rowText, tapped);
        Intent opened = null;
        // The click may start the info activity only after more looper work, so the started intent
        // is polled the same way, for up to 100 steps.
        for (int i = 0; i < 100 && opened == null; i++) {
            MainLooper.idle(1);
            opened = shadowOf(home).getNextStartedActivity();
        }
        // The info screen is built from the captured intent, so it gets whatever extras the tab
        // put there to name the channel.
        return Robolectric.buildActivity(NewsletterInfoActivity.class, opened).setup().get();
    }

    @Test
    public void aFollowerMutesAndUnfollowsAChannelWhoseOwnerSeesItsFollowers() {
        // Posting under the name Bakery gives 15550002 a channel, and the signed-in 15550001
        // follows it, which is the one follower counted below.
        ask("15550002", new ProtocolNode("channel-post", "Fresh bread", new NodeAttribute[]{new NodeAttribute("name", "Bakery")}));
        ask("15550001", new ProtocolNode("follow", null, new NodeAttribute[]{new NodeAttribute("channel", "15550002")}));
        NewsletterRepository repository = NewsletterRepository.of(context);
        Jid2 bakery = new Jid2("15550002");

        NewsletterInfoActivity info = openInfoFromTheUpdatesTab("Bakery: Fresh bread");
        assertEquals("Bakery", ((TextView) info.findViewById(R.id.newsletter_info_name)).getText().toString());
        // A follower sees the count but not the member list, which stays GONE, and the button
        // reads Unfollow because the account already follows.
        assertEquals("1 followers", ((TextView) info.findViewById(R.id.newsletter_info_followers)).getText().toString());
        assertEquals(View.GONE, info.findViewById(R.id.newsletter_info_members).getVisibility());
        Button follow = info.findViewById(R.id.newsletter_info_follow);
        assertEquals("Unfollow", follow.getText().toString());

        ((CompoundButton) info.findViewById(R.id.newsletter_info_mute)).setChecked(true);
        // Checking the mute switch writes through to the repository at once; no looper step runs
        // before it is read back.
        assertTrue(repository.info(bakery).channel.muted);
        // The one button toggles: the first click unfollows and relabels it Follow, the second
        // follows again, so the owner's list below still holds 15550001.
        follow.performClick();
        assertEquals("Follow", follow.getText().toString());
        assertFalse(repository.info(bakery).channel.following);
        follow.performClick();
        assertEquals("Unfollow", follow.getText().toString());

        // The owner's own channel has no alerts: its row opens the info, with who follows it.
        signIn("15550002");
        NewsletterInfoActivity own = openInfoFromTheUpdatesTab("Bakery: Fresh bread");
        // For the owner the follow button is hidden and the member list is shown instead.
        assertEquals(View.GONE, own.findViewById(R.id.newsletter_info_follow).getVisibility());
        RecyclerView members = own.findViewById(R.id.newsletter_info_members);
        members.measure(0, 0);
        members.layout(0, 0, 1080, 2000);
        // Two adapter items for one follower: position 1 holds the follower's number, so the list
        // has one row besides the followers.
        assertEquals(2, members.getAdapter().getItemCount());
        assertEquals("15550001", ((TextView) members.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        // The all-followers link opens a full list found by id on the same activity after one
        // looper step; it holds only the one follower.
        own.findViewById(R.id.newsletter_info_all_followers).performClick();
        MainLooper.idle(1);
        RecyclerView all = own.findViewById(R.id.newsletter_members_list);
        assertEquals(1, all.getAdapter().getItemCount());
        // The search (SearchTextListener 14) narrows the followers to the numbers holding the text.
        ((SearchView) own.findViewById(R.id.newsletter_members_search)).setQuery("999", false);
        // No follower's number contains 999, so the list empties, and it does so with no looper
        // step, unlike the directory's scheduled search.
        assertEquals(0, all.getAdapter().getItemCount());
    }

    @Test
    public void aChannelFoundInTheDirectoryIsFollowedAndShowsInTheTab() {
        // Two channels exist and the signed-in account follows neither, so the directory lists
        // both.
        ask("15550002", new ProtocolNode("channel-post", "Fresh bread", new NodeAttribute[]{new NodeAttribute("name", "Bakery")}));
        ask("15550003", new ProtocolNode("channel-post", "New shoes", new NodeAttribute[]{new NodeAttribute("name", "Shoes")}));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_updates).performClick();
        MainLooper.idle(1);
        home.findViewById(R.id.updates_find_channels).performClick();
        // As in openInfoFromTheUpdatesTab, the directory is built from the intent the click
        // recorded.
        NewsletterDirectoryActivity directory = Robolectric.buildActivity(NewsletterDirectoryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        LinearLayout list = directory.findViewById(R.id.newsletter_directory_list);
        // The directory list is a plain LinearLayout, so its child count is the number of listed
        // channels.
        assertEquals(2, list.getChildCount());

        // The search the field schedules (SearchTextListener 15) keeps the channels whose name holds the text.
        SearchView search = directory.findViewById(R.id.newsletter_directory_search);
        // " Sho" with its leading space still keeps Shoes once the search runs, so the query is
        // trimmed before it is compared.
        search.setQuery(" Sho", false);
        // Straight after setQuery the list is unchanged: the filter has only been scheduled.
        assertEquals(2, list.getChildCount());
        // Advancing the main looper's clock by 300 ms runs the scheduled search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, list.getChildCount());
        assertEquals("Shoes", ((TextView) list.getChildAt(0).findViewById(R.id.newsletter_directory_name)).getText().toString());

        // Shoes is followed from the search's list: both posts may carry the same time, so the full list's order is not fixed.
        Button follow = list.getChildAt(0).findViewById(R.id.newsletter_directory_follow);
        assertEquals("Follow", follow.getText().toString());
        follow.performClick();
        // The label is read again from the list's current first child, which reads Unfollow once
        // the follow has gone through.
        assertEquals("Unfollow", ((TextView) list.getChildAt(0).findViewById(R.id.newsletter_directory_follow)).getText().toString());
        // The followed channel is the tab's now: its row opens its info.
        assertEquals("Shoes", ((TextView) openInfoFromTheUpdatesTab("Shoes: New shoes").findViewById(R.id.newsletter_info_name)).getText().toString());
    }
}
