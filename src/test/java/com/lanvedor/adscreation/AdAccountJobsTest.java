/*
 * Drives the ad account settings and the ads centre's recovery sheet end to end under Robolectric,
 * against a JSON file that the "ads_store" entry in the "server" preferences points the app at.
 * Each test seeds that file, and where needed a registered phone number, before it opens a screen,
 * because the screens read both while loading. Loads run asynchronously, so the helpers and tests
 * poll: they sleep briefly and drain the main looper until the expected state or text appears.
 * Assertions check both the views and the files the app writes back.
 */
package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.BizActionRunner;

import com.lanvedor.HomeActivity;
import com.lanvedor.adscreation.lwi.ui.adaccount.AdAccountSettingsActivity;
import com.lanvedor.adscreation.lwi.ui.adaccount.EditAdAccountEmailFragment;
import com.lanvedor.adscreation.lwi.ui.hub.HubManageAdsActivity;
import com.lanvedor.adscreation.lwi.ui.settings.WhatsAppBusinessAdAccountRecoveryFragment;
import com.lanvedor.w4y.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J62: the ad account's settings, opened from the ads centre's menu, and its e-mail changed, over the ads server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdAccountJobsTest {
    /**
     * The application context; preferences and files written through it are seen by every activity
     * the test builds afterwards.
     */
    private Context context;

    @Before
    public void pointAtTheStandIn() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // Seeds one account keyed act-9 with an e-mail; the assertions below compare against these
        // values, so a change here has to be matched there.
        File store = new File(context.getFilesDir(), "ad-account-test.json");
        Files.writeString(store.toPath(), "{\"accounts\":{\"act-9\":{\"email\":\"shop@example.org\"}}}");
        // Stores the file's full path, so the app reads this exact file rather than a name
        // resolved against its own folder.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("ads_store", store.getPath()).apply();
    }

    /** Opens the ads centre, taps its "Ad account" menu item and shows the screen it opens, once loaded. */
    private AdAccountSettingsActivity openSettings() throws InterruptedException {
        HubManageAdsActivity centre = Robolectric.buildActivity(HubManageAdsActivity.class).setup().get();
        // clickMenuItem runs the menu handler, but Robolectric only records the activity it
        // starts, so the intent is fetched here and the activity is built by hand.
        shadowOf(centre).clickMenuItem(R.id.menuitem_ad_account_settings);
        Intent opened = shadowOf(centre).getNextStartedActivity();
        assertEquals(AdAccountSettingsActivity.class.getName(), opened.getComponent().getClassName());
        AdAccountSettingsActivity settings = Robolectric.buildActivity(AdAccountSettingsActivity.class, opened).setup().get();
        // Waits while loadState equals 1, for at most 150 rounds of 20 ms (about 3 seconds). Each
        // round drains the main looper so background results posted to it are delivered. Any other
        // value, including null, ends the wait.
        for (int i = 0; i < 150 && Integer.valueOf(1).equals(settings.viewModel.loadState.getValue()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return settings;
    }

    @Test
    public void theSettingsShowTheAccountsEmail() throws Exception {
        // The number has to be stored before openSettings, because the settings load reads it at
        // startup; the last test leaves it unset to get the load error.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001111").apply();
        AdAccountSettingsActivity settings = openSettings();
        assertEquals("shop@example.org", ((TextView) settings.findViewById(R.id.ad_account_email)).getText().toString());
        // The view model's id is the key the account has in the store.
        assertEquals("act-9", settings.viewModel.adAccountId);
    }

    /** The recovery sheet the ads centre opened from the launcher shows, once the account info has loaded. */
    private WhatsAppBusinessAdAccountRecoveryFragment recoverySheet() throws InterruptedException {
        // Each call builds a new home activity and ads centre, so every phase of the recovery test
        // loads the store as it is at that moment.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        new BizActionRunner().showAdsCenter(home, null, null, 2);
        // showAdsCenter only records the intent it starts, and the centre is then built from that
        // intent.
        HubManageAdsActivity centre = Robolectric.buildActivity(HubManageAdsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The list fragment is nested: the container fragment's child manager holds it under the
        // tag manage_ads_list, and the sheet is searched for among the list's own children.
        Fragment list = centre.getSupportFragmentManager().findFragmentById(R.id.manage_ads_center_container).getChildFragmentManager().findFragmentByTag("manage_ads_list");
        // Polls for at most 150 rounds and returns null if no sheet appears; the first phase of
        // the recovery test depends on that null for a healthy account.
        for (int i = 0; i < 150; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment shown : list.getChildFragmentManager().getFragments()) {
                if (shown instanceof WhatsAppBusinessAdAccountRecoveryFragment) {
                    return (WhatsAppBusinessAdAccountRecoveryFragment) shown;
                }
            }
        }
        return null;
    }

    /**
     * For an account the ads server holds disabled, the ads centre shows the recovery sheet once the
     * account info has loaded; it asks the messaging server to send the recovery e-mail, and without
     * a recovery e-mail on the server it shows the general failure. A healthy account gets no sheet.
     */
    @Test
    public void theAdsCentreOffersADisabledAccountTheRecoverySheetThatSendsTheRecoveryEmail() throws Exception {
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001111").apply();
        // Points the messaging server's data at a fresh folder that has no recovery properties
        // yet, which is what makes the first send fail.
        File serverData = new File(context.getFilesDir(), "recovery-server");
        serverData.mkdirs();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", serverData.getPath()).apply();
        assertEquals(null, recoverySheet());

        // Rewrites the same store with the account marked disabled, so the next centre built finds
        // it and offers the sheet.
        Files.writeString(new File(context.getFilesDir(), "ad-account-test.json").toPath(), "{\"accounts\":{\"act-9\":{\"email\":\"shop@example.org\",\"disabled\":true}}}");
        WhatsAppBusinessAdAccountRecoveryFragment failing = recoverySheet();
        // The general failure text the sheet should show once the send request fails.
        String failure = context.getString(R.string.APKTOOL_DUMMYVAL_0x7f122452);
        // Polls until the text matches; on a timeout the assertion below fails and shows both
        // texts.
        for (int i = 0; i < 150 && !failure.equals(failing.messageView.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(failure, failing.messageView.getText().toString());
        // Closes the failed sheet before the next phase opens a new one.
        failing.closeButton.performClick();

        // With a recovery_email entry on the server, the send succeeds and the server records the
        // mail in ad_account_recovery_sent.txt, which the last assertion reads.
        Files.writeString(new File(serverData, "ad_account_recovery.properties").toPath(), "recovery_email=shop@example.org\n");
        WhatsAppBusinessAdAccountRecoveryFragment sheet = recoverySheet();
        String sent = context.getString(R.string.ad_account_recovery_message);
        for (int i = 0; i < 150 && !sent.equals(sheet.messageView.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(sent, sheet.messageView.getText().toString());
        assertTrue(Files.readString(new File(serverData, "ad_account_recovery_sent.txt").toPath()).contains("shop@example.org"));
    }

    /**
     * Edit e-mail, a new address and Save (ClickDispatcher2 0): the ads server keeps it, and the
     * sheet's result (FragmentResultListener2 1) shows it on the settings; the same address again
     * is refused before any request.
     */
    @Test
    public void aNewEmailIsKeptOnTheServerAndShown() throws Exception {
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001111").apply();
        AdAccountSettingsActivity settings = openSettings();
        // Opens the edit sheet and saves with the field untouched. The address equals the current
        // one, so the sheet refuses it at once, with no request and no polling.
        settings.findViewById(R.id.ad_account_edit_email).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the first fragment in the activity's manager, which is the edit sheet as long as
        // nothing else has been added there.
        EditAdAccountEmailFragment sheet = (EditAdAccountEmailFragment) settings.getSupportFragmentManager().getFragments().get(0);
        sheet.saveButton.performClick();
        assertEquals(context.getString(R.string.ad_account_email_unchanged), sheet.errorView.getText().toString());

        sheet.emailEditText.setText("orders@example.org");
        sheet.saveButton.performClick();
        TextView email = settings.findViewById(R.id.ad_account_email);
        // The new address reaches the settings view only through the sheet's fragment result after
        // the server answers, so the test polls for it.
        for (int i = 0; i < 150 && !"orders@example.org".equals(email.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("orders@example.org", email.getText().toString());
        // The store file itself must now hold the new address, not just the view.
        assertTrue(Files.readString(new File(context.getFilesDir(), "ad-account-test.json").toPath()).contains("orders@example.org"));
    }

    @Test
    public void withoutARegisteredNumberNoAccountIsLoaded() throws Exception {
        // No number is registered here, so the load fails and the status view shows the load error
        // text.
        AdAccountSettingsActivity settings = openSettings();
        assertEquals(context.getString(R.string.ad_account_load_error), ((TextView) settings.findViewById(R.id.ad_account_status)).getText().toString());
    }
}
