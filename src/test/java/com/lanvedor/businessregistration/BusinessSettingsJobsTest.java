/*
 * Robolectric tests that drive the business settings screens by building activities, clicking
 * their views and then following the intent each screen starts or the dialog fragment it shows.
 * Results are checked in shared preferences, in view state, or in files under a "server" data
 * directory that the migration tests point at a folder of their own. registerAccount stores a
 * phone number and a profile name that later tests depend on. Clicks whose effects are posted
 * rather than immediate, such as showing a dialog, are followed by idle() before anything is
 * asserted.
 */
package com.lanvedor.businessregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvedor.bizdatasharing.optin.SmbDataSharingOptInDialogFragment;
import com.lanvedor.bizdatasharing.setting.SmbDataSharingFragment;
import com.lanvedor.businessgreeting.view.GreetingAudienceActivity;
import com.lanvedor.businessgreeting.view.GreetingMessageSettingsActivity;
import com.lanvedor.businessprofileedit.EditBusinessProfileActivity;
import com.lanvedor.businessquickreply.QuickReplySettingsOverLimitDialogFragment;
import com.lanvedor.businessquickreply.edit.view.activity.QuickReplySettingsEditActivity;
import com.lanvedor.businessquickreply.settings.view.activity.QuickReplySettingsActivity;
import com.lanvedor.settings.BusinessPrivacySettingsActivity;
import com.lanvedor.settings.Settings;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The business settings jobs: greeting and quick replies (J04), the name and its guideline (J05), the migration's start and upload (J06), data sharing (J16), the disclosures (J15), the profile row (J18). */
@RunWith(RobolectricTestRunner.class)
public class BusinessSettingsJobsTest {
    /**
     * Application context from Robolectric, set again before each test by registerAccount.
     */
    private Context context;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        // The phone number names the uploaded archive (migration_15550001.zip), and "Corner Shop"
        // supplies the profile row's initial "C" and its text. apply() updates the in-memory
        // preferences at once, so these values can be read back straight away.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").putString("profile_name", "Corner Shop").apply();
    }

    private static void idle() {
        // Called after any click whose result is posted to the main looper, for example showing or
        // dismissing a dialog fragment, so the assertions see it.
        com.lanvedor.MainLooper.idle(10);
    }

    private static DialogFragment shownDialog(FragmentActivity activity) {
        // Looks only at the activity's top-level support fragments and returns the first
        // DialogFragment, or null when none is attached. Tests use null to prove that a dialog was
        // dismissed.
        return (DialogFragment) activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().orElse(null);
    }

    @Test
    public void greetingAudienceIsPickedAndKept() {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // are ready to click.
        GreetingMessageSettingsActivity greeting = Robolectric.buildActivity(GreetingMessageSettingsActivity.class).setup().get();
        greeting.audienceRow.performClick();
        // Tapping the audience row must start the picker for a result. The same intent is later
        // handed back to receiveResult.
        Intent audience = shadowOf(greeting).getNextStartedActivityForResult().intent;
        assertEquals(GreetingAudienceActivity.class.getName(), audience.getComponent().getClassName());
        // With nothing saved yet, the picker is opened in mode 0 and gets no jids extra.
        assertEquals(0, audience.getIntExtra("distribution_mode", -1));
        assertFalse(audience.hasExtra("jids"));
        // Simulates the picker returning mode 2. The activity must store it under "greeting" and
        // relabel the row with entry 2 of greeting_audiences.
        shadowOf(greeting).receiveResult(audience, Activity.RESULT_OK, new Intent().putExtra("distribution_mode", 2));
        assertEquals(2, context.getSharedPreferences("greeting", Context.MODE_PRIVATE).getInt("distribution_mode", 0));
        assertEquals(context.getResources().getStringArray(R.array.greeting_audiences)[2], greeting.audienceRow.getText().toString());
    }

    @Test
    public void quickRepliesAreAddedUntilTheLimitShowsItsDialog() {
        QuickReplySettingsActivity settings = Robolectric.buildActivity(QuickReplySettingsActivity.class).setup().get();
        settings.findViewById(R.id.quick_reply_add).performClick();
        Intent editorIntent = shadowOf(settings).getNextStartedActivityForResult().intent;
        // With no replies stored, the editor is told existing_count 0.
        assertEquals(0, editorIntent.getIntExtra("existing_count", -1));
        // Tapping add also sends one item through the sender that is reachable from the view
        // model's repository.
        assertEquals(1, settings.viewModel.repository.sender.sent.size());
        QuickReplySettingsEditActivity editor = Robolectric.buildActivity(QuickReplySettingsEditActivity.class, editorIntent).setup().get();
        editor.findViewById(R.id.quick_reply_save).performClick();
        // Saving with an empty shortcut puts an error on that field and keeps the editor open.
        assertNotNull(editor.shortcutInput.getError());
        assertFalse(editor.isFinishing());
        editor.shortcutInput.setText("hours");
        editor.messageInput.setText("We open at nine");
        editor.findViewById(R.id.quick_reply_save).performClick();
        // Once both the shortcut and the message are filled in, the save finishes the editor.
        assertTrue(editor.isFinishing());

        SharedPreferences.Editor replies = context.getSharedPreferences("quick_replies", Context.MODE_PRIVATE).edit();
        // Seeds 49 more replies, r0 to r48. Together with the reply saved above, that makes 49 + 1
        // = 50, which is the count asserted below.
        for (int i = 0; i < 49; i++) {
            replies.putString("r" + i, "reply " + i);
        }
        replies.apply();
        QuickReplySettingsActivity full = Robolectric.buildActivity(QuickReplySettingsActivity.class).setup().get();
        assertEquals(50, full.state.quickReplies.size());
        full.findViewById(R.id.quick_reply_add).performClick();
        idle();
        // At 50 replies, tapping add shows the over-limit dialog instead of opening the editor.
        assertTrue(shownDialog(full) instanceof QuickReplySettingsOverLimitDialogFragment);
        // A null here proves that no editor was started for a result.
        assertEquals(null, shadowOf(full).getNextStartedActivityForResult());
    }

    @Test
    public void businessNameIsRefusedBlankAndKeptAfterConfirmation() {
        EditBusinessProfileActivity profile = Robolectric.buildActivity(EditBusinessProfileActivity.class).setup().get();
        // Lets the profile screen finish its posted loading before its name field is clicked.
        idle();
        profile.nameField.performClick();
        Intent change = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The change screen is built from the exact intent the profile screen started, so any
        // extras it passed are present.
        ChangeBusinessNameActivity activity = Robolectric.buildActivity(ChangeBusinessNameActivity.class, change).setup().get();
        // A name made only of spaces counts as blank and gets the empty-name error.
        activity.nameInput.setText("  ");
        activity.findViewById(R.id.business_name_save).performClick();
        assertEquals(context.getString(R.string.business_name_empty_error), activity.nameInputLayout.getError().toString());
        activity.nameInput.setText("Corner Bakery");
        activity.findViewById(R.id.business_name_save).performClick();
        idle();
        // A valid name is not saved right away: the save shows a confirmation dialog first. The
        // dialog's positive button, clicked next, commits the name.
        DialogFragment confirm = shownDialog(activity);
        assertTrue(confirm instanceof ChangeBusinessNameActivity$ConfirmNameChangeDialogFragment);
        ((android.app.AlertDialog) confirm.getDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
        // The confirmed name overwrites profile_name in the "account" preferences.
        assertEquals("Corner Bakery", context.getSharedPreferences("account", Context.MODE_PRIVATE).getString("profile_name", null));
        // Returning RESULT_OK with no data must still make the profile screen read the name again
        // and show "Corner Bakery".
        shadowOf(profile).receiveResult(change, Activity.RESULT_OK, null);
        idle();
        assertEquals("Corner Bakery", profile.nameField.getText());
    }

    @Test
    public void migrationStartExportsTheChatsToTheServerAndOpensTheBusinessProfile() throws Exception {
        // Gives the test its own WorkManager, so the upload that the start button enqueues can run
        // inside the test process.
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(context);
        java.io.File dataDir = new java.io.File(context.getFilesDir(), "migration-export-test");
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", dataDir.getPath()).apply();
        // Queues one message to 15550002, so the export holds one contact and one message.
        new app.core.MessageQueue(new app.core.BusinessAddressStore(context)).send(app.core.MessageQueue.toJid("15550002"), "Is the bakery open?");
        MigrateFromConsumerDirectlyActivity start = Robolectric.buildActivity(MigrateFromConsumerDirectlyActivity.class).setup().get();
        start.findViewById(R.id.migration_start).performClick();
        // Idles up to 100 rounds and stops early once any work tagged migration_upload reaches a
        // finished state. The archive read below needs that upload to have run.
        for (int i = 0; i < 100 && androidx.work.WorkManager.getInstance(context).getWorkInfosByTag("migration_upload").get().stream().noneMatch(work -> work.getState().isFinished()); i++) {
            idle();
        }
        // Exactly one upload must be enqueued; a second enqueue would fail here.
        assertEquals(1, androidx.work.WorkManager.getInstance(context).getWorkInfosByTag("migration_upload").get().size());
        java.util.Map<String, String> entries = new java.util.LinkedHashMap<>();
        // Once the test's work manager has run the upload, the archive is what the server keeps.
        try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.FileInputStream(new java.io.File(dataDir, "migration_15550001.zip")))) {
            for (java.util.zip.ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                // Each entry's bytes are decoded as UTF-8 and stored by name. The LinkedHashMap
                // keeps archive order, so the next assertion also checks that order.
                entries.put(entry.getName(), new String(zip.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        assertEquals(java.util.Arrays.asList("contact.json", "message_history.json", "media.zip"), new java.util.ArrayList<>(entries.keySet()));
        // The contact's wa_id carries a plus before the bare number that was queued.
        assertTrue(entries.get("contact.json").contains("\"wa_id\":\"+15550002\""));
        assertTrue(entries.get("message_history.json").contains("\"body\":\"Is the bakery open?\""));
        // Besides exporting, the start screen launched the registration screen, which is built
        // here from that started intent.
        MbsMigrationRegistrationActivity registration = Robolectric.buildActivity(MbsMigrationRegistrationActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        registration.findViewById(R.id.migration_continue).performClick();
        // Continue sets the state holder to 1, opens the profile editor and finishes.
        assertEquals(1, registration.stateHolder.getState());
        assertEquals(EditBusinessProfileActivity.class.getName(), shadowOf(registration).getNextStartedActivity().getComponent().getClassName());
        assertTrue(registration.isFinishing());
    }

    @Test
    public void dataSharingIsSetFromTheSettingsAndItsOptInPrompt() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        android.view.ViewGroup rows = settings.findViewById(R.id.settings_rows);
        // Scans the settings rows for a TextView whose text equals the business privacy title and
        // clicks each match.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (rows.getChildAt(i) instanceof android.widget.TextView && context.getString(R.string.business_privacy_title).contentEquals(((android.widget.TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
        Intent privacyIntent = shadowOf(settings).getNextStartedActivity();
        BusinessPrivacySettingsActivity privacy = Robolectric.buildActivity(BusinessPrivacySettingsActivity.class, privacyIntent).setup().get();
        // The data-sharing setting is expected to be the privacy screen's first top-level
        // fragment.
        SmbDataSharingFragment setting = (SmbDataSharingFragment) privacy.getSupportFragmentManager().getFragments().get(0);
        // Each switch click flips the stored "smb_data_sharing" value: the first click makes it
        // true, the second makes it false.
        setting.sharingSwitch.performClick();
        SharedPreferences prefs = context.getSharedPreferences("privacy", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("smb_data_sharing", false));
        setting.sharingSwitch.performClick();
        assertFalse(prefs.getBoolean("smb_data_sharing", true));

        // The opt-in row shows a prompt. Accepting it sets sharing back to true and dismisses the
        // prompt.
        privacy.findViewById(R.id.smb_data_sharing_opt_in_row).performClick();
        idle();
        SmbDataSharingOptInDialogFragment prompt = (SmbDataSharingOptInDialogFragment) shownDialog(privacy);
        prompt.getDialog().findViewById(R.id.smb_data_sharing_accept).performClick();
        idle();
        assertTrue(prefs.getBoolean("smb_data_sharing", false));
        assertEquals(null, shownDialog(privacy));
    }

    @Test
    public void settingsProfileRowShowsTheNamesInitialOrThePhoto() throws Exception {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        com.lanvedor.profile.SettingsRowPhotoOrInitialText row = settings.findViewById(R.id.settings_row_profile);
        android.widget.TextView initial = row.findViewById(R.id.settings_row_initial);
        // With no photo file present, the row shows the first letter of "Corner Shop" and hides
        // the icon.
        assertEquals("C", initial.getText().toString());
        assertEquals(android.view.View.VISIBLE, initial.getVisibility());
        assertEquals(android.view.View.GONE, row.iconView.getVisibility());

        // Writes a 4x4 PNG as profile_photo.png. A new Settings instance is built afterwards
        // because the row picks the photo or the initial when the screen is set up.
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(context.getFilesDir(), "profile_photo.png"))) {
            photo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Settings withPhoto = Robolectric.buildActivity(Settings.class).setup().get();
        com.lanvedor.profile.SettingsRowPhotoOrInitialText photoRow = withPhoto.findViewById(R.id.settings_row_profile);
        assertEquals(android.view.View.VISIBLE, photoRow.iconView.getVisibility());
        assertEquals(android.view.View.GONE, photoRow.findViewById(R.id.settings_row_initial).getVisibility());
        // When the photo is shown, the profile name stays as the row's text.
        assertEquals("Corner Shop", photoRow.textView.getText().toString());
    }

    @Test
    public void disclosureSheetsAreAcknowledgedFromThePrivacyScreen() {
        BusinessPrivacySettingsActivity privacy = Robolectric.buildActivity(BusinessPrivacySettingsActivity.class).setup().get();
        privacy.findViewById(R.id.data_sharing_disclosure_row).performClick();
        idle();
        DialogFragment disclosure = shownDialog(privacy);
        assertTrue(disclosure instanceof com.lanvedor.datasharingdisclosure.ui.DisclosureFragment);
        // OK records the acknowledgment under "disclosures" and dismisses the sheet.
        disclosure.getDialog().findViewById(R.id.disclosure_ok).performClick();
        idle();
        assertTrue(context.getSharedPreferences("disclosures", Context.MODE_PRIVATE).getBoolean("data_sharing_disclosure", false));
        assertEquals(null, shownDialog(privacy));

        privacy.findViewById(R.id.consumer_marketing_disclosure_row).performClick();
        idle();
        DialogFragment marketing = shownDialog(privacy);
        // "Learn more" adds a fullscreen fragment tagged consumer_marketing_fullscreen. The
        // marketing sheet's dialog is still used afterwards for its OK button.
        marketing.getDialog().findViewById(R.id.disclosure_learn_more).performClick();
        idle();
        assertTrue(privacy.getSupportFragmentManager().findFragmentByTag("consumer_marketing_fullscreen") instanceof com.lanvedor.datasharingdisclosure.ui.ConsumerMarketingDisclosureFullscreenFragment);
        marketing.getDialog().findViewById(R.id.disclosure_ok).performClick();
        idle();
        // Acknowledging the marketing disclosure stores consumer_marketing in the "privacy"
        // preferences, not under "disclosures".
        assertTrue(context.getSharedPreferences("privacy", Context.MODE_PRIVATE).getBoolean("consumer_marketing", false));
    }

    @Test
    public void nameGuidelineShowsTheGuidelineWithTheMoreAboutNamesLine() {
        ChangeBusinessNameActivity activity = Robolectric.buildActivity(ChangeBusinessNameActivity.class).setup().get();
        activity.findViewById(R.id.business_name_guideline).performClick();
        idle();
        DialogFragment guideline = shownDialog(activity);
        assertTrue(guideline instanceof SmbRegisterNameImpl$RegistrationNameGuidelineDialogFragment);
        android.app.Dialog dialog = guideline.getDialog();
        com.lanvedor.FAQTextView text = findFaqText(dialog.getWindow().getDecorView());
        // The guideline text is the guideline string, a blank line, and then a second string
        // resource.
        assertEquals(context.getString(R.string.business_name_guideline) + "\n\n" + context.getString(R.string.APKTOOL_DUMMYVAL_0x7f121f1d), text.getText().toString());
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // The negative button clicked above starts a view intent for the FAQ page and also
        // dismisses the dialog.
        assertEquals("https://faq.lanvedor.com/26000091", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(null, shownDialog(activity));
    }

    /**
     * Depth-first pre-order search of a view tree that returns the first FAQTextView, or null when
     * the tree has none.
     */
    private static com.lanvedor.FAQTextView findFaqText(android.view.View view) {
        if (view instanceof com.lanvedor.FAQTextView) {
            return (com.lanvedor.FAQTextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                com.lanvedor.FAQTextView found = findFaqText(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void migrationExportLeavesOutMessagesOlderThanHalfAYear() throws Exception {
        java.io.File dataDir = new java.io.File(context.getFilesDir(), "migration-age-test");
        dataDir.mkdirs();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", dataDir.getPath()).apply();
        // Message times are stored in epoch seconds, so the current time is converted from
        // milliseconds.
        long now = System.currentTimeMillis() / 1000;
        java.util.Properties chats = new java.util.Properties();
        // Writes the chat file format that the export reads: a count, then m.N.from, .to, .text
        // and .t for N from 1 to count.
        chats.setProperty("count", "2");
        for (int i = 1; i <= 2; i++) {
            chats.setProperty("m." + i + ".from", "15550001");
            chats.setProperty("m." + i + ".to", "15550002");
            chats.setProperty("m." + i + ".text", "message " + i);
        }
        // Message 1 is 200 days old, which is past half a year, so it must be dropped. Message 2
        // is stamped now.
        chats.setProperty("m.1.t", String.valueOf(now - java.util.concurrent.TimeUnit.DAYS.toSeconds(200)));
        chats.setProperty("m.2.t", String.valueOf(now));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File(dataDir, "chat_server.properties"))) {
            chats.store(out, null);
        }
        // A one-element array lets the anonymous listener hand its result back to the test method.
        app.core.ExportResult[] exported = new app.core.ExportResult[1];
        app.core.BusinessAddressStore connection = new app.core.BusinessAddressStore(context);
        // run() is called directly on the test thread, and the assertions below expect onSuccess
        // to have fired before it returns. onError turns any export failure into a test failure.
        new app.core.ActionRunnable(app.core.MigrationExportTask.forAccount(context, connection, new app.core.ContactCache(), new app.core.ExportListener() {
            @Override
            public void onSuccess(app.core.ExportResult result) {
                exported[0] = result;
            }

            @Override
            public void onError(Exception error) {
                throw new AssertionError(error);
            }
        }), 30).run();
        // Of the two messages only the recent one is exported, and it involves a single contact,
        // 15550002.
        assertEquals(1, exported[0].exportedMessages);
        assertEquals(1, exported[0].exportedContacts);
    }

    @Test
    public void migrationArchiveIsUploadedToTheServerByTheWorker() throws Exception {
        java.io.File dataDir = new java.io.File(context.getFilesDir(), "migration-test");
        dataDir.mkdirs();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit().putString("data_dir", dataDir.getPath()).apply();
        // The worker reads its archive from mbs_migration/migration_archive.zip under the files
        // directory, so a 4-byte file is placed there.
        java.io.File archive = new java.io.File(new java.io.File(context.getFilesDir(), "mbs_migration"), "migration_archive.zip");
        archive.getParentFile().mkdirs();
        java.nio.file.Files.write(archive.toPath(), new byte[]{80, 75, 5, 6});
        com.lanvedor.biz.upload.MigrationDataUploadWorker worker = androidx.work.testing.TestListenableWorkerBuilder.from(context, com.lanvedor.biz.upload.MigrationDataUploadWorker.class).build();
        // The worker is built directly, without a WorkManager, and get() blocks until startWork
        // completes.
        androidx.work.ListenableWorker.Result result = worker.startWork().get();
        assertEquals(androidx.work.ListenableWorker.Result.success(), result);
        // After a successful upload the local archive is deleted. The server copy, named after the
        // account's phone number, keeps all 4 bytes.
        assertFalse(archive.exists());
        assertEquals(4, java.nio.file.Files.readAllBytes(new java.io.File(dataDir, "migration_15550001.zip").toPath()).length);
    }
}
