/*
 * Drives the web payment activity under Robolectric. The setup writes an allowed-hosts list into
 * the "ab_props" preferences and then builds the activity with the page URL as an extra. It then
 * takes the WebViewClient from the shadow WebView so the tests can feed it main-frame requests
 * directly. The tests check which URLs leave as ACTION_VIEW intents, whether the activity
 * finishes, what reaches analytics, and how the back press dispatcher walks page history before
 * asking to leave.
 */
package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.lanvedor.adscreation.lwi.ui.payment.WebPaymentActivity;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J66: paying for ads in the web payment page, whose web client lets only the allowed hosts through. */
@RunWith(RobolectricTestRunner.class)
public class AdsPaymentJobsTest {
    private WebPaymentActivity page;
    private WebViewClient client;

    /**
     * Runs before each test. The preference is written before buildActivity so the host list is in
     * place when the page sets itself up; the allowed host is pay.example.com.
     */
    @Before
    public void openThePaymentPage() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit()
                .putString("1819", "{\"allowed_hosts\":[\"pay.example.com\"]}").apply();
        // The "url" extra is the page to open, and the first test expects it back as the base URL
        // of the WebView's loadDataWithBaseURL call.
        Intent intent = new Intent(context, WebPaymentActivity.class).putExtra("url", "https://pay.example.com/ads");
        page = Robolectric.buildActivity(WebPaymentActivity.class, intent).setup().get();
        client = shadowOf(page.webView).getWebViewClient();
    }

    /**
     * Builds a user-initiated top-level GET so each call exercises the main-frame path; only the
     * URL differs between tests.
     */
    private static WebResourceRequest mainFrame(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void anAllowedHostIsHandedToTheBrowserAndEndsThePage() {
        assertEquals("https://pay.example.com/ads", shadowOf(page.webView).getLastLoadDataWithBaseURL().baseUrl);
        assertNull(client.shouldInterceptRequest(page.webView, mainFrame("https://www.PAY.example.com/done")));
        Intent viewed = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewed.getAction());
        assertEquals("https://www.PAY.example.com/done", viewed.getDataString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void otherHostsAreBlockedAndLoggedWhileBillingLinksAreHandedOffWithoutLeaving() {
        // shop.example.org is not listed, so no activity starts, the page stays open and the
        // blocked host is logged under the e_redirection_failed key.
        client.shouldInterceptRequest(page.webView, mainFrame("https://shop.example.org/pay"));
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
        assertTrue(page.getAnalytics().loggedEvents.contains("event:18:86:{e_redirection_failed=shop.example.org}"));

        // A billing_interfaces/third_party_login path on an unlisted host is still opened
        // externally, but unlike an allowed host it leaves the page open.
        client.shouldInterceptRequest(page.webView, mainFrame("https://other.example.org/billing_interfaces/third_party_login/x"));
        assertEquals("https://other.example.org/billing_interfaces/third_party_login/x", shadowOf(page).getNextStartedActivity().getDataString());
        assertFalse(page.isFinishing());
    }

    @Test
    public void backGoesBackInThePageThenAsksBeforeLeavingIt() {
        // Both flags are set before the back presses; with them the test expects back to step
        // through history first and then ask for confirmation instead of finishing.
        RuntimeEnvironment.getApplication().getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit()
                .putBoolean("5690", true).putBoolean("5687", true).apply();
        shadowOf(page.webView).setCanGoBack(true);
        // With history available, one press becomes exactly one goBack on the WebView.
        page.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());

        shadowOf(page.webView).setCanGoBack(false);
        page.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog leave = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(leave.isShowing());
        assertFalse(page.isFinishing());
        leave.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so any work the click queued has run before the finishing check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
