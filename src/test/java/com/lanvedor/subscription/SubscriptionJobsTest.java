/*
 * Tests the premium subscription screen, which the register tap on the custom-link screen opens
 * when the account has no subscription. Which error the screen shows depends on flags written to
 * the "ab_props" preferences. It also tests the subscription sync that SubscriptionManager queues
 * in WorkManager. A registration sync goes under one unique work name and a daily sync under
 * another, and both share the "GetSubscriptionsSyncWorker" tag. StoreBillingService answers
 * billing setup with BILLING_UNAVAILABLE unless a test changes that, and the test that does so
 * restores it in a finally block. The last test checks when on-hold and grace-period subscriptions
 * count as expired.
 */
package com.lanvedor.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanvedor.biz.customurl.availability.view.activity.CustomUrlCheckAvailabilityActivity;
import com.lanvedor.subscription.enrollment.view.activity.SubscriptionEnrollmentActivity;
import com.lanvedor.subscription.enrollment.viewmodel.SubscriptionEnrollmentViewModel;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.core.AppComponent;
import app.core.BillingResponseCode;
import app.core.SubscriptionManager;
import app.standin.StoreBillingService;
import app.core.PremiumFeatureType;

/** J43: the premium subscription screen, opened by the custom-link register tap without a subscription. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {
    private Context context;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        // Only the phone number is set here. The tests that need WorkManager set it up themselves.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The flags as a user sets them, in the preferences "ab_props". */
    private android.content.SharedPreferences.Editor flags() {
        // Each call returns a new editor. The tests use commit, which writes synchronously, so the
        // flags are in place before any activity reads them.
        return context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit();
    }

    /** The intent the custom-link screen's register tap starts for an account without a subscription. */
    private Intent registerTapIntent() {
        // Types "my.shop" and taps register. The intent that tap started is returned, and the
        // enrollment tests build their screen from it.
        CustomUrlCheckAvailabilityActivity activity = Robolectric.buildActivity(CustomUrlCheckAvailabilityActivity.class).setup().get();
        idle();
        activity.linkEditText.setText("my.shop");
        activity.registerButton.performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static AlertDialog errorDialog(SubscriptionEnrollmentActivity activity) {
        // The error dialog is found by its fragment tag. If the dialog was never shown, the
        // fragment is null and the cast and getDialog call fail.
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("SubscriptionEnrollmentActivity_ErrorDialog_TAG");
        return (AlertDialog) fragment.getDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void unavailableBillingShowsItsErrorAndOkLeavesForTheSettings() {
        // The "1583" flag together with a stored product id leads to the billing-unavailable
        // message, not the generic failure.
        flags().putBoolean("1583", true).commit();
        // The preference key is the product-id constant turned into a string, with
        // "premium_monthly" as its value.
        flags().putString(String.valueOf(SubscriptionEnrollmentViewModel.PREMIUM_PRODUCT_ID), "premium_monthly").commit();
        SubscriptionEnrollmentActivity activity = Robolectric.buildActivity(SubscriptionEnrollmentActivity.class, registerTapIntent()).setup().get();
        idle();
        // The screen records that it was opened for the custom-URL feature, which it can only
        // learn from the register-tap intent.
        assertEquals(PremiumFeatureType.CUSTOM_URL, activity.premiumFeatureType);
        AlertDialog dialog = errorDialog(activity);
        assertEquals(context.getString(R.string.premium_enrollment_unavailable_message), message(dialog));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The OK button finishes the screen and starts the settings activity. resolveActivity
        // confirms that the manifest declares that activity.
        assertTrue(activity.isFinishing());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.lanvedor.settings.Settings", settings.getComponent().getClassName());
        assertTrue(context.getPackageManager().resolveActivity(settings, 0) != null);
    }

    @Test
    public void withTheMasterSwitchOffNoQueryIsMadeAndTheErrorShows() {
        // Without the "1583" flag the screen shows the generic failure, and the null draft shows
        // that no query result was stored.
        flags().putString(String.valueOf(SubscriptionEnrollmentViewModel.PREMIUM_PRODUCT_ID), "premium_monthly").commit();
        SubscriptionEnrollmentActivity activity = Robolectric.buildActivity(SubscriptionEnrollmentActivity.class, registerTapIntent()).setup().get();
        idle();
        assertEquals(context.getString(R.string.billing_generic_failure), message(errorDialog(activity)));
        assertTrue(activity.lifecycleViewModel.draft.getValue() == null);
    }

    /** Queues the sync as the code does and runs it through WorkManager's test driver. */
    private WorkInfo runSync(boolean fromRegistration, String name) throws Exception {
        // Replaces WorkManager with the test version, using a synchronous executor so work runs on
        // the caller's thread. This must happen before getInstance is called.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        flags().putBoolean("1583", true).commit();
        SubscriptionManager manager = AppComponent.subscriptionManager(com.lanvedor.app.WaApplication.getAppComponent(context));
        // True queues the "RegistrationFlowSync" unique work and false queues "DAILY_SYNC_TAG".
        // The caller passes the matching name.
        manager.scheduleSync(fromRegistration);
        WorkManager workManager = WorkManager.getInstance(context);
        WorkInfo queued = workManager.getWorkInfosForUniqueWork(name).get().get(0);
        // Marking every constraint as met makes the test driver run the work at once. The WorkInfo
        // is then read again to see the result.
        WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(queued.getId());
        return workManager.getWorkInfoById(queued.getId()).get();
    }

    @Test
    public void theSyncWorkerIsTriedAgainWhileBillingIsUnavailable() throws Exception {
        WorkInfo sync = runSync(false, "GetSubscriptionsSyncWorker_DAILY_SYNC_TAG");
        // ENQUEUED with one run attempt means the worker ran once and asked to be retried, because
        // billing setup was unavailable.
        assertEquals(WorkInfo.State.ENQUEUED, sync.getState());
        assertEquals(1, sync.getRunAttemptCount());
    }

    @Test
    public void theRegistrationSyncSucceedsWhenTheStoreAnswers() throws Exception {
        // Billing setup answers SUCCESSFUL for this test only, and the finally block restores the
        // unavailable answer for the tests after it.
        StoreBillingService.answerSetupWith(BillingResponseCode.SUCCESSFUL);
        try {
            WorkInfo sync = runSync(true, "GetSubscriptionsSyncWorker_RegistrationFlowSync");
            assertEquals(WorkInfo.State.SUCCEEDED, sync.getState());
        } finally {
            StoreBillingService.answerSetupWith(BillingResponseCode.BILLING_UNAVAILABLE);
        }
    }

    @Test
    public void theHomeAndThePremiumScreenShowThePremiumAwarenessOnceAndTheHomeQueuesTheDailySync() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        flags().putBoolean("1583", true).commit();
        // The first home screen shows the home awareness toast and queues exactly one daily sync.
        Robolectric.buildActivity(com.lanvedor.HomeActivity.class).setup();
        idle();
        assertEquals(context.getString(R.string.premium_awareness_home), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosForUniqueWork("GetSubscriptionsSyncWorker_DAILY_SYNC_TAG").get().size());
        org.robolectric.shadows.ShadowToast.reset();
        // A second home screen shows no toast at all, so the awareness message appears only once.
        // The premium screen's own message still shows after that.
        Robolectric.buildActivity(com.lanvedor.HomeActivity.class).setup();
        idle();
        assertEquals(0, org.robolectric.shadows.ShadowToast.shownToastCount());
        Robolectric.buildActivity(SubscriptionEnrollmentActivity.class, registerTapIntent()).setup();
        idle();
        assertEquals(context.getString(R.string.premium_awareness_premium), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRegistrationSyncKeepsTheQueuedOneWhileTheDailySyncReplacesIt() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        SubscriptionManager manager = AppComponent.subscriptionManager(com.lanvedor.app.WaApplication.getAppComponent(context));
        WorkManager workManager = WorkManager.getInstance(context);
        manager.scheduleSync(true);
        java.util.UUID registration = workManager.getWorkInfosForUniqueWork("GetSubscriptionsSyncWorker_RegistrationFlowSync").get().get(0).getId();
        // Queuing the registration sync again leaves the existing work and its id as they were.
        manager.scheduleSync(true);
        assertEquals(registration, workManager.getWorkInfosForUniqueWork("GetSubscriptionsSyncWorker_RegistrationFlowSync").get().get(0).getId());
        manager.scheduleSync(false);
        java.util.UUID daily = workManager.getWorkInfosForUniqueWork("GetSubscriptionsSyncWorker_DAILY_SYNC_TAG").get().get(0).getId();
        // Queuing the daily sync again replaces the earlier work, so one entry remains, with a new
        // id.
        manager.scheduleSync(false);
        java.util.List<WorkInfo> dailies = workManager.getWorkInfosForUniqueWork("GetSubscriptionsSyncWorker_DAILY_SYNC_TAG").get();
        assertEquals(1, dailies.size());
        assertTrue(!daily.equals(dailies.get(0).getId()));
    }

    @Test
    public void aResetCancelsBothQueuedSyncs() throws Exception {
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        SubscriptionManager manager = AppComponent.subscriptionManager(com.lanvedor.app.WaApplication.getAppComponent(context));
        manager.scheduleSync(true);
        manager.scheduleSync(false);
        // The reset cancels both syncs, and the tag query returns exactly those two, each marked
        // CANCELLED.
        manager.resetSubscriptionState();
        for (WorkInfo sync : WorkManager.getInstance(context).getWorkInfosByTag("GetSubscriptionsSyncWorker").get()) {
            assertEquals(WorkInfo.State.CANCELLED, sync.getState());
        }
        assertEquals(2, WorkManager.getInstance(context).getWorkInfosByTag("GetSubscriptionsSyncWorker").get().size());
    }

    @Test
    public void anOnHoldSubscriptionExpiresOnceItsEndTimeMovesPastTheSavedOne() {
        SubscriptionManager manager = AppComponent.subscriptionManager(com.lanvedor.app.WaApplication.getAppComponent(context));
        // Both times come from one clock reading, so the constructor calls below differ only in
        // the fourth argument, which is end, end + 1 or end.
        long end = System.currentTimeMillis();
        manager.saveOnHoldExpiry(new app.core.Subscription("order-2", "on_hold", end - 1000, end, false, "BLUE"));
        // A subscription with the same end time as the saved one is not expired. Moving the end
        // forward by 1 millisecond makes it expired.
        assertTrue(!manager.isOnHoldExpired(new app.core.Subscription("order-2", "on_hold", end - 1000, end, false, "BLUE")));
        assertTrue(manager.isOnHoldExpired(new app.core.Subscription("order-2", "on_hold", end - 1000, end + 1, false, "BLUE")));
        // A grace-period subscription whose end is the time read at the start of the test already
        // counts as expired.
        assertTrue(manager.isGracePeriodExpired(new app.core.Subscription("order-2", "in_grace_period", end - 1000, end, false, "BLUE")));
    }
}
