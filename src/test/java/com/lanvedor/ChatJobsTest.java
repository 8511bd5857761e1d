/*
 * Runs the chat, call, settings, community, support and backup flows end to end under Robolectric.
 * Each screen is started from the intent the previous one fired, and results are read back through
 * views, shared preferences, toasts, WorkManager and the call repository. Before each test an
 * account phone number and a server data directory are written to preferences. MessageQueue,
 * BusinessAddressStore and the screens read them, and some tests switch the number to act as a
 * second account on the same stored data. Helpers open a chat by jid, tap a settings row by title,
 * create a passkey through its education screen, and poll WorkManager until a work ends.
 */
package com.lanvedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.settings.Settings;
import com.lanvedor.settings.SettingsPasskeys;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;

import app.core.BusinessAddressStore;
import app.core.FMessageKey;
import app.core.IncomingMessageEvent;
import app.core.MessageQueue;

/** The chat screens and settings of area P15, started as the program starts them. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    /**
     * Set in registerAccount so that each test uses the application of its own run.
     */
    private Context context;

    @Before
    public void registerAccount() {
        context = RuntimeEnvironment.getApplication();
        // The number the screens and MessageQueue treat as self. Tests that overwrite it then act
        // as that other account.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        // Points the server data directory at a subfolder of the app's files dir.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new File(context.getFilesDir(), "server-test").getPath()).apply();
    }

    /**
     * Builds and resumes a fresh Conversation for the jid, so each call shows what is stored at
     * that moment rather than reusing an earlier screen.
     */
    private Conversation openChat(String jid) {
        Intent intent = new Intent().setClassName(context, "com.lanvedor.Conversation").putExtra("jid", jid);
        return Robolectric.buildActivity(Conversation.class, intent).setup().get();
    }

    @Test
    public void aMessageTypedInAChatIsSentAndShownAgainWhenTheChatIsReopened() {
        Conversation chat = openChat("15551234567@s.whatsapp.net");
        ((TextView) chat.findViewById(R.id.entry)).setText("Your order is ready");
        // Sending empties the entry field.
        chat.findViewById(R.id.conversation_send).performClick();
        assertEquals("", ((TextView) chat.findViewById(R.id.entry)).getText().toString());

        // A newly opened chat with the same jid lists the one sent message.
        LinearLayout messages = openChat("15551234567@s.whatsapp.net").findViewById(R.id.conversation_messages);
        assertEquals(1, messages.getChildCount());
        assertEquals("Your order is ready", ((TextView) messages.getChildAt(0)).getText().toString());
        // A chat with another jid lists none, so messages are kept per jid.
        assertEquals(0, ((LinearLayout) openChat("15559999999@s.whatsapp.net").findViewById(R.id.conversation_messages)).getChildCount());
    }

    @Test
    public void onlyTheSenderEditsAMessageAndAnEmptyTextIsRefused() {
        MessageQueue mine = new MessageQueue(new BusinessAddressStore(context));
        // send returns the stored event, and its key marks it as ours.
        IncomingMessageEvent sent = mine.send(MessageQueue.toJid("15551234567@s.whatsapp.net"), "first");
        assertTrue(sent.key.fromMe);
        // Empty text is not sent. toJid also accepts a bare number.
        assertNull(mine.send(MessageQueue.toJid("15551234567"), ""));
        // An edit to empty text is refused and returns null.
        assertNull(mine.edit(sent.key, ""));

        // Switching the number to the recipient's reads the same stored messages from the other
        // side.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15551234567").apply();
        MessageQueue theirs = new MessageQueue(new BusinessAddressStore(context));
        // The recipient loads the message under the sender's number.
        IncomingMessageEvent received = theirs.load(MessageQueue.toJid("15550001")).get(0);
        assertEquals("first", received.getText());
        // A key that claims fromMe for a received message still does not let the recipient edit
        // it.
        assertNull(theirs.edit(new FMessageKey(received.key.remoteJid, true, received.key.id), "changed"));
        // The stored text is unchanged after the refused edit.
        assertEquals("first", theirs.load(MessageQueue.toJid("15550001")).get(0).getText());
    }

    @Test
    public void theHomeMenuOpensTheSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // RoboMenuItem hands the menu id straight to the handler, without inflating a menu.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menu_settings));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.class.getName(), started.getComponent().getClassName());
        // Building Settings from the started intent shows that the intent can launch it.
        Robolectric.buildActivity(Settings.class, started).setup();
    }

    /** Taps the settings row with the title. */
    private void clickRow(Settings settings, int title) {
        LinearLayout rows = settings.findViewById(R.id.settings_rows);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Every row whose text matches is tapped, not just the first.
            if (context.getString(title).contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
            }
        }
    }

    private static String shownPasskeyState(SettingsPasskeys screen) {
        // Idling lets posted state changes reach the text before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((TextView) screen.findViewById(R.id.passkeys_state_text)).getText().toString();
    }

    @Test
    public void aPasskeyIsCreatedFromTheSettingsAndRevokedAgain() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        clickRow(settings, R.string.settings_passkeys);
        Intent started = shadowOf(settings).getNextStartedActivity();
        SettingsPasskeys screen = Robolectric.buildActivity(SettingsPasskeys.class, started).setup().get();
        // With no passkey yet, the screen shows the disabled text.
        assertEquals(context.getString(R.string.passkeys_disabled_text), shownPasskeyState(screen));

        com.lanvedor.passkey.PasskeyCreateEducationScreen education = createPasskeyFrom(screen);
        assertTrue(education.isFinishing());
        // Feeds the education screen's result code back to the passkeys screen, as the system
        // would on return.
        shadowOf(screen).receiveResult(education.getIntent(), shadowOf(education).getResultCode(), null);
        assertEquals(context.getString(R.string.passkeys_enabled_text), shownPasskeyState(screen));
        // A brand-new passkeys screen also shows enabled, so the state outlives the screen
        // instance.
        assertEquals(context.getString(R.string.passkeys_enabled_text),
                shownPasskeyState(Robolectric.buildActivity(SettingsPasskeys.class).setup().get()));

        // The same state button revokes the passkey once one exists.
        screen.findViewById(R.id.passkeys_state_button).performClick();
        assertEquals(context.getString(R.string.passkeys_disabled_text), shownPasskeyState(screen));
    }

    @Test
    public void noPasskeyIsMadeForAnUnregisteredAccount() {
        // Without a phone number the account counts as unregistered.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().remove("phone_number").apply();
        SettingsPasskeys screen = Robolectric.buildActivity(SettingsPasskeys.class).setup().get();
        assertEquals(context.getString(R.string.passkeys_disabled_text), shownPasskeyState(screen));
        com.lanvedor.passkey.PasskeyCreateEducationScreen education = createPasskeyFrom(screen);
        // Creating fails with a toast, and the education screen stays open.
        assertEquals(context.getString(R.string.passkeys_create_failed), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Not now closes the education screen, and the result it returns leaves passkeys disabled.
        education.findViewById(R.id.passkey_not_now_button).performClick();
        assertTrue(education.isFinishing());
        shadowOf(screen).receiveResult(education.getIntent(), shadowOf(education).getResultCode(), null);
        assertEquals(context.getString(R.string.passkeys_disabled_text), shownPasskeyState(screen));
    }

    /** The passkeys screen's create button opens the education screen, whose create button is tapped. */
    private static com.lanvedor.passkey.PasskeyCreateEducationScreen createPasskeyFrom(SettingsPasskeys screen) {
        // While passkeys are off, the state button opens the education screen for a result.
        screen.findViewById(R.id.passkeys_state_button).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        com.lanvedor.passkey.PasskeyCreateEducationScreen education = Robolectric.buildActivity(com.lanvedor.passkey.PasskeyCreateEducationScreen.class, opened).setup().get();
        // Create, then idle so the posted creation work finishes before the caller checks the
        // outcome.
        education.findViewById(R.id.passkey_create_button).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return education;
    }

    @Test
    public void aVoiceChatHoldsTheProximityLockOnTheEarpieceUntilItEnds() {
        Conversation chat = openChat("15556667777@s.whatsapp.net");
        // Starting a voice chat puts the call in CONNECTED_LONELY until someone joins.
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.voice_chat));
        // The call repository comes from the app component, so it is the one the chat screen used.
        app.core.CallRepository calls = app.core.AppComponent.callRepository(com.lanvedor.app.WaApplication.getAppComponent(context));
        assertEquals(com.lanvedor.voipcalling.CallState.CONNECTED_LONELY, calls.getCallInfo().callState);
        // A join and then a speaking event, both from the contact, drive the engine.
        calls.engine.joined(MessageQueue.toJid("15556667777"));
        calls.engine.speaking(MessageQueue.toJid("15556667777"), 4);
        // The latest wake lock created anywhere in the app. It is held on the earpiece, tagged
        // with the view model's name.
        android.os.PowerManager.WakeLock lock = org.robolectric.shadows.ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        assertEquals("AudioChatCallingViewModel", shadowOf(lock).getTag());

        // Ending the voice chat releases the lock.
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.voice_chat_end));
        assertTrue(!lock.isHeld());
        ((android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).setSpeakerphoneOn(true);
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.voice_chat));
        assertTrue(!lock.isHeld());
    }

    @Test
    public void aVoiceChatFromAOneToOneChatCallsItsContactWithTheAccountAsSelf() {
        Conversation chat = openChat("15556667777@s.whatsapp.net");
        // clickMenuItem goes through the activity's menu path, unlike a direct
        // onOptionsItemSelected call.
        shadowOf(chat).clickMenuItem(R.id.voice_chat);
        app.core.CallInfo call = app.core.AppComponent.callRepository(com.lanvedor.app.WaApplication.getAppComponent(context)).getCallInfo();
        // Self is the account number from registerAccount.
        assertEquals("15550001", call.selfParticipant.jid.user);
        assertTrue(call.participants.containsKey(MessageQueue.toJid("15556667777")));
        // The chat's contact is listed with state 0.
        assertEquals(0, call.participants.get(MessageQueue.toJid("15556667777")).state);
    }

    @Test
    public void aParticipantWhoJoinsTheCallIsAnnouncedOverTheChatForAFewSeconds() {
        Conversation chat = openChat("15558889999@s.whatsapp.net");
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.voice_chat));
        // A join by the chat's contact triggers the banner over the chat.
        app.core.AppComponent.callRepository(com.lanvedor.app.WaApplication.getAppComponent(context)).engine.joined(MessageQueue.toJid("15558889999"));
        com.lanvedor.calling.callgrid.view.VoipInCallNotifBanner banner = chat.findViewById(R.id.in_call_banner);
        // 500 ms after the join the banner is visible and reads "<number> joined".
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertEquals(android.view.View.VISIBLE, banner.getVisibility());
        assertEquals("15558889999 joined", banner.getText().toString());
        assertTrue(banner.viewModel.visible.getValue());
        // Four more seconds later, 4.5 s after the join, the banner and its view model are hidden
        // again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals(android.view.View.GONE, banner.getVisibility());
        assertTrue(!banner.viewModel.visible.getValue());
    }

    @Test
    public void theScreenIsSharedOnlyInACallAndAFailedShareIsRetried() {
        Conversation chat = openChat("15552224444@s.whatsapp.net");
        // Sharing with no call running fails.
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.screen_share));
        com.lanvedor.calling.screenshare.ScreenShareViewModel screenShare =
                new androidx.lifecycle.ViewModelProvider(chat).get(com.lanvedor.calling.screenshare.ScreenShareViewModel.class);
        assertEquals(com.lanvedor.calling.screenshare.ScreenShareViewModel.FAILED, (int) screenShare.state.getValue());

        // Once a voice chat runs, sharing starts and self is marked as sending video.
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.voice_chat));
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.screen_share));
        assertEquals(com.lanvedor.calling.screenshare.ScreenShareViewModel.SHARING, (int) screenShare.state.getValue());
        assertTrue(app.core.AppComponent.callRepository(com.lanvedor.app.WaApplication.getAppComponent(context)).getCallInfo().selfParticipant.hasVideo);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theCallShowsTheAccountsAvatarOrThePlainOneWithoutIt() throws Exception {
        Conversation chat = openChat("15553332222@s.whatsapp.net");
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.voice_chat));
        // Without a saved profile photo, the avatar is filled with FALLBACK_COLOR.
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.avatar_effect));
        app.core.CallInfo callInfo = app.core.AppComponent.callRepository(com.lanvedor.app.WaApplication.getAppComponent(context)).getCallInfo();
        assertEquals(com.lanvedor.calling.avatar.data.FetchAvatarEffectUseCase.FALLBACK_COLOR, callInfo.selfParticipant.avatar.getPixel(0, 0));

        android.graphics.Bitmap saved = android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888);
        saved.eraseColor(android.graphics.Color.MAGENTA);
        // The photo is saved under the file name the avatar effect loads from the files dir.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new File(context.getFilesDir(), "avatar_profile_photo.png"))) {
            saved.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // A second request picks up the photo, scaled to EFFECT_SIZE wide.
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.avatar_effect));
        assertEquals(android.graphics.Color.MAGENTA, callInfo.selfParticipant.avatar.getPixel(0, 0));
        assertEquals(com.lanvedor.calling.avatar.data.FetchAvatarEffectUseCase.EFFECT_SIZE, callInfo.selfParticipant.avatar.getWidth());
    }

    @Test
    public void aSelfieLightsTheFaceWithTheScreenOnlyWhenAskedAndARetakeStartsThePreviewAgain() {
        com.lanvedor.avatar.home.AvatarHomeActivity home = Robolectric.buildActivity(com.lanvedor.avatar.home.AvatarHomeActivity.class).setup().get();
        // The selfie button starts the selfie host from Home's intent.
        home.findViewById(R.id.avatar_home_selfie).performClick();
        app.core.SelfieViewHost selfie = Robolectric.buildActivity(app.core.SelfieViewHost.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // A shot with front flash off leaves the window brightness negative, meaning the system
        // default, and detaches the preview.
        selfie.findViewById(R.id.selfie_take).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(selfie.getWindow().getAttributes().screenBrightness < 0);
        assertTrue(!selfie.selfieViewProvider.previewCallback.attached);

        // Retake attaches the preview again.
        selfie.findViewById(R.id.selfie_retake).performClick();
        assertTrue(selfie.selfieViewProvider.previewCallback.attached);
        ((android.widget.CheckBox) selfie.findViewById(R.id.selfie_front_flash)).setChecked(true);
        selfie.findViewById(R.id.selfie_take).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With front flash on, the shot lights the face at full brightness 1 and leaves
        // brightnessPending set.
        assertEquals(1f, selfie.getWindow().getAttributes().screenBrightness, 0f);
        assertTrue(selfie.selfieViewProvider.brightnessPending);

        ((android.widget.CheckBox) selfie.findViewById(R.id.selfie_front_flash)).setChecked(false);
        // Unchecking front flash makes the next shot return to the default brightness.
        selfie.findViewById(R.id.selfie_take).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(selfie.getWindow().getAttributes().screenBrightness < 0);
        ((android.widget.CheckBox) selfie.findViewById(R.id.selfie_front_flash)).setChecked(true);
        selfie.findViewById(R.id.selfie_take).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A retake after a flash shot also returns the brightness to the default.
        selfie.findViewById(R.id.selfie_retake).performClick();
        assertTrue(selfie.getWindow().getAttributes().screenBrightness < 0);
    }

    @Test
    public void theChatsHeaderNamesItAndItsBackButtonLeavesIt() {
        Conversation chat = openChat("15557778888@s.whatsapp.net");
        // The header shows the jid's user part, with no server.
        assertEquals("15557778888", ((TextView) chat.findViewById(R.id.conversation_contact_name_holder)).getText().toString());
        // The back container finishes the chat.
        chat.findViewById(R.id.back_container).performClick();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void contactsPickedFromTheChatsAreInvitedToAnAdhocCall() {
        MessageQueue messages = new MessageQueue(new BusinessAddressStore(context));
        // Two chats exist, so the picker sheet has two rows.
        messages.send(MessageQueue.toJid("15551110001"), "hello");
        messages.send(MessageQueue.toJid("15551110002"), "hi");
        Conversation chat = openChat("15551110001@s.whatsapp.net");
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.adhoc_call));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.lanvedor.calling.chatmessages.AdhocParticipantBottomSheet sheet =
                (com.lanvedor.calling.chatmessages.AdhocParticipantBottomSheet) chat.getSupportFragmentManager().findFragmentByTag("adhoc_participants");
        LinearLayout rows = sheet.requireView().findViewById(R.id.adhoc_participant_list);
        android.widget.Button call = sheet.requireView().findViewById(R.id.adhoc_call);
        // The call button stays disabled until someone is picked.
        assertTrue(!call.isEnabled());
        ((android.widget.CheckBox) rows.getChildAt(0)).setChecked(true);
        ((android.widget.CheckBox) rows.getChildAt(1)).setChecked(true);
        // The label counts the picks, in plural for two and in singular for one.
        assertEquals("Call 2 people", call.getText().toString());
        ((android.widget.CheckBox) rows.getChildAt(1)).setChecked(false);
        assertEquals("Call 1 person", call.getText().toString());
        // The call is placed with only the first contact picked.
        call.performClick();

        app.core.CallInfo callInfo = app.core.AppComponent.callRepository(com.lanvedor.app.WaApplication.getAppComponent(context)).getCallInfo();
        // Each row's text is a contact's number, which maps back to its jid.
        String invited = ((TextView) rows.getChildAt(0)).getText().toString();
        assertEquals(0, callInfo.participants.get(MessageQueue.toJid(invited)).state);
        // The call holds two participants in all.
        assertEquals(2, callInfo.participants.size());
    }

    @Test
    public void aChatIsReportedAsSpamFromItsMenuAndBlockedWhenAskedTo() {
        Conversation chat = openChat("15553334444@s.whatsapp.net");
        // The menu item shows a confirm dialog from a fragment tagged report_spam.
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.report_spam));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) ((com.lanvedor.spamreport.ReportSpamDialogFragment) chat.getSupportFragmentManager().findFragmentByTag("report_spam")).blockBox).setChecked(true);
        // Confirming reports, shows the done toast and adds the contact to the block list.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.report_spam_done), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(new app.core.ContactBlockList(new BusinessAddressStore(context)).getBlocked().contains(MessageQueue.toJid("15553334444")));
    }

    @Test
    public void aBusinessIsBlockedFromItsChatWithAReasonAndListedAmongTheBlocked() {
        Conversation chat = openChat("15557654321@s.whatsapp.net");
        // The block menu item shows the reason choices in the chat.
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.block_button));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Blocking with no reason picked only shows a toast asking for one.
        chat.findViewById(R.id.block_button).performClick();
        assertEquals(context.getString(R.string.block_business_pick_reason), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        android.widget.RadioGroup reasons = chat.findViewById(R.id.block_reasons);
        ((android.widget.RadioButton) reasons.getChildAt(1)).setChecked(true);
        chat.findViewById(R.id.block_button).performClick();
        assertEquals(context.getString(R.string.block_business_done), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // The Blocked row in Settings opens BlockList from the started intent.
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        clickRow(settings, R.string.settings_blocked);
        com.lanvedor.blocklist.BlockList blocked = Robolectric.buildActivity(com.lanvedor.blocklist.BlockList.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.widget.ListView rows = blocked.findViewById(R.id.blocked_list);
        // The list shows a "Businesses" header followed by the blocked number, two rows in all.
        assertEquals(2, rows.getAdapter().getCount());
        assertEquals("Businesses", ((TextView) rows.getAdapter().getView(0, null, rows)).getText().toString());
        assertEquals("15557654321", ((TextView) rows.getAdapter().getView(1, null, rows)).getText().toString());
    }

    @Test
    public void theBackupKeyIsTypedInGroupsOfFourAndAShortKeyIsRefused() throws Exception {
        // Sets up a test WorkManager so the backup work can be enqueued and queried.
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(context);
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        clickRow(settings, R.string.settings_backup_key);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.ViewGroup fields = settings.findViewById(R.id.encryption_key_fields);
        android.widget.EditText first = (android.widget.EditText) fields.getChildAt(0);
        first.requestFocus();
        // Four characters fill a group, and focus moves on to the next field.
        first.setText("ab1C");
        assertTrue(fields.getChildAt(1).hasFocus());
        // Confirming with only one of 16 groups filled shows the error.
        settings.findViewById(R.id.encryption_key_confirm).performClick();
        assertEquals(android.view.View.VISIBLE, settings.findViewById(R.id.encryption_key_error).getVisibility());

        // The remaining 15 fields are filled; 16 groups of 4 make a 64-character key.
        for (int i = 1; i < 16; i++) {
            ((TextView) fields.getChildAt(i)).setText("CD34");
        }
        // Typed letters are stored in lower case, so "CD34" shows as "cd34" and "ab1C" became
        // "ab1c".
        assertEquals("cd34", ((TextView) fields.getChildAt(15)).getText().toString());
        settings.findViewById(R.id.encryption_key_confirm).performClick();
        String key = context.getSharedPreferences("backup", Context.MODE_PRIVATE).getString("encryption_key", null);
        assertEquals(64, key.length());
        // The key starts with the first group followed by the second.
        assertTrue(key.startsWith("ab1ccd34"));
        // Confirming queues a work tagged backup_signal, which succeeds and flags backup data as
        // changed.
        java.util.UUID signal = androidx.work.WorkManager.getInstance(context).getWorkInfosByTag("backup_signal").get().get(0).getId();
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, finished(signal).getState());
        assertTrue(((org.robolectric.shadows.ShadowBackupManager) org.robolectric.shadow.api.Shadow.extract(new android.app.backup.BackupManager(context))).isDataChanged());
    }

    @Test
    public void theBackupKeyScreenOpensAgainForTypingAfterAKeyWasKept() {
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(context);
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // The screen is opened, filled and confirmed twice, once per group, to show it reopens
        // after a key was kept.
        for (String group : new String[] {"ab12", "ef56"}) {
            clickRow(settings, R.string.settings_backup_key);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            android.view.ViewGroup fields = settings.findViewById(R.id.encryption_key_fields);
            assertTrue("the key screen is open", fields != null);
            // A fresh screen shows no leftover error.
            assertEquals(android.view.View.GONE, settings.findViewById(R.id.encryption_key_error).getVisibility());
            for (int i = 0; i < 16; i++) {
                ((TextView) fields.getChildAt(i)).setText(group);
            }
            settings.findViewById(R.id.encryption_key_confirm).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // Confirming a full key closes the key screen.
            assertNull(settings.findViewById(R.id.encryption_key_fields));
            // Each pass overwrites the key, which starts with its group repeated.
            assertTrue(context.getSharedPreferences("backup", Context.MODE_PRIVATE).getString("encryption_key", "").startsWith(group + group));
        }
    }

    /** Waits for a queued work to end, as WorkManager runs it on its own threads. */
    private androidx.work.WorkInfo finished(java.util.UUID id) throws Exception {
        // Polls up to 200 times, 20 ms apart, about 4 s.
        for (int i = 0; i < 200; i++) {
            androidx.work.WorkInfo info = androidx.work.WorkManager.getInstance(context).getWorkInfoById(id).get();
            // A work that already ran and is back in ENQUEUED has asked for a retry, and it counts
            // as ended too.
            if (info.getState().isFinished() || info.getRunAttemptCount() > 0 && info.getState() == androidx.work.WorkInfo.State.ENQUEUED) {
                return info;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("work " + id + " did not end");
    }

    /**
     * Enqueues a one-time work of the class with the given input and waits for it with finished.
     */
    private androidx.work.WorkInfo run(Class<? extends androidx.work.ListenableWorker> worker, androidx.work.Data input) throws Exception {
        androidx.work.OneTimeWorkRequest request = new androidx.work.OneTimeWorkRequest.Builder(worker).setInputData(input).build();
        androidx.work.WorkManager.getInstance(context).enqueue(request);
        return finished(request.getId());
    }

    @Test
    public void theConnectionIsKeptAliveFromItsStartUntilTheAccountLogsOutInTheSettings() throws Exception {
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(context);
        androidx.work.WorkManager work = androidx.work.WorkManager.getInstance(context);
        // Opening a chat queues the unique lifecycle work, which ends after one ping.
        openChat("15551234567@s.whatsapp.net");
        androidx.work.WorkInfo alive = finished(work.getWorkInfosForUniqueWork(com.lanvedor.messaging.xmpp.XmppLifecycleWorker.NAME).get().get(0).getId());
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED, alive.getState());
        assertEquals(1, alive.getOutputData().getInt("pings", 0));
        android.content.SharedPreferences metrics = context.getSharedPreferences("connection_metrics", Context.MODE_PRIVATE);
        // The connect count is written separately from the work's result, so it is polled until it
        // turns nonzero.
        for (int i = 0; i < 200 && metrics.getInt("connect_count", 0) == 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, metrics.getInt("connect_count", 0));

        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // Logging out clears the account in the background, so the account is polled until it is
        // null.
        clickRow(settings, R.string.settings_log_out);
        for (int i = 0; i < 200 && new BusinessAddressStore(context).account() != null; i++) {
            Thread.sleep(20);
        }
        assertNull(new BusinessAddressStore(context).account());
        // Run with no account, the worker does not succeed. It goes back to ENQUEUED after
        // running.
        androidx.work.WorkInfo refused = run(com.lanvedor.messaging.xmpp.XmppLifecycleWorker.class, androidx.work.Data.EMPTY);
        assertEquals(androidx.work.WorkInfo.State.ENQUEUED, refused.getState());
    }

    @Test
    public void aChatIntentReachingTheRunningHomeShowsTheChatOverTheTab() {
        new MessageQueue(new BusinessAddressStore(context)).send(MessageQueue.toJid("15552223333"), "See you at noon");
        org.robolectric.android.controller.ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // The chat intent reaches the Home that is already running, through onNewIntent.
        controller.newIntent(new Intent(context, HomeActivity.class).putExtra("jid", "15552223333@s.whatsapp.net"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        HomeActivity home = controller.get();
        // The chat appears as a fragment under CONVERSATION_TAG, showing the stored message.
        ConversationFragment chat = (ConversationFragment) home.getSupportFragmentManager().findFragmentByTag(HomeActivity.CONVERSATION_TAG);
        assertEquals("See you at noon", ((TextView) chat.messageList.getChildAt(0)).getText().toString());
    }

    @Test
    public void theChatsTabListsEachChatWithItsLastMessageAndOpensIt() {
        MessageQueue queue = new MessageQueue(new BusinessAddressStore(context));
        queue.send(MessageQueue.toJid("15554445555"), "first");
        queue.send(MessageQueue.toJid("15554445555"), "latest");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_chats).performClick();
        LinearLayout chats = home.findViewById(R.id.conversations_list);
        // Two messages to one contact give one row, which shows the latest text after the number.
        assertEquals(1, chats.getChildCount());
        assertEquals("15554445555: latest", ((TextView) chats.getChildAt(0)).getText().toString());
        chats.getChildAt(0).performClick();
        // Tapping the row opens the chat with the full jid.
        assertEquals("15554445555@s.whatsapp.net", shadowOf(home).getNextStartedActivity().getStringExtra("jid"));
    }

    @Test
    public void aProblemIsDescribedToSupportFromHelpAndTheHelpCenterOpensInTheBrowser() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        clickRow(settings, R.string.settings_help);
        com.lanvedor.inappsupport.ui.SupportTopicsActivity help = Robolectric.buildActivity(com.lanvedor.inappsupport.ui.SupportTopicsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        LinearLayout topics = help.findViewById(R.id.support_topics);
        // The first topic opens the in-app browser on the help center URL.
        topics.getChildAt(0).performClick();
        com.lanvedor.webview.ui.WaInAppBrowsingActivity browser = Robolectric.buildActivity(com.lanvedor.webview.ui.WaInAppBrowsingActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        assertEquals(context.getString(R.string.support_help_center_url), shadowOf(browser.webView).getLastLoadedUrl());

        // The third topic opens the problem form.
        topics.getChildAt(2).performClick();
        com.lanvedor.support.DescribeProblemActivity describe = Robolectric.buildActivity(com.lanvedor.support.DescribeProblemActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        // Sending an empty description only shows a toast.
        describe.findViewById(R.id.describe_problem_send).performClick();
        assertEquals(context.getString(R.string.describe_problem_empty), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((TextView) describe.findViewById(R.id.describe_problem_text)).setText("The ad does not start");
        describe.findViewById(R.id.describe_problem_send).performClick();
        assertTrue(describe.isFinishing());
        // The description is sent as a message to SUPPORT_JID with "Ads: " in front.
        IncomingMessageEvent sent = new MessageQueue(new BusinessAddressStore(context)).load(MessageQueue.toJid(com.lanvedor.support.DescribeProblemActivity.SUPPORT_JID)).get(0);
        assertEquals("Ads: The ad does not start", sent.getText());
    }

    @Test
    public void aPollCreatedFromTheChatMenuNeedsTwoOptionsAndShowsInTheChat() {
        Conversation chat = openChat("15556667777@s.whatsapp.net");
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.poll_send));
        com.lanvedor.polls.PollCreatorActivity poll = Robolectric.buildActivity(com.lanvedor.polls.PollCreatorActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        ((TextView) poll.findViewById(R.id.poll_question)).setText("Opening hours?");
        LinearLayout options = poll.findViewById(R.id.poll_options);
        ((TextView) options.getChildAt(0)).setText("9-17");
        // A question with one option is refused as incomplete.
        poll.findViewById(R.id.poll_send).performClick();
        assertEquals(context.getString(R.string.poll_incomplete), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((TextView) options.getChildAt(3)).setText("10-18");
        poll.findViewById(R.id.poll_send).performClick();
        assertTrue(poll.isFinishing());
        LinearLayout messages = openChat("15556667777@s.whatsapp.net").findViewById(R.id.conversation_messages);
        // The chat shows the poll as "Poll: <question> (<options joined by " / ">)".
        assertEquals("Poll: Opening hours? (9-17 / 10-18)", ((TextView) messages.getChildAt(0)).getText().toString());
    }

    @Test
    public void aNewChatIsStartedWithAContactPickedByNumber() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_chats).performClick();
        home.findViewById(R.id.conversations_new_chat).performClick();
        Intent pickerIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        com.lanvedor.contact.picker.ContactPicker picker = Robolectric.buildActivity(com.lanvedor.contact.picker.ContactPicker.class, pickerIntent).setup().get();
        ((TextView) picker.findViewById(R.id.contact_picker_number)).setText("555 123");
        // "555 123" is refused as too short.
        picker.findViewById(R.id.contact_picker_use_number).performClick();
        assertEquals(context.getString(R.string.contact_picker_short_number), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((TextView) picker.findViewById(R.id.contact_picker_number)).setText("+1 555 123 4567");
        // "+1 555 123 4567" is reduced to its digits and returned as the picked result.
        picker.findViewById(R.id.contact_picker_use_number).performClick();
        Intent picked = shadowOf(picker).getResultIntent();
        shadowOf(home).receiveResult(pickerIntent, android.app.Activity.RESULT_OK, picked);
        // The result opens a chat with jid 15551234567 at the user server.
        assertEquals("15551234567@s.whatsapp.net", shadowOf(home).getNextStartedActivity().getStringExtra("jid"));
    }

    @Test
    public void aBroadcastListKeepsThePickedRecipientsAndRefusesBusinesses() {
        // Creates the server data directory from registerAccount.
        new File(context.getFilesDir(), "server-test").mkdirs();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15558889999").apply();
        // Acting as 15558889999, an iq of type set carrying a business profile description makes
        // that account a business.
        new BusinessAddressStore(context).exchange(app.core.ProtocolNode.wrap(app.core.ProtocolNode.wrap(new app.core.ProtocolNode("description", "Bakery", null), "business_profile", null),
                "iq", new app.core.NodeAttribute[]{new app.core.NodeAttribute("id", "1"), new app.core.NodeAttribute("type", "set")}));
        // Back to the main account, which then writes to the business and to a plain contact.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        MessageQueue queue = new MessageQueue(new BusinessAddressStore(context));
        queue.send(MessageQueue.toJid("15558889999"), "Two loaves please");
        queue.send(MessageQueue.toJid("15551110000"), "Hello");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_chats).performClick();
        home.findViewById(R.id.conversations_broadcast).performClick();
        com.lanvedor.conversation.EditBroadcastRecipientsSelector selector = Robolectric.buildActivity(com.lanvedor.conversation.EditBroadcastRecipientsSelector.class, shadowOf(home).getNextStartedActivity()).setup().get();
        LinearLayout rows = selector.findViewById(R.id.recipients_list);
        // Both chats are listed as possible recipients.
        assertEquals(2, rows.getChildCount());
        selector.findViewById(R.id.recipients_save).performClick();
        // Saving with nobody picked is refused.
        assertEquals(context.getString(R.string.broadcast_recipients_none), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.widget.CheckBox box = rows.getChildAt(i).findViewById(R.id.recipient_name);
            if (box.getText().toString().equals("15558889999")) {
                // The business row explains that it can't be added, and the test leaves it
                // unpicked.
                assertEquals("You can't add this business to a Broadcast list.", ((TextView) rows.getChildAt(i).findViewById(R.id.recipient_status)).getText().toString());
            } else {
                box.performClick();
            }
        }
        selector.findViewById(R.id.recipients_save).performClick();
        assertEquals(context.getString(R.string.broadcast_recipients_saved), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Only the plain contact is stored under the "broadcast" list.
        assertEquals(java.util.List.of("15551110000@s.whatsapp.net"), queue.broadcastRecipients("broadcast", null));
    }

    @Test
    public void aMemberSuggestsAGroupForACommunityAndItsOwnerApprovesIt() {
        // Acting as the member 15559990000, the member opens the community of 15550001 from their
        // chat.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15559990000").apply();
        Conversation chat = openChat("15550001@s.whatsapp.net");
        chat.onOptionsItemSelected(new RoboMenuItem(R.id.community_members));
        com.lanvedor.community.CommunityHomeActivity theirs = Robolectric.buildActivity(com.lanvedor.community.CommunityHomeActivity.class, shadowOf(chat).getNextStartedActivity()).setup().get();
        ((TextView) theirs.findViewById(R.id.community_suggestion)).setText("Weekend market");
        theirs.findViewById(R.id.community_suggest).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The suggested group appears at once in the member's list.
        assertEquals(1, ((LinearLayout) theirs.findViewById(R.id.community_suggested_groups)).getChildCount());

        // Back as the owner, the community is opened from the chats tab.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_chats).performClick();
        home.findViewById(R.id.conversations_community).performClick();
        com.lanvedor.community.CommunityHomeActivity own = Robolectric.buildActivity(com.lanvedor.community.CommunityHomeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The members text lists the owner and the member.
        assertEquals(context.getString(R.string.community_members, "15550001, 15559990000"), ((TextView) own.findViewById(R.id.community_members)).getText().toString());
        LinearLayout groups = own.findViewById(R.id.community_groups);
        // The note under the groups list is the third child of the list's parent and shows while
        // no group is linked.
        android.view.View groupsNote = ((android.view.ViewGroup) groups.getParent()).getChildAt(2);
        assertEquals(android.view.View.VISIBLE, groupsNote.getVisibility());
        LinearLayout row = (LinearLayout) ((LinearLayout) own.findViewById(R.id.community_suggested_groups)).getChildAt(0);
        // The row's second child approves the suggestion.
        row.getChildAt(1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, ((LinearLayout) own.findViewById(R.id.community_suggested_groups)).getChildCount());
        assertEquals("Weekend market", ((TextView) groups.getChildAt(0)).getText().toString());
        // The approved group moves to the groups list, and the note hides.
        assertEquals(android.view.View.GONE, groupsNote.getVisibility());
    }

    @Test
    public void theOwnerLinksOneOfTheirGroupsToTheCommunityWithFlag5077AndOnlyOnce() {
        MessageQueue queue = new MessageQueue(new BusinessAddressStore(context));
        // One group chat, with a jid at g.us, and one user chat exist.
        queue.send(MessageQueue.toJid("120363001@g.us"), "Market stalls");
        queue.send(MessageQueue.toJid("15551234567@s.whatsapp.net"), "hi");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_chats).performClick();
        home.findViewById(R.id.conversations_community).performClick();
        com.lanvedor.community.CommunityHomeActivity own = Robolectric.buildActivity(com.lanvedor.community.CommunityHomeActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        own.findViewById(R.id.community_link_group).performClick();
        Intent linkIntent = shadowOf(own).getNextStartedActivityForResult().intent;
        com.lanvedor.xfamily.groups.ui.LinkExistingGroupActivity link = Robolectric.buildActivity(com.lanvedor.xfamily.groups.ui.LinkExistingGroupActivity.class, linkIntent).setup().get();
        LinearLayout rows = link.findViewById(R.id.recipients_list);
        // Only the group chat can be linked.
        assertEquals(1, rows.getChildCount());
        android.view.View linkButton = link.findViewById(R.id.recipients_save);
        rows.getChildAt(0).findViewById(R.id.recipient_name).performClick();
        // Flag 5077 is off, so a picked group leaves the link button disabled.
        assertFalse(linkButton.isEnabled());

        // Sets flag 5077 in the ab_props preferences.
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putBoolean("5077", true).apply();
        // Two taps uncheck and then check the row, so its state is worked out again with the flag
        // on.
        rows.getChildAt(0).findViewById(R.id.recipient_name).performClick();
        rows.getChildAt(0).findViewById(R.id.recipient_name).performClick();
        assertTrue(linkButton.isEnabled());
        linkButton.performClick();
        assertTrue(link.isFinishing());
        // The link screen's OK result is fed back to the community screen.
        shadowOf(own).receiveResult(linkIntent, android.app.Activity.RESULT_OK, null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The linked group is listed by its user part.
        assertEquals("120363001", ((TextView) ((LinearLayout) own.findViewById(R.id.community_groups)).getChildAt(0)).getText().toString());

        com.lanvedor.xfamily.groups.ui.LinkExistingGroupActivity again = Robolectric.buildActivity(com.lanvedor.xfamily.groups.ui.LinkExistingGroupActivity.class, linkIntent).setup().get();
        ((LinearLayout) again.findViewById(R.id.recipients_list)).getChildAt(0).findViewById(R.id.recipient_name).performClick();
        // A group that is already linked can't be picked again.
        assertFalse(again.findViewById(R.id.recipients_save).isEnabled());
    }

    @Test
    public void aCommunityThatCannotBeReachedShowsItsErrorAfterTheRetries() {
        // Without an account the community can't be loaded.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().remove("phone_number").apply();
        com.lanvedor.community.CommunityHomeActivity home = Robolectric.buildActivity(com.lanvedor.community.CommunityHomeActivity.class,
                new Intent().putExtra("community", "15550001@s.whatsapp.net")).setup().get();
        // Idling runs the posted attempts until the error is shown.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.community_error).getVisibility());
    }

    @Test
    public void aSentMessageIsEditedFromItsMenuAndTheChatShowsTheNewText() {
        Conversation chat = openChat("15551234567@s.whatsapp.net");
        ((TextView) chat.findViewById(R.id.entry)).setText("Pick up at 5");
        chat.findViewById(R.id.conversation_send).performClick();
        LinearLayout messages = chat.findViewById(R.id.conversation_messages);
        // A long press opens a popup menu, and its edit action starts the edit screen.
        messages.getChildAt(0).performLongClick();
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.edit_message, 0);
        Intent editIntent = shadowOf(chat).getNextStartedActivity();

        com.lanvedor.conversation.EditMessageActivity edit = Robolectric.buildActivity(com.lanvedor.conversation.EditMessageActivity.class, editIntent).setup().get();
        TextView entry = edit.findViewById(R.id.entry);
        // The edit screen opens holding the message's current text.
        assertEquals("Pick up at 5", entry.getText().toString());
        // Whitespace-only text is refused, and the screen stays open.
        entry.setText("   ");
        edit.findViewById(R.id.send).performClick();
        assertEquals(false, edit.isFinishing());
        entry.setText("Pick up at 6");
        edit.findViewById(R.id.send).performClick();
        assertTrue(edit.isFinishing());

        messages = openChat("15551234567@s.whatsapp.net").findViewById(R.id.conversation_messages);
        // A newly opened chat shows the edited text.
        assertEquals("Pick up at 6", ((TextView) messages.getChildAt(0)).getText().toString());
    }

    @Test
    public void theEditScreensPanelSlidesInWhenTheKeyboardShrinksItAndALinkTypedShowsItsPreview() {
        IncomingMessageEvent sent = new MessageQueue(new BusinessAddressStore(context)).send(MessageQueue.toJid("15551234567"), "See you");
        Intent intent = new Intent(context, com.lanvedor.conversation.EditMessageActivity.class);
        // The message key is put into the intent with IntentExtras, the form the edit screen reads
        // it in.
        app.core.IntentExtras.putKey(intent, sent.key);
        com.lanvedor.conversation.EditMessageActivity edit = Robolectric.buildActivity(com.lanvedor.conversation.EditMessageActivity.class, intent).setup().get();
        android.view.View layout = edit.findViewById(R.id.conversation_layout);
        android.view.View footer = edit.findViewById(R.id.footer_container);

        layout.layout(0, 0, 480, 1200);
        // After two layouts at 1200 px the panel stays hidden at alpha 0.
        layout.layout(0, 0, 480, 1200);
        assertEquals(0f, footer.getAlpha(), 0f);
        // A layout 400 px shorter, as when a keyboard opens, makes the panel fully visible.
        layout.layout(0, 0, 480, 800);
        assertEquals(1f, footer.getAlpha(), 0f);

        assertEquals(android.view.View.GONE, edit.findViewById(R.id.web_page_preview_container).getVisibility());
        ((TextView) edit.findViewById(R.id.entry)).setText("See https://example.com/menu");
        assertEquals(android.view.View.VISIBLE, edit.findViewById(R.id.web_page_preview_container).getVisibility());
    }
}
