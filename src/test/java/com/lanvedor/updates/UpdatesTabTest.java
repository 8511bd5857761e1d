/*
 * Drives the home activity and its updates tab end to end under Robolectric. Before each test,
 * registerAccount writes the own phone number and a fresh server data folder into shared
 * preferences. statusOf posts statuses as other accounts through BusinessAddressStore's server
 * handler, and rows lays out the tab's RecyclerView to read the text of each shown row. After each
 * click or reload the tests idle the main looper, so queued work has run before rows are read. The
 * tests cover posting, search, playback and reply, viewed sections, muting and undo, retry and
 * refresh, expiry, the upsell sheet, channel deletion, rings and the see-all list.
 */
package com.lanvedor.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.HomeActivity;
import com.lanvedor.adscreation.lwi.ui.upsell.CtwaUpsellBottomSheet;
import com.lanvedor.newsletter.ui.delete.DeleteNewsletterActivity;
import com.lanvedor.status.seeall.StatusSeeAllActivity;
import com.lanvedor.status.playback.MessageReplyActivity;
import com.lanvedor.status.playback.StatusPlaybackActivity;
import com.lanvedor.status.playback.fragment.StatusPlaybackContactFragment;
import com.lanvedor.updates.ui.UpdatesFragment;
import com.lanvedor.updates.ui.statusmuting.MutedStatusesActivity;
import com.lanvedor.updates.viewmodels.UpdatesViewModel;
import com.lanvedor.w4y.R;

import app.core.BusinessAddressStore;
import app.core.MessageQueue;
import app.core.NodeAttribute;
import app.core.ProtocolNode;
import app.core.StatusItem;
import X.SearchQuery;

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

/** J76, J77, J79 and J81 (deleting a channel): the updates tab of the home, with statuses and channels from the server stand-in; watching and replying. */
@RunWith(RobolectricTestRunner.class)
public class UpdatesTabTest {
    /**
     * Each test gets a new empty folder as the server's data directory, so statuses posted in one
     * test cannot show up in another.
     */
    @Rule
    public TemporaryFolder serverData = new TemporaryFolder();
    /**
     * Assigned in registerAccount, which JUnit runs before every test.
     */
    private Context context;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        // 15550001 is the own account in every test; tests that need another account overwrite
        // this key and later write it back.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        // Written before any HomeActivity or BusinessAddressStore is built in a test, so the app's
        // loads and statusOf's posts use the same folder.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", serverData.getRoot().getPath()).apply();
    }

    /**
     * setup() takes the activity through create, start and resume. The tab click is then followed
     * by an idle, so the tab's first load has finished before the caller reads rows.
     */
    private HomeActivity openUpdatesTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_updates).performClick();
        idle();
        return home;
    }

    /**
     * Robolectric's main looper holds posted tasks until it is idled; this runs every task that is
     * due now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView creates child views only after it is measured and laid out, so the list is
     * sized here first. Only attached children are read, and a 4000 px tall area bounds how many
     * rows that is. A row is either a TextView itself or a layout whose updates_header_title holds
     * the text.
     */
    private static List<String> rows(UpdatesFragment tab) {
        RecyclerView list = tab.recyclerView;
        // A measure spec of 0 is UNSPECIFIED with size 0, so the list measures without a size
        // limit before the fixed layout below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.View row = list.getChildAt(i);
            // A row that is neither a TextView nor holds updates_header_title gives null here, and
            // the getText call below would then throw a NullPointerException.
            TextView text = row instanceof TextView ? (TextView) row : row.findViewById(R.id.updates_header_title);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    /** Another account posts a status, as the server stand-in takes it. */
    private void statusOf(String account, String text) {
        // A new store over the same context reaches the same server data. The status-post node,
        // with its text as content, goes inside an iq of type set, sent as the given account.
        BusinessAddressStore store = new BusinessAddressStore(context);
        store.server().handle(account, ProtocolNode.wrap(new ProtocolNode("status-post", text, new NodeAttribute[0]), "iq",
                new NodeAttribute[]{new NodeAttribute("id", "x"), new NodeAttribute("type", "set")}));
    }

    @Test
    public void ownStatusAndChannelPostShowInTheTabAndASearchWithoutMatchSaysSo() {
        // Home, the own account's status and the own channel post are set up here, and a search is
        // run on them.
        HomeActivity home = openUpdatesTab();
        UpdatesFragment tab = (UpdatesFragment) home.updatesTab;
        assertEquals(tab, home.currentTab);
        EditText text = tab.getView().findViewById(R.id.updates_status_text);
        text.setText("Open till 9 today");
        tab.getView().findViewById(R.id.updates_post_status).performClick();
        // The status and the channel post share one text field; its text is replaced before the
        // channel button is clicked.
        text.setText("New catalog is out");
        tab.getView().findViewById(R.id.updates_post_channel).performClick();
        idle();
        List<String> shown = rows(tab);
        // Rows read as the poster's number, a colon and the text; the message lists every shown
        // row when the check fails.
        assertTrue(shown.toString(), shown.contains("15550001: Open till 9 today"));
        assertTrue(shown.toString(), shown.contains("15550001: New catalog is out"));
        // Two rows show, but the home counts one status, so the channel post is not counted.
        assertEquals(1, home.statusCount);

        androidx.appcompat.widget.SearchView search = home.findViewById(R.id.home_search);
        // The query is set without submitting. No row matches "zebra", so the tab is expected to
        // show the no-results row, and the row is expected to go once the query is cleared.
        search.setQuery("zebra", false);
        idle();
        assertTrue(rows(tab).contains(context.getString(R.string.updates_no_results)));
        search.setQuery("", false);
        idle();
        assertFalse(rows(tab).contains(context.getString(R.string.updates_no_results)));
    }

    @Test
    public void afterARotationTheChatsTabStaysCurrentAndTheBusinessButtonShowsTheBusinessTab() {
        org.robolectric.android.controller.ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.home_tab_chats).performClick();
        idle();
        // recreate destroys the activity and builds a new one, as on a rotation. That is why home
        // is taken from the controller only after this call.
        controller.recreate();
        idle();
        HomeActivity home = controller.get();
        // The restored home must have the chats tab as current, the one picked before the
        // rotation.
        assertSame(home.chatsTab, home.currentTab);
        home.findViewById(R.id.home_tab_business).performClick();
        idle();
        // Clicking the business button must show the business tab and hide the chats tab.
        assertFalse(home.businessTab.isHidden());
        assertTrue(home.chatsTab.isHidden());
    }

    @Test
    public void statusesAreWatchedAndRepliedToThenMoveToTheViewedSectionWhichExpandsAndCollapses() {
        // Both statuses come from one poster and are posted before the home is built, so the first
        // load of the tab already holds them.
        statusOf("15550002", "Sale starts now");
        statusOf("15550002", "Half price");
        org.robolectric.android.controller.ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        home.findViewById(R.id.home_tab_updates).performClick();
        idle();
        UpdatesFragment tab = (UpdatesFragment) home.updatesTab;
        // Row 0 is the status section header, counting 2 statuses; row 1, clicked next, is the
        // poster's row.
        assertEquals(context.getString(R.string.updates_status_section, 2), rows(tab).get(0));
        tab.recyclerView.getChildAt(1).performClick();
        // Robolectric records the intent instead of launching; the playback activity is built from
        // that intent.
        android.content.Intent watch = shadowOf(home).getNextStartedActivity();
        StatusPlaybackActivity playback = Robolectric.buildActivity(StatusPlaybackActivity.class, watch).setup().get();
        StatusPlaybackContactFragment page = (StatusPlaybackContactFragment) playback.getFragment(0);
        assertEquals("Sale starts now", page.statusText.getText().toString());
        // The progress bar holds one value per status, here 2; after the tap below, the first
        // value is expected to be full, 1f.
        assertEquals(2, page.progressBar.values.length);
        page.statusText.performClick();
        assertEquals("Half price", page.statusText.getText().toString());
        assertEquals(1f, page.progressBar.values[0], 0f);

        // Reply must pause the page and start MessageReplyActivity, quoting the status being
        // shown, which is the second one.
        playback.findViewById(R.id.status_reply).performClick();
        assertTrue(page.isPaused);
        MessageReplyActivity reply = Robolectric.buildActivity(MessageReplyActivity.class, shadowOf(playback).getNextStartedActivity()).setup().get();
        assertEquals("Half price", ((TextView) reply.findViewById(R.id.message_reply_quoted)).getText().toString());
        reply.replyText.setText("Is it online too?");
        reply.findViewById(R.id.message_reply_send).performClick();
        assertTrue(reply.isFinishing());
        // The account is switched to 15550002 to read that account's queue with 15550001, whose
        // first message must be the reply. The own number is restored at once so the tab keeps
        // loading as 15550001.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550002").apply();
        assertEquals("Is it online too?", new MessageQueue(new BusinessAddressStore(context)).load(MessageQueue.toJid("15550001")).get(0).getText());
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();

        // Tapping past the last status is expected to finish the playback activity.
        page.statusText.performClick();
        assertTrue(playback.isFinishing());
        // Pausing and resuming the home is the step this test takes before checking that the
        // watched statuses have moved sections.
        homeController.pause().resume();
        idle();
        List<String> shown = rows(tab);
        // Both statuses are now viewed. The status header counts 0, row 1 is the viewed header
        // counting 2, and the viewed section starts collapsed, so neither status row shows.
        assertEquals(context.getString(R.string.updates_status_section, 0), shown.get(0));
        assertEquals(context.getString(R.string.updates_viewed_section, 2), shown.get(1));
        assertFalse(shown.contains("15550002: Sale starts now"));
        // Row 1 is the viewed header. One click expands the section and a second click collapses
        // it.
        tab.recyclerView.getChildAt(1).performClick();
        idle();
        assertTrue(rows(tab).contains("15550002: Sale starts now"));
        tab.recyclerView.getChildAt(1).performClick();
        idle();
        assertFalse(rows(tab).contains("15550002: Sale starts now"));
    }

    @Test
    public void aStatusPausedByLeavingTheAppAdvancesAfterTheAppIsBack() {
        statusOf("15550002", "Sale starts now");
        statusOf("15550002", "Half price");
        HomeActivity home = openUpdatesTab();
        UpdatesFragment tab = (UpdatesFragment) home.updatesTab;
        // Called only to lay out the list, so that getChildAt(1) below exists; the returned texts
        // are not needed.
        rows(tab);
        tab.recyclerView.getChildAt(1).performClick();
        org.robolectric.android.controller.ActivityController<StatusPlaybackActivity> controller =
                Robolectric.buildActivity(StatusPlaybackActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        StatusPlaybackActivity playback = controller.get();
        StatusPlaybackContactFragment page = (StatusPlaybackContactFragment) playback.getFragment(0);
        assertEquals("Sale starts now", page.statusText.getText().toString());
        // Pausing, stopping, restarting and resuming the activity is what leaving the app and
        // coming back does to it.
        controller.pause().stop().restart().resume();
        // The clock moves ahead by the first status's duration plus 100 ms. For example, a
        // duration of 5000 runs everything due within 5100 ms. The second status must then be
        // shown, which needs the timer to run again after the resume.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(playback.statusPlaybackController.durationOf(page.statuses.get(0)) + 100));
        assertEquals("Half price", page.statusText.getText().toString());
    }

    @Test
    public void aFailedLoadOffersARetryThatLoadsAgainAndTheShownTabRefreshesEachMinute() {
        // With no own phone number the first load fails, and the tab's last row is expected to be
        // the retry row.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().remove("phone_number").apply();
        HomeActivity home = openUpdatesTab();
        UpdatesFragment tab = (UpdatesFragment) home.updatesTab;
        List<String> shown = rows(tab);
        assertEquals(context.getString(R.string.updates_retry), shown.get(shown.size() - 1));
        // The account is restored and a new status posted before retry is tapped, so the retried
        // load must succeed and show that status in place of the retry row.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        statusOf("15550003", "Back online");
        tab.recyclerView.getChildAt(tab.recyclerView.getChildCount() - 1).performClick();
        idle();
        assertTrue(rows(tab).contains("15550003: Back online"));
        assertFalse(rows(tab).contains(context.getString(R.string.updates_retry)));

        // While the tab is shown the list loads again each minute.
        statusOf("15550004", "Later news");
        // Advancing the clock by one refresh period, while the tab is shown, must bring in the
        // status posted after the last load.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(UpdatesFragment.REFRESH_PERIOD_MILLIS));
        assertTrue(rows(tab).contains("15550004: Later news"));
    }

    @Test
    public void expiredStatusesLeaveTheListAndTheLatestExpiryReachesTheHome() {
        HomeActivity home = openUpdatesTab();
        UpdatesViewModel viewModel = ((UpdatesFragment) home.updatesTab).viewModel;
        // The three statuses expire at now-1, now+90000 and now+120000; reloadList must drop only
        // the first.
        long now = System.currentTimeMillis();
        List<StatusItem> statuses = new ArrayList<>();
        statuses.add(new StatusItem("1", "15550002", "gone", now - 10_000, now - 1));
        statuses.add(new StatusItem("2", "15550002", "later", now - 10_000, now + 90_000));
        statuses.add(new StatusItem("3", "15550004", "latest", now - 10_000, now + 120_000));
        viewModel.statuses = statuses;
        viewModel.reloadList();
        idle();
        assertEquals(2, viewModel.statuses.size());
        // The home's count matches the 2 statuses left, and its latest expiry is the largest one
        // left, now+120000.
        assertEquals(2, home.statusCount);
        assertEquals(now + 120_000, home.latestStatusExpiry);
    }

    @Test
    public void aMutedPosterLeavesTheUpdatesAndIsUnmutedFromTheMutedList() {
        statusOf("15550005", "Fresh bread");
        HomeActivity home = openUpdatesTab();
        UpdatesFragment tab = (UpdatesFragment) home.updatesTab;
        rows(tab);
        // A long click on the single poster's row mutes that poster; row 1 then becomes the muted
        // header with count 1.
        tab.recyclerView.getChildAt(1).performLongClick();
        idle();
        List<String> shown = rows(tab);
        assertFalse(shown.contains("15550005: Fresh bread"));
        assertEquals(context.getString(R.string.updates_muted_section, 1), shown.get(1));
        // Clicking the muted header opens MutedStatusesActivity, whose only entry is the poster's
        // number.
        tab.recyclerView.getChildAt(1).performClick();
        MutedStatusesActivity muted = Robolectric.buildActivity(MutedStatusesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = muted.findViewById(R.id.muted_statuses_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals(android.view.View.GONE, muted.noStatusesTextView.getVisibility());
        assertEquals("15550005", ((TextView) list.getChildAt(0)).getText().toString());
        // Clicking the entry unmutes the poster, which leaves the adapter empty and shows the
        // no-statuses text.
        list.getChildAt(0).performClick();
        idle();
        assertEquals(android.view.View.VISIBLE, muted.noStatusesTextView.getVisibility());
        assertEquals(0, muted.adapter.getItemCount());
        // The tab is reloaded here, before the status is expected back in its rows.
        tab.viewModel.loadUpdates(false);
        idle();
        assertTrue(rows(tab).contains("15550005: Fresh bread"));
    }

    @Test
    public void aMuteIsUndoneFromItsSnackbar() {
        statusOf("15550005", "Fresh bread");
        statusOf("15550006", "Hot soup");
        HomeActivity home = openUpdatesTab();
        UpdatesFragment tab = (UpdatesFragment) home.updatesTab;
        rows(tab);
        // The assertion below expects Fresh bread gone after this long click, so row 2 is
        // 15550005's row.
        tab.recyclerView.getChildAt(2).performLongClick();
        idle();
        assertFalse(rows(tab).contains("15550005: Fresh bread"));
        // Snackbar action is Material's own view id for a snackbar's action button, here the undo.
        tab.undoSnackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        idle();
        List<String> shown = rows(tab);
        assertTrue(shown.toString(), shown.contains("15550005: Fresh bread"));
        assertFalse(shown.contains(context.getString(R.string.updates_muted_section, 1)));
        // The undo must also clear the muted mark in the repository, not just in the rows.
        assertTrue(tab.viewModel.statusRepo.statuses().stream().noneMatch(status -> status.muted));
    }

    @Test
    public void statusesReachingTheShownTabOfferOnceToAdvertiseTheOwnStatusWhileTheFlagIsOn() {
        statusOf("15550002", "Sale starts now");
        HomeActivity home = openUpdatesTab();
        UpdatesFragment tab = (UpdatesFragment) home.updatesTab;
        // The flag is turned on only after the tab's first load. The reload that follows, which
        // holds only another account's status, must not show the sheet.
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("4113", true).apply();
        tab.viewModel.loadUpdates(false);
        idle();
        assertNull(tab.getChildFragmentManager().findFragmentByTag("ctwa_status_upsell"));

        // While the tab shows, a status of the account's other device arrives, then the app posts one:
        // the post's load shows the sheet at once, listing both, and the ad creation starts with them as its content.
        statusOf("15550001", "Open till 9 today");
        ((EditText) tab.getView().findViewById(R.id.updates_status_text)).setText("Fresh rolls at 7");
        // Posting the status gives a load that shows the sheet. It lists the new post first and
        // then the status of 15550001 that came through the server, one per line.
        tab.getView().findViewById(R.id.updates_post_status).performClick();
        idle();
        CtwaUpsellBottomSheet sheet = (CtwaUpsellBottomSheet) tab.getChildFragmentManager().findFragmentByTag("ctwa_status_upsell");
        assertEquals("Fresh rolls at 7\nOpen till 9 today", ((TextView) sheet.getView().findViewById(R.id.ctwa_upsell_items)).getText().toString());
        sheet.getView().findViewById(R.id.ctwa_upsell_advertise).performClick();
        idle();
        // Advertise starts the ad creation with entry_point STATUS_UPSELL, and the hub shows the
        // same two texts as its content.
        android.content.Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals("STATUS_UPSELL", started.getStringExtra("entry_point"));
        com.lanvedor.adscreation.lwi.ui.stepped.SteppedAdCreationHubActivity hub =
                Robolectric.buildActivity(com.lanvedor.adscreation.lwi.ui.stepped.SteppedAdCreationHubActivity.class, started).setup().get();
        idle();
        assertEquals("Fresh rolls at 7\nOpen till 9 today", ((TextView) hub.findViewById(R.id.ad_settings_content)).getText().toString());
        // The sheet is gone after advertise, and a later load must not show it again.
        assertNull(tab.getChildFragmentManager().findFragmentByTag("ctwa_status_upsell"));
        tab.viewModel.loadUpdates(false);
        idle();
        assertNull(tab.getChildFragmentManager().findFragmentByTag("ctwa_status_upsell"));
    }

    @Test
    public void theOwnChannelIsDeletedFromItsRowAndAnotherAccountCannotDeleteIt() {
        HomeActivity home = openUpdatesTab();
        UpdatesFragment tab = (UpdatesFragment) home.updatesTab;
        ((EditText) tab.getView().findViewById(R.id.updates_status_text)).setText("Opening hours");
        tab.getView().findViewById(R.id.updates_post_channel).performClick();
        idle();
        List<String> shown = rows(tab);
        // rows reads children in order, so the index of the text is the index of its child view. A
        // long click on the own channel row opens DeleteNewsletterActivity.
        tab.recyclerView.getChildAt(shown.indexOf("15550001: Opening hours")).performLongClick();
        DeleteNewsletterActivity delete = Robolectric.buildActivity(DeleteNewsletterActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        BusinessAddressStore store = new BusinessAddressStore(context);
        // 15550009 asks the server to delete the channel of 15550001, and the reply must be of
        // type error.
        ProtocolNode foreign = store.server().handle("15550009", ProtocolNode.wrap(new ProtocolNode("channel-delete", null,
                new NodeAttribute[]{new NodeAttribute("channel", "15550001")}), "iq", new NodeAttribute[]{new NodeAttribute("id", "y"), new NodeAttribute("type", "set")}));
        assertEquals("error", foreign.getAttribute("type"));

        // The own account's delete finishes the activity; after a reload the channel row must be
        // gone.
        delete.findViewById(R.id.delete_newsletter_button).performClick();
        assertTrue(delete.isFinishing());
        tab.viewModel.loadUpdates(false);
        idle();
        assertFalse(rows(tab).contains("15550001: Opening hours"));
    }

    @Test
    public void ringsTellNewFromSeenAndTheCaughtUpBannerOpensTheViewedUpdates() {
        statusOf("15550006", "Seen already");
        statusOf("15550007", "Brand new");
        // Key "1" of status_viewed is set before the tab opens; row 1 is then expected to show a
        // ring in the unseen colour.
        context.getSharedPreferences("status_viewed", Context.MODE_PRIVATE).edit().putBoolean("1", true).apply();
        HomeActivity home = openUpdatesTab();
        UpdatesFragment tab = (UpdatesFragment) home.updatesTab;
        rows(tab);
        TextView fresh = (TextView) tab.recyclerView.getChildAt(1);
        // The ring is the row's start compound drawable; its paint colour tells a seen status from
        // a new one.
        assertEquals(context.getColor(R.color.status_unseen), ((app.core.StatusPaintHolder) fresh.getCompoundDrawablesRelative()[0]).paint().getColor());

        // Marking "2" too, then reloading, must leave only the archive banner in place of the
        // viewed statuses, so Brand new is hidden.
        context.getSharedPreferences("status_viewed", Context.MODE_PRIVATE).edit().putBoolean("2", true).apply();
        tab.viewModel.reloadList();
        idle();
        List<String> shown = rows(tab);
        int banner = shown.indexOf(context.getString(R.string.updates_archive_banner));
        assertFalse(shown.contains("15550007: Brand new"));
        // Clicking the banner must list the viewed updates and remove the banner; the Seen already
        // row's ring then has the seen colour.
        tab.recyclerView.getChildAt(banner).performClick();
        idle();
        shown = rows(tab);
        assertTrue(shown.contains("15550007: Brand new"));
        assertFalse(shown.contains(context.getString(R.string.updates_archive_banner)));
        TextView seen = (TextView) tab.recyclerView.getChildAt(shown.indexOf("15550006: Seen already"));
        assertEquals(context.getColor(R.color.status_seen), ((app.core.StatusPaintHolder) seen.getCompoundDrawablesRelative()[0]).paint().getColor());
    }

    @Test
    public void allStatusesListOnePosterARowAndSayWhenThereAreNone() {
        // With no statuses posted, the see-all screen shows the empty text and hides the see-all
        // text.
        StatusSeeAllActivity none = Robolectric.buildActivity(StatusSeeAllActivity.class).setup().get();
        idle();
        assertEquals(android.view.View.VISIBLE, none.emptyText.getVisibility());
        assertEquals(context.getString(R.string.status_see_all_empty), none.emptyText.getText().toString());
        assertEquals(android.view.View.GONE, none.seeAllText.getVisibility());

        statusOf("15550002", "One");
        statusOf("15550003", "Two");
        // Three statuses from two posters give one row per poster with a count: 15550002 has 2 and
        // 15550003 has 1.
        statusOf("15550002", "Three");
        HomeActivity home = openUpdatesTab();
        UpdatesFragment tab = (UpdatesFragment) home.updatesTab;
        // The see-all row is found by its text and clicked, which starts StatusSeeAllActivity.
        tab.recyclerView.getChildAt(rows(tab).indexOf(context.getString(R.string.status_see_all))).performClick();
        StatusSeeAllActivity all = Robolectric.buildActivity(StatusSeeAllActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(android.view.View.GONE, all.emptyText.getVisibility());
        assertEquals(android.view.View.VISIBLE, all.seeAllText.getVisibility());
        assertEquals(java.util.Arrays.asList("15550002 (2)", "15550003 (1)"), all.adapter.items);
        RecyclerView list = all.findViewById(R.id.status_see_all_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // After layout, child 1 is 15550003's row; clicking it must start playback with that
        // number as EXTRA_JID.
        list.getChildAt(1).performClick();
        assertEquals("15550003", shadowOf(all).getNextStartedActivity().getStringExtra(StatusPlaybackActivity.EXTRA_JID));
    }
}
