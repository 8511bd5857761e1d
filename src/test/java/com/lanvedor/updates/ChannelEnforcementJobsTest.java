/*
 * Tests what the owner of a channel sees when the channel is enforced against. A
 * ChannelIntegrityServer shares the app's server data directory and records suspensions by
 * country, review decisions and removed posts. openAlertsFromTheUpdatesTab posts to the account's
 * own channel, then taps that post's row to reach the alerts screen. The tests go from there
 * through the suspension info, review request, reason and outcome screens, or through the
 * removed-posts list. The last test calls NewsletterRepository directly to check which review
 * requests are accepted.
 */
package com.lanvedor.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanvedor.HomeActivity;
import com.lanvedor.MainLooper;
import com.lanvedor.product.integrityappeals.NewsletterRequestReviewActivity;
import com.lanvedor.product.integrityappeals.NewsletterRequestReviewSelectReasonActivity;
import com.lanvedor.product.newsletterenforcements.alerts.NewsletterAlertsActivity;
import com.lanvedor.product.newsletterenforcements.appealsoutcome.NewsletterAppealsOutcomeActivity;
import com.lanvedor.product.newsletterenforcements.enforcedmessages.EnforcedMessagesActivity;
import com.lanvedor.product.newsletterenforcements.geosuspend.NewsletterGeosuspensionInfoActivity;
import com.lanvedor.updates.ui.UpdatesFragment;
import com.lanvedor.w4y.R;

import app.core.Jid2;
import app.core.NewsletterRepository;
import app.core.ReviewReason;
import app.standin.ChannelIntegrityServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J80 and J81 (alerts): a channel's suspension, review request and outcome, and its removed posts. */
@RunWith(RobolectricTestRunner.class)
public class ChannelEnforcementJobsTest {
    @Rule
    public TemporaryFolder serverData = new TemporaryFolder();
    private Context context;
    /**
     * Built on the same folder root that setup stores as the app's data directory, so its
     * suspensions and decisions are what the app reads.
     */
    private ChannelIntegrityServer reviewers;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", serverData.getRoot().getPath()).apply();
        reviewers = new ChannelIntegrityServer(serverData.getRoot());
    }

    /** Opens the updates tab, posts to the account's channel and taps its row; the alerts screen it opens. */
    private NewsletterAlertsActivity openAlertsFromTheUpdatesTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_updates).performClick();
        MainLooper.idle(1);
        UpdatesFragment tab = (UpdatesFragment) home.updatesTab;
        ((EditText) tab.getView().findViewById(R.id.updates_status_text)).setText("Opening hours");
        tab.getView().findViewById(R.id.updates_post_channel).performClick();
        MainLooper.idle(1);
        // Measure and layout are needed so the RecyclerView creates the row views that the loop
        // below searches.
        tab.recyclerView.measure(0, 0);
        tab.recyclerView.layout(0, 0, 1080, 4000);
        for (int i = 0; i < tab.recyclerView.getChildCount(); i++) {
            View row = tab.recyclerView.getChildAt(i);
            if (row instanceof TextView && ((TextView) row).getText().toString().equals("15550001: Opening hours")) {
                row.performClick();
            }
        }
        Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            MainLooper.idle(1);
            opened = shadowOf(home).getNextStartedActivity();
        }
        // If no intent was recorded within those rounds, opened stays null when the activity is
        // built.
        return Robolectric.buildActivity(NewsletterAlertsActivity.class, opened).setup().get();
    }

    /**
     * Builds the activity of the given class from the last intent that the from screen started.
     * Each recorded intent can be taken only once.
     */
    private static <T extends android.app.Activity> T next(android.app.Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    @Test
    public void theOwnerOfASuspendedChannelRequestsAReviewAndSeesItsOutcomeWithTheGuidelines() throws Exception {
        // Countries are passed as one comma-separated string, and the alert shows them as "DE,
        // FR".
        reviewers.suspend("15550001", "DE,FR");
        NewsletterAlertsActivity alerts = openAlertsFromTheUpdatesTab();
        assertEquals("Suspended in DE, FR", ((TextView) alerts.findViewById(R.id.alert_geosuspension)).getText().toString());

        alerts.findViewById(R.id.alert_geosuspension).performClick();
        NewsletterGeosuspensionInfoActivity info = next(alerts, NewsletterGeosuspensionInfoActivity.class);
        // Before any review is requested, only the request button is visible.
        assertEquals(View.VISIBLE, info.findViewById(R.id.request_review_button).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.see_review_button).getVisibility());
        info.findViewById(R.id.request_review_button).performClick();
        NewsletterRequestReviewActivity review = next(info, NewsletterRequestReviewActivity.class);
        review.findViewById(R.id.request_review_continue).performClick();
        // Continue finishes the request screen and starts the reason screen.
        assertTrue(review.isFinishing());
        NewsletterRequestReviewSelectReasonActivity reason = next(review, NewsletterRequestReviewSelectReasonActivity.class);
        ((RadioButton) reason.findViewById(R.id.review_reason_misunderstood)).setChecked(true);
        reason.findViewById(R.id.review_submit).performClick();
        // Submitting shows the confirmation string resource as a toast and finishes the reason
        // screen.
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f1209ef), ShadowToast.getTextOfLatestToast());
        assertTrue(reason.isFinishing());
        NewsletterAppealsOutcomeActivity inReview = next(reason, NewsletterAppealsOutcomeActivity.class);
        assertEquals("Your request is in review", ((TextView) inReview.findViewById(R.id.newsletter_appeal_outcome_title)).getText().toString());

        // A false decision rejects the review. The info screen is rebuilt with the data URI of the
        // alerts intent, so it reloads the channel's state and now shows the see-review button.
        reviewers.decide("15550001", false);
        info = Robolectric.buildActivity(NewsletterGeosuspensionInfoActivity.class, new Intent(context, NewsletterGeosuspensionInfoActivity.class).setData(alerts.getIntent().getData())).setup().get();
        assertEquals(View.VISIBLE, info.findViewById(R.id.see_review_button).getVisibility());
        info.findViewById(R.id.see_review_button).performClick();
        NewsletterAppealsOutcomeActivity rejected = next(info, NewsletterAppealsOutcomeActivity.class);
        assertEquals("Your channel stays suspended", ((TextView) rejected.findViewById(R.id.newsletter_appeal_outcome_title)).getText().toString());
        // A rejection lists the suspended countries after the guidelines sentence.
        assertEquals("Channels must follow the channel guidelines. Your channel is suspended in: DE, FR",
                ((TextView) rejected.findViewById(R.id.newsletter_guidelines_text)).getText().toString());

        reviewers.decide("15550001", true);
        info = Robolectric.buildActivity(NewsletterGeosuspensionInfoActivity.class, new Intent(context, NewsletterGeosuspensionInfoActivity.class).setData(alerts.getIntent().getData())).setup().get();
        info.findViewById(R.id.see_review_button).performClick();
        NewsletterAppealsOutcomeActivity approved = next(info, NewsletterAppealsOutcomeActivity.class);
        assertEquals("Your channel is available again", ((TextView) approved.findViewById(R.id.newsletter_appeal_outcome_title)).getText().toString());
        // After approval, the guidelines text has no country list.
        assertEquals("Channels must follow the channel guidelines.", ((TextView) approved.findViewById(R.id.newsletter_guidelines_text)).getText().toString());
    }

    @Test
    public void aRemovedPostIsDeletedAfterTheOwnerConfirms() throws Exception {
        // Records post "7", with text "Buy now", as removed for spam, and no suspension.
        reviewers.enforce("15550001", "7", "Buy now", "spam");
        NewsletterAlertsActivity alerts = openAlertsFromTheUpdatesTab();
        // With no suspension the geosuspension alert is hidden, and the removed-posts alert counts
        // one post.
        assertEquals(View.GONE, alerts.findViewById(R.id.alert_geosuspension).getVisibility());
        assertEquals("1 post removed", ((TextView) alerts.findViewById(R.id.alert_removed_posts)).getText().toString());

        alerts.findViewById(R.id.alert_removed_posts).performClick();
        EnforcedMessagesActivity removed = next(alerts, EnforcedMessagesActivity.class);
        LinearLayout list = removed.findViewById(R.id.enforced_messages);
        assertEquals("Buy now (removed: spam)", ((TextView) list.getChildAt(0).findViewById(R.id.enforced_message_text)).getText().toString());
        list.getChildAt(0).findViewById(R.id.enforced_message_delete).performClick();
        MainLooper.idle(1);
        // The first fragment of the removed-posts screen is taken to be the delete confirmation
        // dialog.
        DialogFragment dialog = (DialogFragment) removed.getSupportFragmentManager().getFragments().get(0);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MainLooper.idle(1);

        assertEquals(0, list.getChildCount());
        // Confirming the deletion empties both the list on screen and the channel's stored alerts.
        assertTrue(NewsletterRepository.of(context).alerts(new Jid2("15550001")).isEmpty());
    }

    @Test
    public void aReviewIsRequestedOnceOnlyForASuspendedChannelOfTheAccount() throws Exception {
        NewsletterRepository channels = NewsletterRepository.of(context);
        Jid2 own = new Jid2("15550001");
        // The appeal result changes with state: NOT_SUSPENDED before any suspension, SUBMITTED on
        // the first request, ALREADY_REQUESTED on a repeat.
        assertEquals(ReviewReason.NOT_SUSPENDED, channels.appeal(own, "Other"));
        reviewers.suspend("15550001", "DE");
        assertEquals(ReviewReason.SUBMITTED, channels.appeal(own, "Other"));
        assertEquals(ReviewReason.ALREADY_REQUESTED, channels.appeal(own, "Other"));
        // An account with no channel alerts gets null, not an empty alerts object.
        assertNull(channels.alerts(new Jid2("15550009")));

        reviewers.decide("15550001", true);
        // Approval clears the countries and sets the appeal to "approved", yet the alerts still do
        // not report themselves as empty.
        assertTrue(channels.alerts(own).countries.isEmpty());
        assertEquals("approved", channels.alerts(own).appeal);
        assertFalse(channels.alerts(own).isEmpty());
    }
}
