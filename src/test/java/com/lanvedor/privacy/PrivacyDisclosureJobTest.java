/*
 * Walks from the Settings screen through the business privacy settings to the privacy disclosure
 * container, then checks the notice sheet the container shows. Robolectric records started
 * activities instead of launching them, so each screen is built by hand from the intent the
 * previous one started. The notice content is a properties file and a PNG inside the data
 * directory whose path the setup stores in the "server" preferences. publishNotice writes that
 * content and acceptedOnServer reads the acceptance back. The tests cover a missing notice
 * followed by a retry, accepting versus closing the sheet, and the ab_props boolean 3060 turned
 * off.
 */
package com.lanvedor.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.standin.PropertiesFile;

import com.lanvedor.MainLooper;
import com.lanvedor.privacy.disclosure.ui.PrivacyDisclosureContainerActivity;
import com.lanvedor.settings.BusinessPrivacySettingsActivity;
import com.lanvedor.settings.Settings;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Properties;

/** J17: the business privacy notice, shown by the privacy disclosure container as a user-notice sheet. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyDisclosureJobTest {
    private Context context;
    private File dataDir;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        dataDir = new File(context.getFilesDir(), "server-test");
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", dataDir.getPath()).apply();
        // The tests expect a sheet only while this ab_props boolean is true; the second test sets
        // it to false to check that nothing is shown then.
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("3060", true).apply();
    }

    /** Settings, then Business privacy, then Privacy notice: the container, once the server answered. */
    private PrivacyDisclosureContainerActivity openNotice() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        ViewGroup rows = settings.findViewById(R.id.settings_rows);
        // Every child of settings_rows is checked, and each TextView whose text equals the
        // business privacy title is clicked.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof TextView && context.getString(R.string.business_privacy_title).contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        // getNextStartedActivity returns the intent that Settings started on the click, and that
        // intent builds the privacy settings screen.
        BusinessPrivacySettingsActivity privacy = Robolectric.buildActivity(BusinessPrivacySettingsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        privacy.findViewById(R.id.privacy_notice_row).performClick();
        Intent notice = shadowOf(privacy).getNextStartedActivity();
        PrivacyDisclosureContainerActivity container = Robolectric.buildActivity(PrivacyDisclosureContainerActivity.class, notice).setup().get();
        // Idles after setup so the container has handled the server's answer before the tests look
        // for a sheet or a retry view.
        MainLooper.idle(20);
        return container;
    }

    private void publishNotice() throws Exception {
        Properties disclosures = new Properties();
        disclosures.setProperty("business_privacy.text", "Businesses can see your number.");
        disclosures.setProperty("business_privacy.image", "notice.png");
        // The keys are business_privacy.text and business_privacy.image; the image value names the
        // PNG written next to the file in the same directory.
        PropertiesFile.save(new File(dataDir, "privacy_disclosures.properties"), disclosures, null);
        try (FileOutputStream out = new FileOutputStream(new File(dataDir, "notice.png"))) {
            // A 4×4 ARGB bitmap compressed to PNG gives the sheet an image to show.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private String acceptedOnServer() {
        // The acceptance key ends in the account's phone number, 15550001, set in the setup; the
        // lookup returns null until the notice is accepted.
        return PropertiesFile.load(new File(dataDir, "privacy_disclosures.properties")).getProperty("business_privacy.accepted.15550001");
    }

    private static DialogFragment shownSheet(PrivacyDisclosureContainerActivity container) {
        // Returns the first DialogFragment among the container's fragments, or null when no sheet
        // is shown.
        return (DialogFragment) container.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().orElse(null);
    }

    /**
     * Depth-first pre-order search: the view itself is tested before its children, and the first
     * match in child order wins; returns null when nothing under the view has that text.
     */
    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theNoticeIsRetriedShownAndAcceptedOnTheServer() throws Exception {
        PrivacyDisclosureContainerActivity container = openNotice();
        // The notice is not published yet, so the container shows a view with this string
        // resource's text and no sheet.
        View retry = findByText(container.getWindow().getDecorView(), context.getString(R.string.APKTOOL_DUMMYVAL_0x7f122b8f));
        assertNotNull(retry);
        assertNull(shownSheet(container));

        publishNotice();
        // Publishing before the click lets the retry find the notice, after which the sheet shows
        // its text and an image view.
        retry.performClick();
        MainLooper.idle(20);
        DialogFragment sheet = shownSheet(container);
        assertEquals("Businesses can see your number.", ((TextView) sheet.getDialog().findViewById(R.id.user_notice_text)).getText().toString());
        assertNotNull(sheet.getDialog().findViewById(R.id.user_notice_image));
        sheet.getDialog().findViewById(R.id.user_notice_continue).performClick();
        MainLooper.idle(20);
        // Continue stores "true" under the acceptance key, records exactly one tracker event,
        // "0:9", and finishes the container.
        assertEquals("true", acceptedOnServer());
        assertEquals(Collections.singletonList("0:9"), container.viewModel().tracker.events);
        assertTrue(container.isFinishing());
    }

    @Test
    public void closingTheNoticeLeavesItUnacceptedAndWithoutThePrivacyCheckNothingIsShown() throws Exception {
        // The notice is published before the screen opens, so the sheet is shown straight away
        // with no retry.
        publishNotice();
        PrivacyDisclosureContainerActivity container = openNotice();
        shownSheet(container).getDialog().findViewById(R.id.user_notice_close).performClick();
        MainLooper.idle(20);
        // Closing leaves no acceptance key and no tracker events, yet still finishes the
        // container.
        assertNull(acceptedOnServer());
        assertEquals(Collections.emptyList(), container.viewModel().tracker.events);
        assertTrue(container.isFinishing());

        // With the flag off, the same path shows no sheet, and the container is already finishing
        // when openNotice returns.
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("3060", false).apply();
        PrivacyDisclosureContainerActivity unchecked = openNotice();
        assertNull(shownSheet(unchecked));
        assertTrue(unchecked.isFinishing());
    }
}
