/*
 * Seeds a JSON ads store holding one user keyed by a token and one ad, points the "server"
 * preferences at it, then opens the ads centre from the home screen and walks the page login
 * through to the ad list. The path runs from BizActionRunner's intent to the centre, then the
 * login fragment's button, the consent fragment, and the web login activity, whose result is
 * handed back to the centre. The main looper is idled or polled after each step so that posted
 * fragment and list work has run before the next lookup.
 */
package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BizActionRunner;

import app.standin.WebLoginPage;

import com.lanvedor.HomeActivity;
import com.lanvedor.adscreation.lwi.ui.hub.HubManageAdsActivity;
import com.lanvedor.adscreation.lwi.ui.manageads.FbLoginFragment;
import com.lanvedor.adscreation.lwi.ui.manageads.ManageAdsRootFragment;
import com.lanvedor.adscreation.lwi.ui.settings.FbWebLoginConsentFragment;
import com.lanvedor.adscreation.lwi.ui.weblogin.WebLoginActivity;
import com.lanvedor.w4y.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J64: the ads centre without the page login's token shows the page login; the web login, then the consent, put the token on the session. */
@RunWith(RobolectricTestRunner.class)
public class PageLoginJobsTest {
    @Test
    public void theAdsCentreAsksForThePageLoginAndTheConsentedLoginKeepsTheToken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The store lives in the app's files directory, so the "ads_store" preference can point at
        // it by path.
        File store = new File(context.getFilesDir(), "page-login-test.json");
        Files.writeString(store.toPath(), "{\"users\":{\"token-1\":{\"id\":\"u1\",\"name\":\"Ann Shop\",\"picture\":\"https://example.com/ann.png\"}},"
                + "\"ads\":{\"701\":{\"id\":701,\"spec\":{\"ad_account\":{\"currency\":\"USD\"},\"boosting_status\":\"ACTIVE\",\"text\":\"Linen\"},"
                + "\"campaign_group\":{\"id\":\"cg_1\",\"ad_insights\":{\"nodes\":[]}},\"boosting_info\":{\"can_viewer_edit\":true,"
                + "\"spent\":{\"value\":0,\"offset\":100},\"start_time\":1700000000,\"stop_time\":1700604800}}}}");
        // Written before any activity is built, so the ads centre opened below finds this path.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("ads_store", store.getPath()).apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        new BizActionRunner().showAdsCenter(home, null, null, 2);
        // The centre is built from the intent the home screen just started, so this must follow
        // showAdsCenter.
        HubManageAdsActivity centre = Robolectric.buildActivity(HubManageAdsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ManageAdsRootFragment root = (ManageAdsRootFragment) centre.getSupportFragmentManager().findFragmentById(R.id.manage_ads_center_container);
        // The login screen is a child of the root fragment, found by its tag rather than by a
        // container id.
        FbLoginFragment login = (FbLoginFragment) root.getChildFragmentManager().findFragmentByTag("fb_login");

        // Continue opens the web login's consent, whose login opens the web login page.
        login.fbLoginButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FbWebLoginConsentFragment consent = (FbWebLoginConsentFragment) root.getChildFragmentManager().findFragmentByTag("FbWebLoginConsentFragment");
        consent.loginButton.performClick();
        // Kept so that receiveResult below can match the page's result to this same request.
        Intent loginIntent = shadowOf(centre).getNextStartedActivity();
        WebLoginActivity page = Robolectric.buildActivity(WebLoginActivity.class, loginIntent).setup().get();
        // "u9" has no entry under the store's users, so the login fails; "u1" is the id of the
        // user stored under "token-1".
        assertEquals(false, WebLoginPage.logIn(page, "u9"));
        assertTrue(WebLoginPage.logIn(page, "u1"));
        // Forwards the page's result code and intent to the centre as the result of loginIntent.
        shadowOf(centre).receiveResult(loginIntent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // Polls at most 150 rounds of 20 ms, about 3 seconds, and stops as soon as the login
        // fragment is gone.
        for (int i = 0; i < 150 && root.getChildFragmentManager().findFragmentByTag("fb_login") != null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The signed-in user consented: the token is the session's, and the login has left the ads centre.
        assertEquals(null, root.getChildFragmentManager().findFragmentByTag("fb_login"));
        // "token-1" is the key the stored user u1 sits under, so the consented login carried it
        // onto the session.
        assertEquals("token-1", consent.viewModel.adConfig.accountInfo.userCredential.value);
        assertEquals("Ann Shop", consent.viewModel.adConfig.fbAccount.name);
        // The list's request carries the token, without which the ads server refuses the page's ads.
        RecyclerView list = centre.findViewById(R.id.manage_ads_recycler_view);
        // Uses the same bounded poll, this time until the adapter holds the store's single ad,
        // 701.
        for (int i = 0; i < 150 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
