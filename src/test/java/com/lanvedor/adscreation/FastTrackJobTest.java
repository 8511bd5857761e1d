/*
 * Drives the whole fast-track path through real activities and fragments. An ad is made from the
 * tools tab with a picture and published from its review step. That is refused because the
 * account's page is not published, so the fast-track host walks through the page login, page
 * publishing, the beneficiary form and the payment summary. publish seeds the preferences and the
 * ads store JSON, and later steps are checked by reading views, or by reading the store back
 * through state. MainLooper.idle after each click lets posted work and fragment transactions
 * finish before the next lookup.
 */
package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanvedor.HomeActivity;
import com.lanvedor.MainLooper;
import app.standin.AdsService;
import app.standin.WebLoginPage;

import com.lanvedor.WaButtonWithLoader;
import com.lanvedor.adscreation.lwi.ui.manageads.FbLoginFragment;
import com.lanvedor.adscreation.lwi.ui.payment.WebPaymentActivity;
import com.lanvedor.adscreation.lwi.ui.settings.FbWebLoginConsentFragment;
import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.FastTrackHostFragment;
import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.FastTrackPaymentSummaryFragment;
import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.PublishFBPageFragment;
import com.lanvedor.adscreation.lwi.ui.stepped.SteppedAdCreationHubActivity;
import com.lanvedor.adscreation.lwi.ui.weblogin.WebLoginActivity;
import com.lanvedor.businesstools.BizToolsTabFragment;
import com.lanvedor.w4y.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J65: an ad whose account's Facebook page is not published goes through the fast-track (with J64's page login and J54's payment check). */
@RunWith(RobolectricTestRunner.class)
public class FastTrackJobTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Path of the ads store JSON. publish sets it, and state and the payment-method call read it,
     * so it is only valid once publish has run.
     */
    private String adsStore;

    /** The ad made from the tools tab with a picture, published from its review step. */
    private SteppedAdCreationHubActivity publish(String adsState) throws Exception {
        // The account preferences get a phone number before any screen is built.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        adsStore = new File(context.getFilesDir(), "ads-fast-track.json").getPath();
        // data_dir and ads_store point at files under this test's files directory. The store is
        // written before HomeActivity is built, so the app reads this seeded state from its first
        // request.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new File(context.getFilesDir(), "server-fast-track").getPath()).putString("ads_store", adsStore).apply();
        Files.writeString(Path.of(adsStore), adsState);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainLooper.idle(20);
        ((BizToolsTabFragment) home.businessTab).handleAction(new X.CreateAdAction(1));
        // The create-ad action started the hub. The hub is built from that started intent so it
        // receives the same extras.
        SteppedAdCreationHubActivity hub = Robolectric.buildActivity(SteppedAdCreationHubActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        MainLooper.idle(20);
        ViewGroup rows = hub.findViewById(R.id.hub_create_ad_items);
        // Each create-ad row is read as a TextView, and the row whose text equals the expected
        // label is clicked. If no row matches, nothing is clicked and the later steps fail.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals("APKTOOL_DUMMYVAL_0x7f120176")) {
                rows.getChildAt(i).performClick();
            }
        }
        MainLooper.idle(20);
        // The picture is a three-byte file; the hub receives only its file Uri.
        File picture = new File(context.getFilesDir(), "shop.jpg");
        Files.write(picture.toPath(), new byte[]{7, 8, 9});
        // The picker that the row started is answered with RESULT_OK and a one-element
        // EXTRA_STREAM list holding the picture's Uri.
        shadowOf(hub).receiveResult(shadowOf(hub).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(List.of(Uri.fromFile(picture)))));
        MainLooper.idle(20);
        // Settings, preview and review are passed in that order. Idling after each click makes
        // sure the next step's views exist before they are looked up.
        hub.findViewById(R.id.ad_settings_next).performClick();
        MainLooper.idle(20);
        hub.findViewById(R.id.ad_preview_next).performClick();
        MainLooper.idle(20);
        hub.findViewById(R.id.ad_review_publish).performClick();
        MainLooper.idle(20);
        // Returns the hub on its review step after the publish attempt.
        return hub;
    }

    @Test
    public void anAccountWhosePageIsNotPublishedPublishesItThroughThePageLoginThenPaysInTheFastTrack() throws Exception {
        // commit writes synchronously. publish later writes the same ads_store path again along
        // with data_dir.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("ads_store", new File(context.getFilesDir(), "ads-fast-track.json").getPath()).commit();
        // profile_name is the business name that the beneficiary and payer fields start with later
        // in the test.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("profile_name", "Corner Bakery").commit();
        // Account act_1 has page page-5 marked false (not published), and token-1 belongs to user
        // u1 for the page login.
        SteppedAdCreationHubActivity hub = publish("{\"accounts\":{\"act_1\":{\"page_id\":\"page-5\"}},\"pages\":{\"page-5\":false},"
                + "\"users\":{\"token-1\":{\"id\":\"u1\",\"name\":\"Ann Shop\",\"picture\":\"https://example.com/ann.png\"}}}");
        // Publishing is refused, and the review status gives the reason.
        assertEquals("The ad was not published: Publish your Facebook Page first", ((TextView) hub.findViewById(R.id.ad_review_status)).getText().toString());
        Fragment review = hub.getSupportFragmentManager().findFragmentById(R.id.stepped_ad_creation_container);
        // The fast-track host is a child of the review fragment, found by tag, and its container
        // first shows PublishFBPageFragment.
        FastTrackHostFragment host = (FastTrackHostFragment) review.getChildFragmentManager().findFragmentByTag("FastTrackHostFragment");
        MainLooper.idle(20);
        PublishFBPageFragment publish = (PublishFBPageFragment) host.getChildFragmentManager().findFragmentById(R.id.fast_track_container);

        // The account has no page login's token: the page login shows; its web login and consent put the token on the account.
        FbLoginFragment login = (FbLoginFragment) publish.getChildFragmentManager().findFragmentById(R.id.publish_fb_page_login);
        // The login button opens the consent fragment, and the consent button starts the web login
        // activity, whose intent is taken from the hub.
        login.fbLoginButton.performClick();
        MainLooper.idle(20);
        ((FbWebLoginConsentFragment) publish.getChildFragmentManager().findFragmentByTag("FbWebLoginConsentFragment")).loginButton.performClick();
        Intent loginIntent = shadowOf(hub).getNextStartedActivity();
        WebLoginActivity page = Robolectric.buildActivity(WebLoginActivity.class, loginIntent).setup().get();
        // The web login page signs in u1, and its result code and intent go back to the hub as the
        // activity result.
        WebLoginPage.logIn(page, "u1");
        shadowOf(hub).receiveResult(loginIntent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // Up to 150 rounds of 20 ms until the login fragment leaves the publish page, which
        // happens once the token is on the account.
        for (int i = 0; i < 150 && publish.getChildFragmentManager().findFragmentById(R.id.publish_fb_page_login) != null; i++) {
            Thread.sleep(20);
            MainLooper.idle(1);
        }
        // The account's credential is the token seeded under "users".
        assertEquals("token-1", publish.viewModel.session.accountInfo.userCredential.value);

        // Publish publishes the page on the ads server, and the fast-track goes on to the beneficiary, then the payment summary.
        publish.publishButton.button.performClick();
        // After the publish tap, the store shows page-5 as true.
        MainLooper.idle(30);
        assertEquals(true, state().getJSONObject("pages").getBoolean("page-5"));
        // The beneficiary and the payer start with the business's name; with the payer emptied, the button takes no tap.
        Fragment beneficiary = host.getChildFragmentManager().findFragmentById(R.id.fast_track_container);
        TextView payer = beneficiary.requireView().findViewById(R.id.ad_payee_input);
        assertEquals("Corner Bakery", ((TextView) beneficiary.requireView().findViewById(R.id.ad_beneficiary_input)).getText().toString());
        assertEquals("Corner Bakery", payer.getText().toString());
        // The button is tapped with touch events, so the enabled state set by the payer check
        // decides whether it reacts.
        Button next = ((WaButtonWithLoader) beneficiary.requireView().findViewById(R.id.button_with_loader)).button;
        // With an empty payer the tap does nothing, and the beneficiary page stays in the
        // container.
        payer.setText("");
        tap(next);
        assertSame(beneficiary, host.getChildFragmentManager().findFragmentById(R.id.fast_track_container));
        // A non-empty payer lets the tap move on to the payment summary.
        payer.setText("Ann Shop");
        tap(next);
        FastTrackPaymentSummaryFragment summary = (FastTrackPaymentSummaryFragment) host.getChildFragmentManager().findFragmentById(R.id.fast_track_container);

        // Pay: the account has no payment method, so the payment page opens and no ad is created.
        summary.payButton.performClick();
        MainLooper.idle(30);
        // act_1 has no payment method, so the web payment activity starts and the store's "ads"
        // object stays empty.
        assertEquals(WebPaymentActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, state().getJSONObject("ads").length());

        // With a payment method (the test's own call), trying again creates the ad.
        AdsService.addPaymentMethod(new File(adsStore), "act_1");
        // The payment method was written straight into the store file, so retry succeeds and
        // exactly one ad is created.
        summary.retryButton.performClick();
        MainLooper.idle(30);
        assertEquals(1, state().getJSONObject("ads").length());
    }

    /** A finger's tap on the view. */
    private static void tap(View view) {
        // Unlike performClick, touch events are ignored by a disabled view. A down and an up at
        // (1, 1) with the same timestamp act as a real tap, so a blocked button stays blocked.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        MainLooper.idle(30);
    }

    /**
     * Reads the store file fresh on each call, so it sees what the app last wrote.
     */
    private JSONObject state() throws Exception {
        return new JSONObject(Files.readString(Path.of(adsStore)));
    }
}
