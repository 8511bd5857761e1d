/*
 * Posts the account's own status through the updates tab, then opens the archive fragment that
 * fills the home tab container. It checks the archive's list, its banner header and the keep
 * setting. The archive is looked up by container id after a looper step, so each check reads the
 * fragment shown at that moment.
 */
package com.lanvedor.updates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import android.widget.Switch;

import com.lanvedor.HomeActivity;
import com.lanvedor.MainLooper;
import com.lanvedor.status.StatusesFragment;
import com.lanvedor.status.archive.StatusArchiveSettingsBottomSheetDialog;
import com.lanvedor.updates.ui.UpdatesFragment;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J78: the status archive from the updates tab, its banner and its setting. */
@RunWith(RobolectricTestRunner.class)
public class StatusArchiveJobTest {
    @Rule
    public TemporaryFolder serverData = new TemporaryFolder();

    @Before
    public void registerAccount() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", serverData.getRoot().getPath()).apply();
    }

    /**
     * Returns whatever fragment fills home_tab_container after the click, cast to
     * StatusesFragment; the updates tab must be showing, or its getView is null.
     */
    private static StatusesFragment openArchive(HomeActivity home) {
        UpdatesFragment tab = (UpdatesFragment) home.updatesTab;
        tab.getView().findViewById(R.id.updates_status_archive).performClick();
        MainLooper.idle(1);
        return (StatusesFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_tab_container);
    }

    @Test
    public void theArchiveListsTheOwnStatusesUntilTheSettingTurnsItOffAndItsBannerOnceDismissedStaysAway() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_updates).performClick();
        MainLooper.idle(1);
        UpdatesFragment tab = (UpdatesFragment) home.updatesTab;
        ((EditText) tab.getView().findViewById(R.id.updates_status_text)).setText("Closed on Monday");
        // One looper step lets the posted status be stored before the archive reads it.
        tab.getView().findViewById(R.id.updates_post_status).performClick();
        MainLooper.idle(1);

        StatusesFragment archive = openArchive(home);
        assertEquals(1, archive.adapter.getCount());
        // startsWith, because the item text may carry more after the status text.
        assertTrue(archive.adapter.getItem(0).startsWith("Closed on Monday"));
        assertEquals(1, archive.listView.getHeaderViewsCount());

        // Opening the settings from the banner also removes the banner: the header count drops
        // from 1 to 0.
        archive.listView.findViewById(R.id.status_archive_banner_settings).performClick();
        MainLooper.idle(1);
        assertEquals(0, archive.listView.getHeaderViewsCount());
        // The settings sheet is taken as the archive's first child fragment.
        StatusArchiveSettingsBottomSheetDialog settings = (StatusArchiveSettingsBottomSheetDialog) archive.getChildFragmentManager().getFragments().get(0);
        Switch keep = settings.getView().findViewById(R.id.status_archive_keep);
        assertTrue(keep.isChecked());
        keep.setChecked(false);
        // Turning keep off empties the archive once the sheet is dismissed and a step runs.
        settings.dismiss();
        MainLooper.idle(1);
        assertEquals(0, archive.adapter.getCount());

        // Going back and reopening still shows no banner, so the dismissal outlasts this fragment
        // instance.
        home.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(0, openArchive(home).listView.getHeaderViewsCount());
    }
}
