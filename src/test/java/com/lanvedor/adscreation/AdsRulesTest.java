/*
 * Checks the rules of the ad creation flow one at a time: the education copy, sorting of
 * validation messages, refusals of ad creation, spec validation, publish pipeline steps, parsing
 * of recent ads, settings updates, billing checks, hub item selection, the product upsell, config
 * loading and navigation after a failed validation. Most tests build the collaborators by hand and
 * call a single method. Tests that send requests first point the "server" preferences at a file or
 * directory under the files directory, then use waitFor to poll the returned live data while
 * idling the main looper. The helpers entry and error build the message shape the parsers read: a
 * text object holding a text string.
 */
package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.AdAccountInfo;
import app.core.AdSettingsUpdate;
import app.core.AdSettingsUpdater;
import app.core.AdValidationHandler;
import app.core.AdsLocale;
import app.core.AdsLogger;
import app.core.BoostedAdSummary;
import app.core.ComponentSetMerger;
import app.core.ConsentInfo;
import app.core.CurrencyFormatter;
import app.core.DismissAction;
import app.core.Dispatcher;
import app.core.LoadRecentAdParser;
import app.core.LwiAnalytics;
import app.core.NavigateAction;
import app.core.Navigator;
import app.core.RecentAdsContainer;
import app.core.ResponseHelper;
import app.core.ValidationMessage;
import app.core.ValidationResult;
import android.content.Context;
import app.core.AdSpec;
import app.core.AdsStrings;
import app.core.AppStorage;
import app.core.Consumer;
import app.core.Eligibility;
import app.core.ExperimentConfig;
import app.core.MediaItem;
import app.core.RecommendationCopy;
import app.core.RecommendationResult;
import app.core.RecommendationSource;
import app.core.StatusStrings;
import app.core.StringsProvider;
import com.lanvedor.adscreation.lwi.viewmodel.action.NuxQPRecommendationLoader;
import com.lanvedor.adscreation.lwi.viewmodel.action.NuxRecommendationLoader;
import com.lanvedor.w4y.R;
import org.robolectric.RuntimeEnvironment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The rules the ad flow rests on: spec validation, recent ads, and settings updates. */
@RunWith(RobolectricTestRunner.class)
public class AdsRulesTest {
    /**
     * Builds one validate_spec item. The spec element is always budget and the error code is JSON
     * null, so only the message type, the module and the nested text vary.
     */
    private static JSONObject entry(String messageType, String module, String text) throws Exception {
        return new JSONObject().put("message_type", messageType).put("spec_element", "budget").put("validation_module", module)
                .put("boosted_component_error_code", JSONObject.NULL).put("text", new JSONObject().put("text", text));
    }

    /** The copy the ads education recommends for the content and the source. */
    private static RecommendationCopy copyFor(ExperimentConfig config, RecommendationSource source, AdSpec... content) {
        // The strings come from the app's own resources through AppStorage, so the assertions
        // compare against context.getString with the same ids.
        AppStorage strings = new AppStorage(RuntimeEnvironment.getApplication());
        NuxRecommendationLoader loader = new NuxRecommendationLoader(config,
                new StringsProvider(strings, config), new NuxQPRecommendationLoader(),
                new StatusStrings(strings, config), new AdsStrings(strings));
        // The loader gets a null first argument and a no-op consumer. Its result is cast to
        // RecommendationResult, so any other result type fails here with a ClassCastException.
        return ((RecommendationResult) loader.loadRecommendation(null, source, new Consumer() { }, content)).copy;
    }

    @Test
    public void theEducationsCopyFollowsTheContentsFirstItemAndTheAccountsEligibility() {
        Context context = RuntimeEnvironment.getApplication();
        ExperimentConfig config = new ExperimentConfig();
        MediaItem video = new MediaItem("v1", 2);
        MediaItem picture = new MediaItem("p1", 1);
        // Video then picture gives a different title from the picture alone, so the title follows
        // whichever item comes first.
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f120483), copyFor(config, RecommendationSource.CONTENT, video, picture).title);
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f120d02), copyFor(config, RecommendationSource.CONTENT, picture).title);
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f1216a2), copyFor(config, RecommendationSource.STATUS, video).subtitle);
        // The status source yields an empty footer rather than null.
        assertEquals("", copyFor(config, RecommendationSource.STATUS, video).footer);

        // An account that may not advertise gets the headline copy for its content, the generic one without.
        config.eligibility = new Eligibility("deny");
        RecommendationCopy denied = copyFor(config, RecommendationSource.CONTENT, picture);
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f121e96), denied.title);
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f122004), denied.action);
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f120d01), copyFor(config, RecommendationSource.CONTENT).title);
    }

    @Test
    public void validationSortsMessagesByTypeAndRefusesAnEntryWithoutText() throws Exception {
        // The message types ERROR, WARNING and INFO are supplied under these three ids, and the
        // sorting the test expects depends on them.
        Dispatcher types = new Dispatcher();
        types.props.put(1475, "ERROR");
        types.props.put(1476, "WARNING");
        types.props.put(1477, "INFO");
        AdValidationHandler validation = new AdValidationHandler(new AdsLogger(), new AdsLocale(), new ResponseHelper(null), types);
        // Three entries: an ERROR, a WARNING and a NOTICE, a type not among the three supplied.
        JSONArray entries = new JSONArray().put(entry("ERROR", "BUDGET", "Budget too low")).put(entry("WARNING", "TARGETING", "Small audience")).put(entry("NOTICE", "OTHER", "New"));
        JSONObject reply = new JSONObject().put("data", new JSONObject().put("lwi", new JSONObject().put("validate_spec", entries)));
        ValidationResult result = (ValidationResult) ((NavigateAction) validation.parse(null, reply)).value;
        // Three entries give one error, two warnings and three infos, so a message can count in
        // more than one list. The last info carries the module GENERIC, although no entry was sent
        // with that module.
        assertEquals(1, result.errors.size());
        assertEquals("BUDGET", ((ValidationMessage) result.errors.get(0)).module);
        assertEquals(2, result.warnings.size());
        assertEquals(3, result.infos.size());
        assertEquals("GENERIC", ((ValidationMessage) result.infos.get(2)).module);

        // Merging a result with itself gives two errors, so the merge keeps duplicates instead of
        // collapsing them.
        ValidationResult merged = ComponentSetMerger.merge(result, result);
        assertEquals(2, merged.errors.size());

        // Once one entry loses its text object, the whole parse becomes a DismissAction rather
        // than that entry being dropped.
        entries.getJSONObject(0).remove("text");
        assertTrue(validation.parse(null, reply) instanceof DismissAction);
    }

    @Test
    public void theServerRefusesToCreateAnAdWithoutAnAccountOrWithTooManyDays() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // Each request test uses its own store file, so the data one test writes is not seen by
        // another.
        context.getSharedPreferences("server", android.content.Context.MODE_PRIVATE).edit()
                .putString("ads_store", new java.io.File(context.getFilesDir(), "ads-refused.json").getPath()).apply();
        app.core.AdSession session = new app.core.AdSession();
        // The draft is changed in place through draftSource.current(), so a request built from the
        // session later sees these values.
        app.core.AdDraft draft = session.stateHolder.draftSource.current();
        draft.content = List.of(new app.core.AdContentType("shop.jpg", "content://media/shop.jpg"));
        // The last two ConsentInfo arguments are an amount and its formatted text; 500 pairs with
        // "$5.00".
        draft.dailyBudget = new ConsentInfo(100, "USD", 500, "$5.00");
        draft.currency = "USD";
        draft.durationDays = 7;
        session.adItems = com.google.common.collect.ImmutableList.of(new app.core.AdSpec(1, "content://media/shop.jpg"));
        // With no account on the session, the create request ends in a DismissAction.
        assertTrue(created(session) instanceof DismissAction);

        session.account = new app.core.AdAccount();
        session.account.id = "wa_1";
        // With an account, 31 days is refused and 30 accepted, so 30 is the longest duration that
        // goes through. The accepted ad reports the boosting status PENDING.
        draft.durationDays = 31;
        assertTrue(created(session) instanceof DismissAction);
        draft.durationDays = 30;
        assertEquals("PENDING", ((app.core.BoostedAdResult) ((NavigateAction) created(session)).value).boostingStatus);
    }

    @Test
    public void theSpecValidationRefusesADailyBudgetUnderOneAndAnAdWithoutItems() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        context.getSharedPreferences("server", android.content.Context.MODE_PRIVATE).edit()
                .putString("ads_store", new java.io.File(context.getFilesDir(), "ads-validated.json").getPath()).apply();
        app.core.AdSession session = new app.core.AdSession();
        app.core.AdDraft draft = session.stateHolder.draftSource.current();
        draft.content = List.of(new app.core.AdContentType("shop.jpg", "content://media/shop.jpg"));
        // An amount of 50, shown as "$0.50", is under the minimum of one, and validation returns
        // the budget message text.
        draft.dailyBudget = new ConsentInfo(100, "USD", 50, "$0.50");
        draft.currency = "USD";
        draft.durationDays = 7;
        session.account = new app.core.AdAccount();
        // validate returns live data whose value is a ProfileEvent wrapping the ValidationResult.
        // Each error is a ValidationMessage whose entry holds the text.
        ValidationResult refused = (ValidationResult) ((app.core.ProfileEvent) waitFor(app.core.AdSpecValidator.validate((android.app.Application) context, session))).value;
        assertEquals("The daily budget must be at least 1.00", ((app.core.ValidationEntry) ((ValidationMessage) refused.errors.get(0)).entry).text);

        // Raising the budget to 500 clears every error. Emptying the content afterwards gives a
        // first error in the MEDIA module.
        draft.dailyBudget = new ConsentInfo(100, "USD", 500, "$5.00");
        assertTrue(((ValidationResult) ((app.core.ProfileEvent) waitFor(app.core.AdSpecValidator.validate((android.app.Application) context, session))).value).errors.isEmpty());
        draft.content = List.of();
        assertEquals("MEDIA", ((ValidationMessage) ((ValidationResult) ((app.core.ProfileEvent) waitFor(app.core.AdSpecValidator.validate((android.app.Application) context, session))).value).errors.get(0)).module);
    }

    @Test
    public void thePublishStepsRefuseAnAdWithoutAccountOrMediaAndKeepAnUploadsMediaId() throws Exception {
        android.app.Application context = org.robolectric.RuntimeEnvironment.getApplication();
        app.core.AdSession session = new app.core.AdSession();
        session.stateHolder.draftSource.current().content = List.of(new app.core.AdContentType("shop.jpg", "file:///shop.jpg"));
        // Validation (AdGroupActionStep 15) needs the ad account before any request: stage 6, code 2.
        app.core.AdFetcher fetcher = new app.core.AdFetcher(new app.core.AdSpecValidator(), new app.core.AdPolicyStep.Settings(new app.core.AbPropsConfig(new app.core.AbProps(context))), null, null);
        app.core.ErrorResult noAccount = (app.core.ErrorResult) waitFor((androidx.lifecycle.LiveData) new app.core.AdGroupActionStep(session, fetcher, null, 15).apply(app.core.ProfileEvent.of(null)));
        assertEquals(6, noAccount.code);
        assertEquals(2, noAccount.subcode);
        // The media upload (AdsPublishStep 13) of no media forgets the draft's media and fails with stage 9, code 13.
        session.stores.draft.put("draft");
        app.core.AdMediaUploadCachingAction uploads = new app.core.AdMediaUploadCachingAction(new app.core.QplNativeAdMediaUploader(new app.core.NativeAdMediaUploader(context), new app.core.UploadTracking(new app.core.QplLogger(), "rules")));
        app.core.AdsEvent noMedia = (app.core.AdsEvent) new app.core.AdsPublishStep(session, 13, uploads).apply(List.of());
        assertEquals(9, noMedia.step);
        assertEquals(13, noMedia.subcode);
        assertNull(session.stores.draft.value());
        // A media upload's id (AdsPublishStep 18) is kept on the session and what waited on it is cleared.
        app.core.SessionCache waiting = new app.core.SessionCache();
        waiting.put("upload");
        new app.core.AdsPublishStep(session, 18, new app.core.IqHolder(waiting)).apply(NavigateAction.of(new app.core.UploadIdResponse("u-1")));
        assertEquals("u-1", session.uploadId);
        assertNull(waiting.value());
    }

    /**
     * Sends a create-ad request for the session against whichever ads_store the test set, then
     * waits for the reply.
     */
    private static Object created(app.core.AdSession session) throws InterruptedException {
        return waitFor(new app.core.CreateAdRequest(org.robolectric.RuntimeEnvironment.getApplication()).send(session));
    }

    /**
     * Polls up to 150 rounds of 20 ms, about three seconds, idling the main looper each time. It
     * returns null if no value came, which makes the caller's cast fail or its instanceof check
     * false.
     */
    private static Object waitFor(androidx.lifecycle.LiveData reply) throws InterruptedException {
        reply.observeForever(value -> { });
        for (int i = 0; i < 150 && reply.getValue() == null; i++) {
            Thread.sleep(20);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        return reply.getValue();
    }

    @Test
    public void recentAdsKeepTheirOrderAndReadEachStatusShape() throws Exception {
        // The creating ad arrives as an async_request with only a status and a boost id. The
        // active one arrives as a boosted_component with its creative, spend, times, edit
        // permission and insights.
        JSONObject creating = new JSONObject().put("spec", new JSONObject().put("boosting_status", "CREATING"))
                .put("boosting_info", new JSONObject().put("boost_id", 7));
        JSONObject active = new JSONObject().put("spec", new JSONObject().put("boosting_status", "ACTIVE")
                        .put("adgroup_spec", new JSONArray().put(new JSONObject().put("creative", new JSONObject().put("body", "Fresh bread")))))
                .put("boosting_info", new JSONObject().put("thumbnail_image_url", "t.png").put("spent", new JSONObject().put("formatted_for_lwi", "$3"))
                        .put("boost_id", 8).put("stop_time", 200).put("start_time", 100).put("can_viewer_edit", true))
                .put("campaign_group", new JSONObject().put("id", 9).put("ad_insights", new JSONObject().put("edges",
                        new JSONArray().put(new JSONObject().put("node", new JSONObject().put("results", 4))))));
        // The middle edge has an empty node. Only two ads come back, in order 7 then 8, so that
        // edge is skipped without disturbing the order.
        JSONArray edges = new JSONArray()
                .put(new JSONObject().put("node", new JSONObject().put("wrapper_renderer", new JSONObject().put("async_request", creating))))
                .put(new JSONObject().put("node", new JSONObject()))
                .put(new JSONObject().put("node", new JSONObject().put("wrapper_renderer", new JSONObject().put("boosted_component", active))));
        JSONObject reply = new JSONObject().put("data", new JSONObject().put("lwi", new JSONObject().put("all_page_ads", new JSONObject().put("edges", edges))));
        LoadRecentAdParser parser = new LoadRecentAdParser(new LwiAnalytics(), new CurrencyFormatter(), new ResponseHelper(null));
        // The ads sit three levels down: NavigateAction, then DataHolder, then RecentAdsContainer.
        List<?> ads = ((RecentAdsContainer) ((app.core.DataHolder) ((NavigateAction) parser.parseResponse(null, reply)).value).value).ads;
        assertEquals(2, ads.size());
        assertEquals(7L, ((BoostedAdSummary) ads.get(0)).boostId);
        BoostedAdSummary running = (BoostedAdSummary) ads.get(1);
        assertEquals("Fresh bread", running.body);
        // The result count 4 comes from the node of the first insights edge of the campaign group.
        assertEquals(4, running.results);
        assertTrue(running.canEdit);
        // Without data.lwi, the parser answers with a DismissAction rather than an empty list.
        reply.getJSONObject("data").remove("lwi");
        assertTrue(parser.parseResponse(null, reply) instanceof DismissAction);
    }

    @Test
    public void aSettingsUpdateTakesTheAmountAndOnlyAConsentOfTheSameCountryAndKeepsTheAccount() {
        Navigator step = new Navigator();
        AdAccountInfo account = new AdAccountInfo(500, null, null, "DE", null);
        account.accountName = "Ann Shop";
        account.userCredential = new app.core.Credential("c_user", "token-1", null, null);
        // enterStep seeds the current settings from the account: amount 500 and country DE.
        step.enterStep(account);
        AdSettingsUpdater updater = new AdSettingsUpdater(step);
        ConsentInfo french = new ConsentInfo(100, "EUR", 1, null);
        french.countryCode = "FR";
        // 12.9 becomes 12, so the amount is truncated, not rounded. The FR consent does not match
        // the account's DE and is dropped.
        updater.applySettings(new AdSettingsUpdate(12.9, french));
        assertEquals(12, step.getCurrentSettings().amount);
        assertNull(step.getCurrentSettings().consent);
        ConsentInfo german = new ConsentInfo(100, "EUR", 1, null);
        german.countryCode = "DE";
        // A null amount keeps the earlier 12, while the matching DE consent is stored.
        updater.applySettings(new AdSettingsUpdate(null, german));
        assertEquals(12, step.getCurrentSettings().amount);
        assertEquals(german, step.getCurrentSettings().consent);
        // The account the settings belong to stays with them.
        assertEquals("Ann Shop", step.getCurrentSettings().accountName);
        assertEquals(account.userCredential, step.getCurrentSettings().userCredential);
    }

    @Test
    public void aPendingBillingActionTurnsAFetchedBillingStatusIntoAnError() {
        // A billing status with no campaign info passes, and the step's async value is a
        // ProfileEvent holding TRUE.
        app.core.AdPipelineStep billingCheck = new app.core.AdPipelineStep(null, 19);
        assertEquals(Boolean.TRUE, ((app.core.ProfileEvent) ((app.core.AsyncOperation) billingCheck.apply(new app.core.ProfileEvent(new app.core.BillingStatus(null)))).getValue()).value);

        // A pending action becomes an AdsEvent with code 16 and error code 22. The action's text
        // is appended to "Required Billing Action: " in the cause.
        app.core.AdsEvent required = (app.core.AdsEvent) ((app.core.AsyncOperation) billingCheck.apply(new app.core.ProfileEvent(new app.core.BillingStatus(new app.core.CampaignInfo("Add a card", null))))).getValue();
        assertEquals(16, required.code);
        assertEquals(22, required.errorCode);
        assertEquals("Required Billing Action: Add a card", required.cause.getMessage());

        // A failure arriving from an earlier step keeps code 16 but carries its own error code 9
        // through.
        app.core.AdsEvent upstream = (app.core.AdsEvent) ((app.core.AsyncOperation) billingCheck.apply(app.core.AdsEvent.failure(null, 9, 3))).getValue();
        assertEquals(16, upstream.code);
        assertEquals(9, upstream.errorCode);
    }

    @Test
    public void onlyTheHubsContentRowsCanBeChosen() {
        app.core.CardItem gallery = new app.core.CardItem(null, null, null, null, 8, 0, 0, 0, 0, false, false, true);
        // The gallery card maps to selection type 10 and the selectable item to 4.
        assertEquals(10, com.lanvedor.adscreation.lwi.viewmodel.HubCreateAdViewModel.getSelectionType(gallery));
        assertEquals(4, com.lanvedor.adscreation.lwi.viewmodel.HubCreateAdViewModel.getSelectionType(new app.core.SelectableItem(null, null, null, null, null, null, 9, false, false)));
        app.core.CardItem catalogPrompt = new app.core.CardItem(null, null, null, null, 2, 0, 0, 0, 0, false, false, false);
        // The AssertionError is an Error, not a RuntimeException, so the catch cannot swallow it
        // if no exception is thrown.
        try {
            com.lanvedor.adscreation.lwi.viewmodel.HubCreateAdViewModel.getSelectionType(catalogPrompt);
            throw new AssertionError("the catalog prompt was chosen");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().contains("is not selectable"));
        }
    }

    @Test
    public void theProductUpsellOffersAKnownProductsContentAndNothingForAnUnknownOne() {
        // The repository is filled by hand with product p1, which has one ad image of 350 by 450.
        app.core.ProductUpsellRepository products = new app.core.ProductUpsellRepository();
        app.core.BizProduct mug = new app.core.BizProduct("p1", "Mug");
        mug.ads.add(new app.core.AdItem("https://shop.example/mug.jpg", 350, 450, null));
        products.products.put("p1", mug);
        com.lanvedor.adscreation.lwi.viewmodel.upsell.CtwaProductUpsellBottomSheetViewModel upsell =
                new com.lanvedor.adscreation.lwi.viewmodel.upsell.CtwaProductUpsellBottomSheetViewModel(products, new app.core.ItemLoader());
        app.core.ProductUpsellStateProvider state = new app.core.ProductUpsellStateProvider(upsell);

        // The provider reads productId on each invoke, so changing it switches the result. An
        // unknown id gives EmptyValue.INSTANCE rather than an empty list.
        upsell.productId = "p1";
        app.core.AdContentType offered = (app.core.AdContentType) ((List<?>) state.invoke()).get(0);
        assertEquals("Mug", offered.title);
        assertEquals("https://shop.example/mug.jpg", offered.uri);
        upsell.productId = "p2";
        assertEquals(app.core.EmptyValue.INSTANCE, state.invoke());
    }

    @Test
    public void theAdCreationConfigIsRefusedWithoutADefaultBudget() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        java.io.File dataDir = new java.io.File(context.getFilesDir(), "server-config");
        dataDir.mkdirs();
        // The config file sets only a budget default index, and loading it is expected to be
        // refused as missing required fields.
        java.nio.file.Files.writeString(new java.io.File(dataDir, "ad_creation_config.properties").toPath(), "budget_default_index=9\n");
        context.getSharedPreferences("server", android.content.Context.MODE_PRIVATE).edit().putString("data_dir", dataDir.getPath()).apply();
        // The data directory and the phone number are stored before the loader is created and run.
        context.getSharedPreferences("account", android.content.Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        com.lanvedor.adscreation.lwi.viewmodel.action.AdCreationConfigLoader loader =
                new com.lanvedor.adscreation.lwi.viewmodel.action.AdCreationConfigLoader(new app.core.BusinessAddressStore(context));
        try {
            // runBlocking runs the suspending loadConfig to completion on the test thread, so its
            // exception surfaces here.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> loader.loadConfig((kotlin.coroutines.Continuation) continuation));
            throw new AssertionError("a config without a default budget was taken");
        } catch (IllegalArgumentException refused) {
            assertEquals("required field/s missing", refused.getMessage());
        }
    }

    private static ValidationMessage error(String section, String text) throws Exception {
        // The third constructor argument is fixed at 1; only the section and the text vary between
        // messages.
        return new ValidationMessage(new JSONObject().put("text", new JSONObject().put("text", text)), section, 1);
    }

    @Test
    public void aFailedValidationGoesToTheScreenOfItsFirstSectionWithErrors() throws Exception {
        com.lanvedor.adscreation.lwi.ui.stepped.SteppedAdCreationHubActivity hub =
                org.robolectric.Robolectric.buildActivity(com.lanvedor.adscreation.lwi.ui.stepped.SteppedAdCreationHubActivity.class).setup().get();
        com.lanvedor.adscreation.lwi.viewmodel.AdSettingsViewModel page = (com.lanvedor.adscreation.lwi.viewmodel.AdSettingsViewModel)
                app.core.FileUtil.getProvider(hub).get(com.lanvedor.adscreation.lwi.viewmodel.AdSettingsViewModel.class);
        // Budget comes before targeting: its first message is logged (level 4) and the page shows the fix screen (29).
        page.adsSession.loader.validation.set(new ValidationResult(com.google.common.collect.ImmutableList.of(error("TARGETING", "Too few people"),
                error("BUDGET", "Budget too low"), error("BUDGET", "Raise it")), com.google.common.collect.ImmutableList.of(), com.google.common.collect.ImmutableList.of(), false));
        // An AdsEvent with code 15 and subcode 7 triggers the handling, and the chosen screen is
        // then read from screenState.
        page.handleValidationEvent(app.core.AdsEvent.of(null, 15, 7));
        assertEquals(29, (int) page.screenState.screen.getValue());
        // A log entry joins the level, the section and the text with colons. The second budget
        // message is not logged.
        assertEquals(List.of("4:BUDGET:Budget too low"), page.validationLogger.logged);
        // An error of no section the summary names: the review screen (21), nothing logged.
        page.adsSession.loader.validation.set(new ValidationResult(com.google.common.collect.ImmutableList.of(error("GENERIC", "Check the ad")),
                com.google.common.collect.ImmutableList.of(), com.google.common.collect.ImmutableList.of(), false));
        page.handleValidationEvent(app.core.AdsEvent.of(null, 15, 7));
        assertEquals(21, (int) page.screenState.screen.getValue());
        // Still one entry, the one from the budget case, so a GENERIC error adds nothing to the
        // log.
        assertEquals(1, page.validationLogger.logged.size());
    }
}
