/*
 * Unit tests of the parsers and the result handler the ad-account screens rely on, run under
 * Robolectric for its context and resources. Each parser test wraps a payload as {"data":{field:
 * payload}} with data(). It then checks whether parseResponse gives a NavigateAction carrying a
 * typed value or a DismissAction. appeal() builds the appeal block the account and appeal tests
 * share. One test collects the first event of the Google onboarding flow, and one feeds events to
 * the recovery handler and reads the view model's live data.
 */
package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.core.AdAccountAppealResult;
import app.core.AdAccountRecoveryResultHandler;
import app.core.AdsEvent;
import app.core.AdsLogger;
import app.core.ErrorMessageEvent;
import app.core.ProfileEvent;
import app.core.RecoveryIdle;
import app.core.RetryRecoveryEvent;
import app.core.AdAppealSuccess;
import app.core.CreateAdAccountAppealParser;
import app.core.CreateAdAppealParser;
import app.core.CurrencyFormatter;
import app.core.DismissAction;
import app.core.EmailFailureResult;
import app.core.EmailSentResult;
import app.core.FetchWaAdAccountInfoParser;
import app.core.LwiAnalytics;
import app.core.NavigateAction;
import app.core.Outcome;
import app.core.ResponseHelper;
import app.core.WaAccountInfo;
import app.core.WaAdAccountSendEmailVerificationCodeParser;
import android.content.Context;
import app.core.AdCreateCallbacks;
import app.core.AdSession;
import app.core.DataFlow;
import app.core.GoogleAccount;
import app.core.GoogleAuthOnboardingAction;
import app.core.PageProfileInfo;

import com.lanvedor.adscreation.lwi.viewmodel.WhatsAppBusinessAdAccountRecoveryViewModel;
import com.lanvedor.w4y.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the ad-account screens rest on: account status mapping, appeal states, e-mail verification, Google onboarding. */
@RunWith(RobolectricTestRunner.class)
public class AdAccountRulesTest {
    /**
     * A single ResponseHelper, built with null, shared by every parser below.
     */
    private static final ResponseHelper HELPER = new ResponseHelper(null);

    /**
     * For example, data("f", {"x":1}) gives {"data":{"f":{"x":1}}}; the field must be the one the
     * parser reads.
     */
    private static JSONObject data(String field, JSONObject value) throws Exception {
        return new JSONObject().put("data", new JSONObject().put(field, value));
    }

    private static JSONObject appeal(String status) throws Exception {
        // A fixed timestamp so the appeal test can compare the parsed value exactly.
        return new JSONObject().put("appeal_status", status).put("appeal_timestamp", 1700000000L);
    }

    @Test
    public void theGoogleOnboardingRefusesAnAccountOfAFacebookLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AdSession session = new AdSession();
        // The session carries a page profile in fbAccount, which is the case this test expects the
        // onboarding to refuse.
        session.fbAccount = new PageProfileInfo("9", "Page owner", "");
        DataFlow onboarding = GoogleAuthOnboardingAction.create(context)
                .authorise(session, new GoogleAccount("owner@example.org", "token"), new AdCreateCallbacks());
        // runBlocking with the flow's first operator collects only the first emission, which here
        // is the failure event; the lambda serves as the suspend block from Java.
        Object result = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(onboarding, continuation));
        // Stage 44 (the Google onboarding) fails with code 57, before any nonce is asked for.
        assertEquals(44, ((AdsEvent) result).code);
        assertEquals(57, ((AdsEvent) result).errorCode);
        // A refused onboarding stores no address, unlike the successful sign-in in the onboarding
        // jobs test.
        assertEquals(null, context.getSharedPreferences("ads", Context.MODE_PRIVATE).getString("wa_ad_account_email_provided", null));
    }

    @Test
    public void aDisabledAccountShowsItsAppealStateAndNeedsItsHelpLink() throws Exception {
        FetchWaAdAccountInfoParser parser = new FetchWaAdAccountInfoParser(new LwiAnalytics(), new CurrencyFormatter(), HELPER);
        JSONObject account = new JSONObject().put("email", "shop@example.org").put("is_disabled", true)
                .put("help_centre_link", "https://help.example.org/disabled").put("is_waa_appealable", true)
                .put("ad_account", new JSONObject().put("legacy_account_id", "act-7").put("account_appeal_info", appeal("IN_REVIEW")));

        // A disabled, appealable account with a help link parses to a WaAccountInfo: showStatus is
        // set, and the appeal status and legacy id are read from the nested ad_account.
        WaAccountInfo info = (WaAccountInfo) ((NavigateAction) parser.parseResponse(null, data("xwa_default_wa_ad_account_info", account))).value;
        assertTrue(info.showStatus);
        assertEquals("IN_REVIEW", info.statusInfo.status);
        assertEquals("https://help.example.org/disabled", info.helpUrl);
        assertEquals("act-7", info.legacyAccountId);

        // The same account without help_centre_link is dismissed, so a disabled account needs its
        // link.
        account.remove("help_centre_link");
        assertTrue(parser.parseResponse(null, data("xwa_default_wa_ad_account_info", account)) instanceof DismissAction);
    }

    @Test
    public void anAppealIsRefusedWhenNotCreatedOrWithoutItsState() throws Exception {
        CreateAdAccountAppealParser accountAppeal = new CreateAdAccountAppealParser(new LwiAnalytics(), new CurrencyFormatter(), HELPER);
        JSONObject created = new JSONObject().put("success", true)
                .put("ad_account", new JSONObject().put("account_appeal_info", appeal("IN_REVIEW")));
        // A payload with success true and appeal info gives an AdAccountAppealResult carrying the
        // status and the timestamp from appeal().
        AdAccountAppealResult result = (AdAccountAppealResult) ((NavigateAction) accountAppeal.parseResponse(null, data("xfb_alr_ad_account_appeal_create", created))).value;
        assertEquals("IN_REVIEW", result.appealInfo.status);
        assertEquals(1700000000L, result.appealInfo.timestamp);

        Outcome refused = accountAppeal.parseResponse(null, data("xfb_alr_ad_account_appeal_create", new JSONObject().put("success", false)));
        // success false gives a DismissAction whose cause carries the message "unable to create".
        assertEquals("unable to create", ((DismissAction) refused).cause.getMessage());

        CreateAdAppealParser adAppeal = new CreateAdAppealParser(new LwiAnalytics(), new CurrencyFormatter(), HELPER);
        JSONObject adGroup = new JSONObject().put("adgroup", new JSONObject().put("appeal_info", appeal("APPROVED")));
        AdAppealSuccess success = (AdAppealSuccess) ((NavigateAction) adAppeal.parseResponse(null, data("ad_appeal_create", adGroup))).value;
        assertEquals("APPROVED", success.adAppealInfo.appealInfo.status);
        // An adgroup without appeal_info is dismissed rather than navigated.
        assertTrue(adAppeal.parseResponse(null, data("ad_appeal_create", new JSONObject().put("adgroup", new JSONObject()))) instanceof DismissAction);
    }

    @Test
    public void aVerificationEmailIsSentOrRefusedWithItsReason() throws Exception {
        WaAdAccountSendEmailVerificationCodeParser parser = new WaAdAccountSendEmailVerificationCodeParser(new LwiAnalytics(), new CurrencyFormatter(), HELPER);
        String field = "wa_ad_account_send_email_verification_code";
        // email_sent true maps to the EmailSentResult singleton, so identity is compared.
        assertSame(EmailSentResult.INSTANCE, ((NavigateAction) parser.parseResponse(null, data(field, new JSONObject().put("email_sent", true)))).value);

        // email_sent false still navigates and carries the failure_reason text; only the empty
        // payload fails to navigate.
        Outcome failed = parser.parseResponse(null, data(field, new JSONObject().put("email_sent", false).put("failure_reason", "EMAIL_ALREADY_EXISTS")));
        assertEquals("EMAIL_ALREADY_EXISTS", ((EmailFailureResult) ((NavigateAction) failed).value).reason);
        assertFalse(parser.parseResponse(null, data(field, new JSONObject())) instanceof NavigateAction);
    }

    @Test
    public void aRecoveryEndsDoneOrAsksAgainOrShowsWhyItFailed() {
        WhatsAppBusinessAdAccountRecoveryViewModel model = new WhatsAppBusinessAdAccountRecoveryViewModel(RuntimeEnvironment.getApplication(), new AdsLogger(), null);
        AdAccountRecoveryResultHandler handler = new AdAccountRecoveryResultHandler(model);

        // A ProfileEvent counts as success: the loading state goes to RecoveryIdle and doneEvent
        // gets Unit.
        handler.invoke(ProfileEvent.of(null));
        assertSame(RecoveryIdle.INSTANCE, model.loadingState.getValue());
        assertEquals(kotlin.Unit.INSTANCE, model.doneEvent.getValue());

        // Failures at stage 43 map by error code: 40 asks to retry, while 5, 41 and 7 each show
        // their own message. The message for 7 is the one the jobs test waits for when no recovery
        // e-mail is on the server.
        handler.invoke(AdsEvent.failure(null, 43, 40));
        assertSame(RetryRecoveryEvent.INSTANCE, model.loadingState.getValue());
        handler.invoke(AdsEvent.failure(null, 43, 5));
        assertEquals(R.string.APKTOOL_DUMMYVAL_0x7f122204, ((ErrorMessageEvent) model.loadingState.getValue()).messageId);
        handler.invoke(AdsEvent.failure(null, 43, 41));
        assertEquals(R.string.APKTOOL_DUMMYVAL_0x7f12262f, ((ErrorMessageEvent) model.loadingState.getValue()).messageId);
        handler.invoke(AdsEvent.failure(null, 43, 7));
        assertEquals(R.string.APKTOOL_DUMMYVAL_0x7f122452, ((ErrorMessageEvent) model.loadingState.getValue()).messageId);
    }
}
