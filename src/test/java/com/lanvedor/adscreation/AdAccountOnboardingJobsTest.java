/*
 * Covers adding an e-mail to an ad account that has none. Setup writes an empty JSON store,
 * registers a phone number and opens the settings from the ads centre's menu, waiting until they
 * have loaded. Two routes are driven. In one, an address is typed, the code the server put in the
 * store's outbox is read back and entered on the code screen. In the other, a Google account is
 * signed in and its result is delivered back to the settings. waitFor, shown, sendCodeTo and
 * verify are steps the tests chain, and serverState re-reads the file so assertions see what the
 * server wrote.
 */
package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanvedor.adscreation.lwi.ui.adaccount.AdAccountSettingsActivity;
import com.lanvedor.adscreation.lwi.ui.hub.HubManageAdsActivity;
import com.lanvedor.adscreation.lwi.ui.settings.CodeSubmitFragment;
import com.lanvedor.adscreation.lwi.ui.settings.EmailSubmitFragment;
import com.lanvedor.w4y.R;

import app.standin.GoogleSignInActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J63: an ad account without an e-mail is onboarded from its settings: the e-mail typed gets a code
 * from the ads server's stand-in, a wrong code is refused and the right one gives the account the
 * e-mail; or a Google account signed in gives it, once the silent nonce the ads server sends the
 * device comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class AdAccountOnboardingJobsTest {
    /**
     * The store the server reads and writes; tests inspect its outbox, accounts and silent_nonces.
     */
    private File store;
    /**
     * Already past loading when a test starts; shown searches only this activity's own fragment
     * manager.
     */
    private AdAccountSettingsActivity settings;

    @Before
    public void openTheSettingsOfAnAccountWithoutEmail() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        store = new File(context.getFilesDir(), "onboarding-test.json");
        // An empty object means no accounts and no outbox, so account 1001, checked later, can
        // only have been created by the server.
        Files.writeString(store.toPath(), "{}");
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("ads_store", store.getPath()).apply();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001111").apply();
        HubManageAdsActivity centre = Robolectric.buildActivity(HubManageAdsActivity.class).setup().get();
        shadowOf(centre).clickMenuItem(R.id.menuitem_ad_account_settings);
        Intent opened = shadowOf(centre).getNextStartedActivity();
        settings = Robolectric.buildActivity(AdAccountSettingsActivity.class, opened).setup().get();
        // Waits while loadState equals 1, the same wait AdAccountJobsTest uses.
        waitFor(() -> !Integer.valueOf(1).equals(settings.viewModel.loadState.getValue()));
    }

    /**
     * Polls at most 200 times with 20 ms sleeps (about 4 seconds), draining the main looper each
     * time. A timeout returns quietly, so callers follow with an assertion that then fails.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns the first top-level fragment of the given type, or null; child fragments are not
     * searched.
     */
    private Fragment shown(Class<? extends Fragment> type) {
        for (Fragment fragment : settings.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    /** Types the e-mail in the onboarding the settings open and sends it; the code screen then shows. */
    private CodeSubmitFragment sendCodeTo(String email) throws InterruptedException {
        settings.findViewById(R.id.ad_account_edit_email).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EmailSubmitFragment emailScreen = (EmailSubmitFragment) shown(EmailSubmitFragment.class);
        emailScreen.emailEditText.setText(email);
        // submitButton wraps a view whose inner button takes the click.
        emailScreen.submitButton.button.performClick();
        waitFor(() -> shown(CodeSubmitFragment.class) != null);
        return (CodeSubmitFragment) shown(CodeSubmitFragment.class);
    }

    /** Types the code in the code screen and taps Verify, waiting for the check's answer. */
    private void verify(CodeSubmitFragment codeScreen, String code) throws InterruptedException {
        codeScreen.codeEditText.setText(code);
        codeScreen.verifyButton.button.performClick();
        // Returns as soon as loadingLiveData holds anything but TRUE, including null or false.
        waitFor(() -> !Boolean.TRUE.equals(codeScreen.viewModel.loadingLiveData.getValue()));
    }

    private JSONObject serverState() throws Exception {
        return new JSONObject(Files.readString(store.toPath()));
    }

    @Test
    public void theEmailedCodeOnboardsTheAccountAfterAWrongOneIsRefused() throws Exception {
        CodeSubmitFragment codeScreen = sendCodeTo("shop@example.org");
        // Each outbox entry records a recipient and a code; index 0 is the mail just sent.
        JSONArray outbox = serverState().getJSONArray("outbox");
        assertEquals("shop@example.org", outbox.getJSONObject(0).getString("to"));
        String code = outbox.getJSONObject(0).getString("code");

        // Picks a code that surely differs from the real one: 000000, or 111111 if the real code
        // is 000000.
        verify(codeScreen, code.equals("000000") ? "111111" : "000000");
        assertEquals(settings.getString(R.string.code_submit_wrong_code), codeScreen.errorView.getText().toString());
        // A wrong code keeps the code screen open for another try.
        assertNotNull(shown(CodeSubmitFragment.class));

        verify(codeScreen, code);
        // The right code closes both screens; the address must then be in the view model, the view
        // and the store under account 1001.
        waitFor(() -> "shop@example.org".equals(settings.viewModel.email.getValue()));
        assertNull(shown(CodeSubmitFragment.class));
        assertNull(shown(EmailSubmitFragment.class));
        assertEquals("shop@example.org", ((TextView) settings.findViewById(R.id.ad_account_email)).getText().toString());
        assertEquals("shop@example.org", serverState().getJSONObject("accounts").getJSONObject("1001").getString("email"));
    }

    @Test
    public void aGoogleAccountSignedInOnboardsTheAccountWithTheNonceSentToTheDevice() throws Exception {
        settings.findViewById(R.id.ad_account_edit_email).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EmailSubmitFragment emailScreen = (EmailSubmitFragment) shown(EmailSubmitFragment.class);
        emailScreen.googleButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sign-in is started for result from the settings activity, so its intent is taken
        // from that activity's record and its target checked.
        Intent signInIntent = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(GoogleSignInActivity.class.getName(), signInIntent.getComponent().getClassName());

        GoogleSignInActivity signIn = Robolectric.buildActivity(GoogleSignInActivity.class, signInIntent).setup().get();
        signIn.emailField.setText("owner@example.org");
        signIn.signInButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
        // Robolectric does not return results by itself; receiveResult hands the sign-in's result
        // intent to the settings as a real return would.
        shadowOf(settings).receiveResult(signInIntent, Activity.RESULT_OK, shadowOf(signIn).getResultIntent());

        waitFor(() -> "owner@example.org".equals(settings.viewModel.email.getValue()));
        assertNull(shown(EmailSubmitFragment.class));
        assertEquals("owner@example.org", ((TextView) settings.findViewById(R.id.ad_account_email)).getText().toString());
        assertEquals("owner@example.org", serverState().getJSONObject("accounts").getJSONObject("1001").getString("email"));
        // The nonce sent to the device was used once.
        assertEquals(0, serverState().getJSONObject("silent_nonces").length());
        // The provided address is also kept in the "ads" preferences under
        // wa_ad_account_email_provided.
        assertEquals("owner@example.org", settings.getSharedPreferences("ads", Context.MODE_PRIVATE).getString("wa_ad_account_email_provided", null));
    }

    @Test
    public void afterFiveWrongCodesEvenTheRightOneIsRefused() throws Exception {
        CodeSubmitFragment codeScreen = sendCodeTo("shop@example.org");
        String code = serverState().getJSONArray("outbox").getJSONObject(0).getString("code");
        // Five wrong codes use up the attempts. The sixth try, with the right code, then shows the
        // too-many message, keeps the screen open and leaves the accounts in the store empty.
        for (int i = 0; i < 5; i++) {
            verify(codeScreen, code.equals("000000") ? "111111" : "000000");
        }
        verify(codeScreen, code);
        assertEquals(settings.getString(R.string.code_submit_too_many), codeScreen.errorView.getText().toString());
        assertNotNull(shown(CodeSubmitFragment.class));
        assertEquals(0, serverState().getJSONObject("accounts").length());
    }
}
