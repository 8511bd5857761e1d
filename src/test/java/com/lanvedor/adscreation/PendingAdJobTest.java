/*
 * A helper writes the account and server preferences and a store with one account, act_7, and one
 * draft, draft-1. It then opens the pending ad loading screen with a draft_id extra and idles the
 * main looper. For draft-1, the loading screen finishes and starts the stepped creation hub, and
 * the ad settings step shows the draft's picture, budget, and days. Pressing Next keeps those
 * values in the session's draft. For an id the store lacks, no screen is started, and the loading
 * screen shows the failure text with a retry control.
 */
package com.lanvedor.adscreation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.lanvedor.MainLooper;
import com.lanvedor.adscreation.lwi.ui.PendingAdIntermediateLoadingScreenActivity;
import com.lanvedor.adscreation.lwi.ui.stepped.SteppedAdCreationHubActivity;
import com.lanvedor.adscreation.lwi.ui.stepped.fragments.adSettings.AdSettingsStepFragment;
import com.lanvedor.w4y.R;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J72: a pending (draft) ad the ads server keeps is resumed from its link's Intent. */
@RunWith(RobolectricTestRunner.class)
public class PendingAdJobTest {
    /**
     * JUnit builds a new instance for each test, so each test reads the application context
     * afresh.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private PendingAdIntermediateLoadingScreenActivity resume(String draftId) throws Exception {
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        String adsStore = new File(context.getFilesDir(), "ads-pending.json").getPath();
        // The "data_dir" and "ads_store" values go in one edit, so both are set before the
        // activity is built.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new File(context.getFilesDir(), "server-pending").getPath()).putString("ads_store", adsStore).apply();
        // The budget value 750 with offset 100 is 7.50 in EUR, and 12 days is the duration the
        // settings show.
        Files.writeString(Path.of(adsStore), "{\"accounts\":{\"act_7\":{}},\"drafts\":{\"draft-1\":{\"ad_account\":{\"id\":\"act_7\",\"currency\":\"EUR\",\"name\":\"Bakery\"},"
                + "\"creatives\":[{\"image_url\":\"https://example.test/bread.jpg\",\"body\":\"Fresh bread\"}],"
                + "\"budget\":{\"offset\":100,\"currency\":\"EUR\",\"value\":750},\"duration_in_days\":12,\"audience\":{\"audience_option\":\"AUTOMATIC\"}}}}");
        // The draft id travels only in the Intent's "draft_id" extra, the way the link's Intent
        // carries it.
        PendingAdIntermediateLoadingScreenActivity loading = Robolectric.buildActivity(PendingAdIntermediateLoadingScreenActivity.class,
                new Intent(context, PendingAdIntermediateLoadingScreenActivity.class).putExtra("draft_id", draftId)).setup().get();
        MainLooper.idle(30);
        return loading;
    }

    @Test
    public void theDraftOfTheLinkOpensTheAdSettingsWithItsPictureAndAccount() throws Exception {
        PendingAdIntermediateLoadingScreenActivity loading = resume("draft-1");
        assertTrue(loading.isFinishing());
        assertEquals("act_7", loading.session.accountInfo.accountId);
        Intent next = shadowOf(loading).getNextStartedActivity();
        SteppedAdCreationHubActivity hub = Robolectric.buildActivity(SteppedAdCreationHubActivity.class, next).setup().get();
        MainLooper.idle(20);
        AdSettingsStepFragment settings = (AdSettingsStepFragment) hub.getSupportFragmentManager().findFragmentById(R.id.stepped_ad_creation_container);
        // The first creative's image_url becomes the first content item's uri.
        assertEquals("https://example.test/bread.jpg", settings.viewModel.content.get(0).uri);
        // The draft's budget, days and account are where its settings start.
        android.widget.RadioButton chosen = hub.findViewById(settings.budgetsView.getCheckedRadioButtonId());
        // 750 divided by the offset 100 gives 7.50, shown with the euro sign for the draft's EUR
        // currency.
        assertEquals("€7.50 a day", chosen.getText().toString());
        assertEquals("12", settings.durationView.getText().toString());
        hub.findViewById(R.id.ad_settings_next).performClick();
        // Read after Next, so the step has written its values back to the session's draft.
        app.core.AdDraft draft = settings.viewModel.session.stateHolder.draftSource.current();
        // The draft keeps the raw 750 and not 7.50, so the offset applies only to display.
        assertEquals(750, draft.dailyBudget.value);
        assertEquals("EUR", draft.currency);
        assertEquals(12, draft.durationDays);
        assertEquals("act_7", settings.viewModel.session.account.id);
    }

    @Test
    public void aDraftTheServerDoesNotKeepIsSaidSoWithRetry() throws Exception {
        PendingAdIntermediateLoadingScreenActivity loading = resume("draft-9");
        // draft-9 is absent from the store's drafts, so the loading screen starts nothing.
        assertNull(shadowOf(loading).getNextStartedActivity());
        // The expected text is the pending_ad_failed resource formatted with 40, compared to the
        // status view's text.
        assertEquals(context.getString(R.string.pending_ad_failed, 40), ((TextView) loading.findViewById(R.id.pending_ad_status)).getText().toString());
        assertEquals(android.view.View.VISIBLE, loading.findViewById(R.id.pending_ad_retry).getVisibility());
    }
}
