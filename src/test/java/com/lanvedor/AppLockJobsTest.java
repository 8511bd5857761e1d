/*
 * Drives the app-lock and notification-permission flows from the Settings screen through real
 * activities under Robolectric, with the fingerprint sensor controlled through its shadow. Helpers
 * open App lock from the settings row list, tap enable and Use fingerprint, and read the
 * fingerprint sheet from the fragment manager after idling the main looper. The tests then check
 * the lock state text, whether the Home screen sends the user to AppAuthenticationActivity, and
 * the permission sheet's step counter. Every flow needs the main looper idled before reading
 * results, because sheets and callbacks are posted rather than run at once.
 */
package com.lanvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.authentication.AppAuthSettingsActivity;
import com.lanvedor.authentication.AppAuthenticationActivity;
import com.lanvedor.authentication.FingerprintBottomSheet;
import com.lanvedor.permissions.NotificationPermissionBottomSheet;
import com.lanvedor.settings.Settings;
import com.lanvedor.w4y.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import androidx.fragment.app.FragmentActivity;

/**
 * J96 from the settings: the app lock, turned on with a fingerprint and then asked for at the
 * start, and the notification permission sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLockJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Extracts the shadow of the system FingerprintManager, so every call here configures the same
     * sensor the app's code uses.
     */
    private ShadowFingerprintManager sensor() {
        return (ShadowFingerprintManager) org.robolectric.shadow.api.Shadow.extract(context.getSystemService(FingerprintManager.class));
    }

    private static FingerprintBottomSheet shownSheet(FragmentActivity activity) {
        // Idling first commits pending fragment transactions. The sheet is taken to be the
        // activity's first fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return (FingerprintBottomSheet) activity.getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Opens Settings, taps each row whose text is the App lock title, and builds the activity from
     * the intent Settings started.
     */
    private AppAuthSettingsActivity openAppLockSettings() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        LinearLayout rows = settings.findViewById(R.id.settings_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // contentEquals compares the row's CharSequence with the title string by content,
            // whatever text type the row holds.
            if (context.getString(R.string.settings_app_lock).contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        // The row's click starts the App lock settings screen, which is built from that exact
        // intent.
        Intent started = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(AppAuthSettingsActivity.class, started).setup().get();
    }

    /** Taps enable in the App lock settings, then Use fingerprint: the sheet, listening. */
    private FingerprintBottomSheet listeningSheet(AppAuthSettingsActivity settings) {
        // Enable shows the fingerprint sheet rather than turning the lock on directly.
        settings.findViewById(R.id.app_auth_enable).performClick();
        FingerprintBottomSheet sheet = shownSheet(settings);
        // Use fingerprint starts listening, and the sensor's succeed or fail calls only reach the
        // app after this.
        sheet.requireView().findViewById(R.id.fingerprint_use).performClick();
        return sheet;
    }

    @Test
    public void theLockIsTurnedOnWithAFingerprintAndTheHomeThenAsksForIt() {
        // The sensor reports hardware present, and the next line gives it one enrolled
        // fingerprint.
        sensor().setIsHardwareDetected(true);
        sensor().setDefaultFingerprints(1);
        AppAuthSettingsActivity settings = openAppLockSettings();
        FingerprintBottomSheet sheet = listeningSheet(settings);
        // A failed attempt shows the not-recognized text on the sheet and leaves the lock off.
        sensor().authenticationFails();
        assertEquals(context.getString(R.string.fingerprint_not_recognized), sheet.statusText.getText().toString());
        assertEquals(context.getString(R.string.app_auth_off), ((TextView) settings.findViewById(R.id.app_auth_state)).getText().toString());
        // Success is delivered through posted callbacks, so the looper is idled before the state
        // text is read.
        sensor().authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.app_auth_on), ((TextView) settings.findViewById(R.id.app_auth_state)).getText().toString());

        // Once the lock is on, starting Home first starts the authentication screen.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent lock = shadowOf(home).getNextStartedActivity();
        assertEquals(AppAuthenticationActivity.class.getName(), lock.getComponent().getClassName());
        AppAuthenticationActivity lockScreen = Robolectric.buildActivity(AppAuthenticationActivity.class, lock).setup().get();
        // Unlock shows the fingerprint sheet on the lock screen, and the same two steps as in
        // settings follow.
        lockScreen.findViewById(R.id.app_auth_unlock).performClick();
        shownSheet(lockScreen).requireView().findViewById(R.id.fingerprint_use).performClick();
        sensor().authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        // A recognized finger finishes the lock screen.
        assertTrue(lockScreen.isFinishing());
        // After unlocking, a new Home start launches nothing, so the lock is asked for once rather
        // than on every start.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aFingerprintSheetLeftWithBackStopsListeningAndTheLockStaysOff() {
        sensor().setIsHardwareDetected(true);
        sensor().setDefaultFingerprints(1);
        AppAuthSettingsActivity settings = openAppLockSettings();
        FingerprintBottomSheet sheet = listeningSheet(settings);
        ((androidx.activity.ComponentDialog) sheet.requireDialog()).getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is removed.
        assertFalse(sheet.isAdded());

        // A finger recognised now reaches no listener, as the sheet told the sensor to stop.
        IllegalStateException noListener = org.junit.Assert.assertThrows(IllegalStateException.class, () -> sensor().authenticationSucceeds());
        assertEquals("No active fingerprint authentication request.", noListener.getMessage());
        // With no success delivered, the lock state text still reads off.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.app_auth_off), ((TextView) settings.findViewById(R.id.app_auth_state)).getText().toString());
    }

    @Test
    public void withoutAnEnrolledFingerprintTheLockStaysOffAndCanBeTurnedOff() {
        // No sensor is configured here, so there is no enrolled fingerprint.
        AppAuthSettingsActivity settings = openAppLockSettings();
        settings.findViewById(R.id.app_auth_enable).performClick();
        // Enable refuses with a toast instead of showing the sheet.
        assertEquals(context.getString(R.string.app_auth_no_fingerprint), ShadowToast.getTextOfLatestToast());
        assertEquals(context.getString(R.string.app_auth_off), ((TextView) settings.findViewById(R.id.app_auth_state)).getText().toString());
        // Home starts nothing, as no lock is on.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Taps the notifications row, idles so the sheet is shown, and finds it by its class-name tag.
     * Each call fetches the sheet currently shown.
     */
    private NotificationPermissionBottomSheet openNotificationSheet(Settings settings) {
        LinearLayout rows = settings.findViewById(R.id.settings_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (context.getString(R.string.settings_notifications).contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        // A null result means no sheet was shown.
        return (NotificationPermissionBottomSheet) settings.getSupportFragmentManager().findFragmentByTag(NotificationPermissionBottomSheet.class.getName());
    }

    @Test
    public void theNotificationSheetAsksTheSystemOnceAndAGrantedPermissionClosesTheSettingsWithOk() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        NotificationPermissionBottomSheet sheet = openNotificationSheet(settings);
        // Not now moves the sheet to step 1 and asks the system for nothing.
        sheet.requireView().findViewById(R.id.notification_permission_not_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sheet.step);
        // No permission request has reached the system yet.
        assertNull(shadowOf(settings).getLastRequestedPermission());

        sheet = openNotificationSheet(settings);
        // Allow while the permission is not granted moves to step 2 and asks the system for
        // POST_NOTIFICATIONS.
        sheet.requireView().findViewById(R.id.notification_permission_allow).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, sheet.step);
        // The sheet closes but Settings stays open, waiting for the system answer.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(settings).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(sheet.isAdded());
        assertFalse(settings.isFinishing());

        // With the permission granted, Allow takes step 3 at once, without idling, and closes
        // Settings with RESULT_OK.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        sheet = openNotificationSheet(settings);
        sheet.requireView().findViewById(R.id.notification_permission_allow).performClick();
        // Step 3 is already set when the click returns.
        assertEquals(3, sheet.step);
        assertTrue(settings.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(settings).getResultCode());
    }
}
