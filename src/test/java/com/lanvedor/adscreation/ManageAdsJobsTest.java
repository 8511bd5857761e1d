/*
 * Tests the ads centre list, the ad details screen and appeals against a JSON ads store whose path
 * each test writes into the "server" preferences. Model tests build the details handler or an
 * appeal mutation directly, apply it to an empty ProfileEvent and wait on the returned LiveData. A
 * success is a ProfileEvent holding the value, and a failure is an ErrorResult with a code. Screen
 * tests build HubAdDetailsActivity or HubManageAdsActivity and poll the main looper until the
 * status text or the list fills. The AD template holds one running ad, and tests derive other
 * states by string replacement on it.
 */
package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.core.AdAccountInfo;
import app.core.AdActionHandler;
import app.core.AdAccountAppealResult;
import app.core.AdAccountSpecMutation;
import app.core.AdAppealSuccess;
import app.core.AdDetails;
import app.core.AppealContext;
import app.core.AppealOptionsContext;
import app.core.AppealReviewArgs;
import app.core.BizActionRunner;
import app.core.CreateAdAccountAppealParser;
import app.core.CreateAdAppealParser;
import app.core.CurrencyFormatter;
import app.core.LwiAnalytics;
import app.core.AdSession;
import app.core.AdsLocale;
import app.core.AdsLogger;
import app.core.BoostSettingsMapper;
import app.core.ErrorResult;
import app.core.ManageAdsDetailsHandler;
import app.core.MultiAlertContent;
import app.core.PageDataSource;
import app.core.PerfLogger;
import app.core.ProfileEvent;
import app.core.ResponseHelper;
import app.core.UrlAction;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LiveData;

import com.lanvedor.HomeActivity;
import com.lanvedor.adscreation.lwi.ui.hub.HubManageAdsActivity;
import com.lanvedor.adscreation.lwi.ui.hub.v2.HubAdDetailsActivity;
import com.lanvedor.adscreation.lwi.ui.manageads.AdAppealFragment;
import com.lanvedor.adscreation.lwi.ui.manageads.AppealReviewStatusFragment;
import com.lanvedor.adscreation.lwi.ui.hub.v2.fragment.AdDetailsFragment;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J60 and J61: the ads centre's list of the page's ads, a running ad's details screen (pause,
 * resume, alert link, Edit into the edit hub of J68) and the appeals (sent from a rejected ad's details, then its review), through
 * the ads server's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageAdsJobsTest {
    /**
     * Ad 701 as the store keeps it. Money fields carry an offset of 100 next to their value. The
     * three insight nodes have null or missing fields, so sums must skip them: reach is 100 + 50 =
     * 150 and clicks are 4 + 1 = 5. Times are in seconds. The final %s is filled with an empty
     * string, or with extra fields that must start with a comma.
     */
    private static final String AD = "{\"id\":701,\"spec\":{\"ad_account\":{\"id\":\"act_1\",\"currency\":\"USD\"},"
            + "\"boosting_status\":\"ACTIVE\",\"budget\":{\"value\":500,\"offset\":100,\"currency\":\"USD\"},\"budget_type\":\"DAILY\","
            + "\"duration_in_days\":7,\"audience\":{\"audience_option\":\"AUTOMATIC\"}},"
            + "\"campaign_group\":{\"id\":\"cg_1\",\"objective\":\"MESSAGES\",\"ad_insights\":{\"nodes\":"
            + "[{\"reach\":100,\"clicks\":4,\"results\":2},{\"reach\":null,\"clicks\":1},{\"reach\":50}]}},"
            + "\"boosting_info\":{\"can_viewer_edit\":true,\"spent\":{\"value\":120,\"offset\":100},\"duration_completed_in_days\":2,"
            + "\"time_remaining\":\"5 days\",\"start_time\":1700000000,\"stop_time\":1700604800},"
            + "\"context_spec\":{\"page\":{\"id\":\"page-7\",\"name\":\"Ann Shop\"}}%s}";

    private File store;
    /**
     * helper wraps a PageDataSource, so every parser built in a test reads the same store.
     */
    private ResponseHelper helper;
    private AdSession session;

    @Before
    public void pointAtTheStandIn() {
        Context context = RuntimeEnvironment.getApplication();
        // A store of its own: a request an earlier test left running cannot write over it.
        store = new File(context.getFilesDir(), "manage-ads-" + System.nanoTime() + ".json");
        // The new path goes into the "server" preferences before any handler or screen is built.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("ads_store", store.getPath()).apply();
        helper = new ResponseHelper(new PageDataSource(context));
        session = new AdSession();
        // The session's account carries country US; the handlers read the account through the
        // session.
        session.accountInfo = new AdAccountInfo(0, null, null, "US", null);
    }

    /** The ad that the ad creation published, as the stand-in keeps it. */
    private void published(String ad) throws Exception {
        // Overwrites the whole store with just this ad under key 701, which drops any accounts or
        // users written earlier.
        Files.writeString(store.toPath(), "{\"ads\":{\"701\":" + ad + "}}");
    }

    private static Object result(LiveData reply) throws InterruptedException {
        // A forever observer makes the LiveData active, so its work runs and its value is kept.
        reply.observeForever(value -> { });
        // Up to 150 rounds of 20 ms, draining the main looper each round. Returns null if nothing
        // arrived.
        for (int i = 0; i < 150 && reply.getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply.getValue();
    }

    private Object details() throws Exception {
        // Handler and mapper are rebuilt on each call, so each call reads the store as it is at
        // that moment.
        ManageAdsDetailsHandler parser = new ManageAdsDetailsHandler(new AdsLogger(), new AdsLocale(), new PerfLogger(), helper);
        // The mapper is given boost id 701. Applied to an empty ProfileEvent, it returns the
        // LiveData of the details request.
        return result((LiveData) new BoostSettingsMapper(new AdActionHandler(parser), session, null, 0, 701L).apply(ProfileEvent.of(null)));
    }

    @Test
    public void aRunningAdsDetailsSumItsInsightsAndConvertItsTimes() throws Exception {
        published(String.format(AD, ""));
        AdDetails ad = (AdDetails) ((ProfileEvent) details()).value;
        assertEquals("ACTIVE", ad.boostingStatus);
        assertEquals("act_1", ad.account.id);
        assertEquals("Ann Shop", ad.page.name);
        // Reach adds 100 and 50 and skips the null and the missing reach: 150.
        assertEquals(150, ad.campaign.insights.reach);
        // Clicks add 4 and 1; the third node has no clicks: 5.
        assertEquals(5, ad.campaign.insights.clicks);
        // start_time of 1700000000 seconds is multiplied by 1000 to give 1700000000000
        // milliseconds.
        assertEquals(1700000000000L, ad.statusInfo.startTime);

    }

    @Test
    public void alertsAreGroupedUnderTheWrappersTitleAndAnUnhandledStatusIsRefused() throws Exception {
        // Each alert has a URL call to action first and a dismiss API call second. %d fills in
        // alert_id.
        String alert = "{\"alert_id\":%d,\"title\":\"Low budget\",\"message\":\"Add money\",\"type\":\"WARNING\",\"cta\":"
                + "[{\"action_type\":\"URL\",\"name\":\"Open\",\"user_action\":\"OPEN\",\"url\":\"https://example.com/pay\"},"
                + "{\"action_type\":\"API_CALL\",\"name\":\"Dismiss\",\"user_action\":\"DISMISS\"}]}";
        // Two alerts, ids 1 and 2, under a wrapper that carries its own title and message.
        published(String.format(AD, ",\"alert_wrapper\":{\"multi_alert_title\":\"2 issues\",\"multi_alert_message\":\"Fix them\",\"alert\":["
                + String.format(alert, 1) + "," + String.format(alert, 2) + "]}"));
        // With a wrapper, the alert content is a MultiAlertContent titled by multi_alert_title.
        MultiAlertContent alerts = (MultiAlertContent) ((AdDetails) ((ProfileEvent) details()).value).alertContent;
        assertEquals("2 issues", alerts.title);
        assertEquals(2, alerts.alerts.size());
        // The first alert's primary call to action is built from its first cta entry, the URL
        // action.
        assertEquals("https://example.com/pay", ((UrlAction) ((app.core.LongKeyItem) alerts.alerts.get(0)).primaryCta).url);

        // Only the status changes to ARCHIVED, which the handler does not accept.
        published(String.format(AD, "").replace("\"ACTIVE\"", "\"ARCHIVED\""));
        ErrorResult refused = (ErrorResult) details();
        // The refusal has code 14, and its cause names the field and the value it refused.
        assertEquals(14, refused.code);
        assertTrue(refused.cause.getMessage().contains("boosting_status value ARCHIVED is not handled"));
    }

    @Test
    public void aRejectedAdAndADisabledAccountAreAppealedOnce() throws Exception {
        // The rejected ad gets an ad group, ag_1, nested under ad_campaigns; the appeal targets
        // that id.
        String rejected = String.format(AD, "").replace("\"ACTIVE\"", "\"REJECTED\"")
                .replace("\"objective\":\"MESSAGES\"", "\"objective\":\"MESSAGES\",\"ad_campaigns\":{\"nodes\":[{\"adgroups\":{\"nodes\":[{\"id\":\"ag_1\"}]}}]}");
        // Written directly so the store also holds act_9, a disabled account, for the account
        // appeal.
        Files.writeString(store.toPath(), "{\"ads\":{\"701\":" + rejected + "},\"accounts\":{\"act_9\":{\"disabled\":true}}}");
        AppealOptionsContext adAppeals = new AppealOptionsContext(new CreateAdAppealParser(new LwiAnalytics(), new CurrencyFormatter(), helper));
        // One mutation class sends both kinds of appeal. The context it is given, here one around
        // the ad-appeal parser, decides which is sent.
        Object appealed = result((LiveData) new AdAccountSpecMutation(adAppeals, session, "ag_1", "The product is allowed", 2).apply(ProfileEvent.of(null)));
        assertEquals("IN_REVIEW", ((AdAppealSuccess) ((ProfileEvent) appealed).value).adAppealInfo.appealInfo.status);
        // Reading the details again shows the appeal on the campaign with status IN_REVIEW.
        assertEquals("IN_REVIEW", ((AdDetails) ((ProfileEvent) details()).value).campaign.appealInfo.appealInfo.status);
        ErrorResult again = (ErrorResult) result((LiveData) new AdAccountSpecMutation(adAppeals, session, "ag_1", "Again", 2).apply(ProfileEvent.of(null)));
        // A second appeal for ag_1 fails with code 28, so an ad can be appealed only once.
        assertEquals(28, again.code);

        AppealContext accountAppeals = new AppealContext(new CreateAdAccountAppealParser(new LwiAnalytics(), new CurrencyFormatter(), helper));
        // The account appeal takes the same route with the account-appeal parser and targets
        // act_9.
        Object accountAppealed = result((LiveData) new AdAccountSpecMutation(accountAppeals, session, "act_9", "We follow the policies", 1).apply(ProfileEvent.of(null)));
        assertEquals("IN_REVIEW", ((AdAccountAppealResult) ((ProfileEvent) accountAppealed).value).appealInfo.status);
        // A repeat account appeal fails with code 29.
        assertEquals(29, ((ErrorResult) result((LiveData) new AdAccountSpecMutation(accountAppeals, session, "act_9", "Again", 1).apply(ProfileEvent.of(null)))).code);
    }

    @Test
    public void theAdDetailsScreenPausesAndResumesTheAdAndOpensItsAlertsLink() throws Exception {
        published(String.format(AD, ",\"alert_wrapper\":{\"alert\":[{\"alert_id\":1,\"title\":\"Low budget\",\"message\":\"Add money\",\"type\":\"WARNING\",\"cta\":"
                + "[{\"action_type\":\"URL\",\"name\":\"Add money\",\"user_action\":\"OPEN\",\"url\":\"https://example.com/pay\"},"
                + "{\"action_type\":\"API_CALL\",\"name\":\"Dismiss\",\"user_action\":\"DISMISS\"}]}]}"));
        // The details screen takes the ad's id from the boost_id extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HubAdDetailsActivity.class).putExtra("boost_id", 701L);
        HubAdDetailsActivity screen = Robolectric.buildActivity(HubAdDetailsActivity.class, intent).setup().get();
        AdDetailsFragment details = (AdDetailsFragment) screen.getSupportFragmentManager().findFragmentById(com.lanvedor.w4y.R.id.ad_details_container);
        // The details arrive after setup, so the test polls until the status text shows ACTIVE.
        waitFor(details, "ACTIVE");
        assertEquals("Ann Shop", details.pageText.getText().toString());
        // A running ad offers Pause.
        assertEquals("Pause ad", details.pauseButton.getText().toString());

        // Pausing turns the status text to PAUSED and the button to Resume, and a second click
        // brings the ad back to ACTIVE.
        details.pauseButton.performClick();
        waitFor(details, "PAUSED");
        assertEquals("Resume ad", details.pauseButton.getText().toString());
        details.pauseButton.performClick();
        waitFor(details, "ACTIVE");

        // The one alert makes the alert button visible. Its click starts an activity whose data is
        // the URL from the alert's first call to action.
        assertEquals(View.VISIBLE, details.alertButton.getVisibility());
        details.alertButton.performClick();
        assertEquals("https://example.com/pay", shadowOf(screen).getNextStartedActivity().getDataString());
    }

    /** Opens the ads centre the way the catalog's entry does (BizActionRunner), logs in and waits for its list of ads. */
    private RecyclerView adsCentreList(int rows) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home is built first so showAdsCenter can start the centre from it; the centre is then
        // built from that started intent.
        new BizActionRunner().showAdsCenter(home, null, null, 2);
        HubManageAdsActivity centre = Robolectric.buildActivity(HubManageAdsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Once the centre has settled, a token-1 user is merged into the stored JSON, not written
        // over it, so the ads the test seeded stay in the store.
        shadowOf(Looper.getMainLooper()).idle();
        // The page's ads come with the page login's token: the user logs in (page login, consent, web login) first.
        Files.writeString(store.toPath(), new org.json.JSONObject(Files.readString(store.toPath())).put("users",
                new org.json.JSONObject("{\"token-1\":{\"id\":\"u1\",\"name\":\"Ann Shop\",\"picture\":\"\"}}")).toString());
        // The centre's root fragment holds the login fragment under tag fb_login, and after its
        // click, the consent fragment.
        androidx.fragment.app.Fragment root = centre.getSupportFragmentManager().findFragmentById(com.lanvedor.w4y.R.id.manage_ads_center_container);
        ((com.lanvedor.adscreation.lwi.ui.manageads.FbLoginFragment) root.getChildFragmentManager().findFragmentByTag("fb_login")).fbLoginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((com.lanvedor.adscreation.lwi.ui.settings.FbWebLoginConsentFragment) root.getChildFragmentManager().findFragmentByTag("FbWebLoginConsentFragment")).loginButton.performClick();
        // Consent starts the web login. After u1 logs in, the page's result goes back to the
        // centre, which can then ask for the page's ads with token-1.
        Intent loginIntent = shadowOf(centre).getNextStartedActivity();
        com.lanvedor.adscreation.lwi.ui.weblogin.WebLoginActivity page = Robolectric.buildActivity(com.lanvedor.adscreation.lwi.ui.weblogin.WebLoginActivity.class, loginIntent).setup().get();
        app.standin.WebLoginPage.logIn(page, "u1");
        shadowOf(centre).receiveResult(loginIntent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        RecyclerView list = centre.findViewById(com.lanvedor.w4y.R.id.manage_ads_recycler_view);
        // Up to 500 rounds of 20 ms, about ten seconds, until the adapter holds the expected
        // number of rows.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() < rows; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A RecyclerView makes no child views until it is measured and laid out, so it gets a 1080
        // by 1920 layout before callers use getChildAt.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void theAdsCentreListsThePagesAdsNewestFirstAndATappedAdOpensItsDetails() throws Exception {
        // Ad 702 is a paused copy of 701 under its own id.
        String paused = String.format(AD, "").replace("\"id\":701", "\"id\":702").replace("\"ACTIVE\"", "\"PAUSED\"");
        Files.writeString(store.toPath(), "{\"ads\":{\"701\":" + String.format(AD, "") + ",\"702\":" + paused + "}}");
        RecyclerView list = adsCentreList(2);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView newest = (TextView) list.getChildAt(0);
        // The paused ad 702 is the first row.
        assertTrue(newest.getText().toString().contains("PAUSED"));
        // The running ad's row shows its status and the 2 results from the only insight node that
        // has a results field.
        assertTrue(((TextView) list.getChildAt(1)).getText().toString().contains("ACTIVE · 2 results"));

        newest.performClick();
        // The row click starts the details activity from the centre. The screen built from that
        // intent shows the paused ad.
        Intent details = shadowOf((android.app.Activity) list.getContext()).getNextStartedActivity();
        assertEquals(HubAdDetailsActivity.class.getName(), details.getComponent().getClassName());
        HubAdDetailsActivity screen = Robolectric.buildActivity(HubAdDetailsActivity.class, details).setup().get();
        waitFor((AdDetailsFragment) screen.getSupportFragmentManager().findFragmentById(com.lanvedor.w4y.R.id.ad_details_container), "PAUSED");
    }

    @Test
    public void theDetailsOfAnEditableAdOfferEditWhichOpensTheEditHubOnThatAd() throws Exception {
        // The registered account published two ads: one in review at €3.00 a day for 12 days, one running at $5.00 a day for 9 days.
        RuntimeEnvironment.getApplication().getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550068").apply();
        // 702 becomes a PENDING ad at 300 EUR for 12 days. 701 keeps 500 USD and is given 9 days.
        String inReview = String.format(AD, "").replace("\"id\":701", "\"id\":702").replace("\"ACTIVE\"", "\"PENDING\"")
                .replace("USD", "EUR").replace("\"value\":500", "\"value\":300").replace("\"duration_in_days\":7", "\"duration_in_days\":12");
        Files.writeString(store.toPath(), "{\"ads\":{\"701\":" + String.format(AD, "").replace("\"duration_in_days\":7", "\"duration_in_days\":9")
                + ",\"702\":" + inReview + "}}");
        RecyclerView list = adsCentreList(2);
        android.app.Activity centre = (android.app.Activity) list.getContext();
        // Row 0 is the pending 702, and its details intent is kept for the end of the test. Row 1
        // opens the running 701.
        list.getChildAt(0).performClick();
        Intent inReviewDetails = shadowOf(centre).getNextStartedActivity();
        list.getChildAt(1).performClick();
        HubAdDetailsActivity screen = Robolectric.buildActivity(HubAdDetailsActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        AdDetailsFragment details = (AdDetailsFragment) screen.getSupportFragmentManager().findFragmentById(com.lanvedor.w4y.R.id.ad_details_container);
        waitFor(details, "ACTIVE");
        // The running ad, with can_viewer_edit true, shows Edit.
        assertEquals(View.VISIBLE, details.editButton.getVisibility());
        details.editButton.performClick();
        Intent edit = shadowOf(screen).getNextStartedActivity();
        com.lanvedor.adscreation.lwi.ui.adedit.NativeAdEditHubActivity hub = Robolectric.buildActivity(com.lanvedor.adscreation.lwi.ui.adedit.NativeAdEditHubActivity.class, edit).setup().get();
        com.lanvedor.adscreation.lwi.ui.settings.AdSettingsFragment page = null;
        // Polls until the settings fragment can be found by tag ad_settings and its budget config
        // has loaded.
        for (int i = 0; i < 150 && (page == null || page.budgetViewModel.config.getValue() == null); i++) {
            com.lanvedor.MainLooper.idle(1);
            page = (com.lanvedor.adscreation.lwi.ui.settings.AdSettingsFragment) hub.getSupportFragmentManager().findFragmentByTag("ad_settings");
        }
        // The first row shows the ad's own budget: 500 at offset 100 reads as $5.00 a day.
        assertEquals("$5.00 a day", ((TextView) page.rowsView.getChildAt(0)).getText().toString());

        // Only the days changed: the ad goes back in review with them and its own budget.
        page.requireView().findViewById(com.lanvedor.w4y.R.id.ad_settings_edit_budget).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The budget sheet opens as a child of the settings fragment, and only its duration is
        // changed, to 4.
        com.lanvedor.adscreation.lwi.ui.settings.BudgetSettingsFragment sheet =
                (com.lanvedor.adscreation.lwi.ui.settings.BudgetSettingsFragment) page.getChildFragmentManager().findFragmentByTag("budget_settings");
        sheet.durationView.setText("4");
        sheet.doneButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Continue sends the edit, and the loop polls the store until ad 701's spec reads PENDING.
        hub.findViewById(com.lanvedor.w4y.R.id.ad_edit_hub_continue).performClick();
        org.json.JSONObject spec = new org.json.JSONObject();
        // spec starts empty, so the first store read happens inside the loop. The loop stops after
        // 150 idle steps.
        for (int i = 0; i < 150 && !"PENDING".equals(spec.optString("boosting_status")); i++) {
            com.lanvedor.MainLooper.idle(1);
            spec = new org.json.JSONObject(Files.readString(store.toPath())).getJSONObject("ads").getJSONObject("701").getJSONObject("spec");
        }
        // The days become 4, and the budget object is written back with the same value, offset and
        // currency.
        assertEquals(4, spec.getInt("duration_in_days"));
        assertEquals("{\"value\":500,\"offset\":100,\"currency\":\"USD\"}", spec.getJSONObject("budget").toString());

        // The ad in review offers no Edit.
        screen = Robolectric.buildActivity(HubAdDetailsActivity.class, inReviewDetails).setup().get();
        // The saved intent for the PENDING ad opens a details screen where Edit is hidden.
        details = (AdDetailsFragment) screen.getSupportFragmentManager().findFragmentById(com.lanvedor.w4y.R.id.ad_details_container);
        waitFor(details, "PENDING");
        assertEquals(View.GONE, details.editButton.getVisibility());
    }

    @Test
    public void aRejectedAdIsAppealedFromItsDetailsAndThenShowsItsReview() throws Exception {
        // The rejected ad carries ad group ag_1 for the appeal.
        String rejected = String.format(AD, "").replace("\"ACTIVE\"", "\"REJECTED\"")
                .replace("\"objective\":\"MESSAGES\"", "\"objective\":\"MESSAGES\",\"ad_campaigns\":{\"nodes\":[{\"adgroups\":{\"nodes\":[{\"id\":\"ag_1\"}]}}]}");
        published(rejected);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HubAdDetailsActivity.class).putExtra("boost_id", 701L);
        HubAdDetailsActivity screen = Robolectric.buildActivity(HubAdDetailsActivity.class, intent).setup().get();
        AdDetailsFragment details = (AdDetailsFragment) screen.getSupportFragmentManager().findFragmentById(com.lanvedor.w4y.R.id.ad_details_container);
        waitFor(details, "REJECTED");
        // A rejected ad with no appeal offers Request review.
        assertEquals("Request review", details.appealButton.getText().toString());

        details.appealButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The appeal form is the details fragment's first child.
        AdAppealFragment appeal = (AdAppealFragment) details.getChildFragmentManager().getFragments().get(0);
        // Choosing the policy reason sends that reason's comment text, which is checked in the
        // store below.
        appeal.reasonGroup.check(com.lanvedor.w4y.R.id.appeal_reason_policy);
        appeal.submitButton.button.performClick();
        // Up to 500 rounds of 20 ms until the button reads See review, which marks the appeal as
        // stored.
        for (int i = 0; i < 500 && !"See review".contentEquals(details.appealButton.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("See review", details.appealButton.getText().toString());
        // After a successful submit, the form is either removed or being removed.
        assertTrue(appeal.isRemoving() || !appeal.isAdded());
        assertTrue(Files.readString(store.toPath()).contains("\"comment\":\"The ad follows the advertising policies\""));

        details.appealButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second click opens the review status as the first child, and its first item shows
        // IN_REVIEW as In review.
        AppealReviewStatusFragment review = (AppealReviewStatusFragment) details.getChildFragmentManager().getFragments().get(0);
        assertEquals("In review", ((app.core.IconItem) review.adapter.items.get(0)).value);
    }

    @Test
    public void theAppealReviewShowsTheServersStatusUnderTheScreensNames() {
        // statusOf maps each server status to the word the screen shows.
        assertEquals("Approved", AppealReviewArgs.statusOf("APPROVED"));
        assertEquals("Rejected", AppealReviewArgs.statusOf("REJECTED"));
        assertEquals("In review", AppealReviewArgs.statusOf("IN_REVIEW"));
    }

    /**
     * Polls up to 150 rounds of 20 ms for the status text, then asserts it, so a timeout fails
     * showing the last text seen.
     */
    private static void waitFor(AdDetailsFragment details, String status) throws InterruptedException {
        for (int i = 0; i < 150 && !status.equals(details.statusText.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(status, details.statusText.getText().toString());
    }
}
