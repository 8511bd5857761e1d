/*
 * Drives the group-call flow with Robolectric: the calls tab on the home screen opens a
 * participant picker, the picker's result goes back to home and starts a call, and a call history
 * row later reopens a bottom-sheet picker. Setup stores a phone number, points the server data_dir
 * preference at a folder in the files directory, sets an ab_props entry and sends one message to
 * each of two jids, so the pickers have two chats to list. tapContact clicks a contact row by its
 * jid user, and touch sends a press and a release at one height and then drains the main looper.
 * Other tests cover the sheet's preselection, taps above the sheet, the search header, and long
 * presses in the history and on the call link screen.
 */
package com.lanvedor.calling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lanvedor.HomeActivity;
import com.lanvedor.app.WaApplication;
import com.lanvedor.calling.callhistory.group.GroupCallParticipantPicker;
import com.lanvedor.calling.callhistory.group.GroupCallParticipantPickerSheet;
import com.lanvedor.calling.calllink.view.CallLinkActivity;
import com.lanvedor.w4y.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.util.Arrays;

import app.core.AppComponent;
import app.core.BusinessAddressStore;
import app.core.CallInfo;
import app.core.CallLogStore;
import app.core.ChatInfo2;
import app.core.MessageQueue;

/** J89: the group call's participants picked from the calls tab, in the picker and its sheet. */
@RunWith(RobolectricTestRunner.class)
public class GroupCallJobsTest {
    /**
     * Application context, set again before each test and used for preferences and string lookups.
     */
    private Context context;

    @Before
    public void registerAccountWithTwoChats() {
        context = RuntimeEnvironment.getApplication();
        // Each test starts from this stored phone number under account/phone_number, written
        // before any screen is built.
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550001").apply();
        // The server's data_dir becomes a server-calls folder inside the app's files directory.
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new File(context.getFilesDir(), "server-calls").getPath()).apply();
        // ab_props entry 5370 starts at 2; the search test later sets it to 0, and the picker then
        // lists no header row.
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putInt("5370", 2).apply();
        // One message to each jid gives the account two chats, which the pickers below list as
        // ChatInfo2 rows.
        MessageQueue messages = new MessageQueue(new BusinessAddressStore(context));
        messages.send(MessageQueue.toJid("15551111111@s.whatsapp.net"), "hello Ann");
        messages.send(MessageQueue.toJid("15552222222@s.whatsapp.net"), "hello Bob");
    }

    /**
     * Scans the adapter from position 0 and clicks the first ChatInfo2 whose jid user equals user,
     * passing the position as both position and id; header and footer rows are skipped because
     * they are not ChatInfo2. If no row matches, the test fails with an AssertionError instead of
     * silently clicking nothing.
     */
    private static void tapContact(ListView list, String user) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof ChatInfo2 && ((ChatInfo2) item).jid.user.equals(user)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError(user + " is not listed");
    }

    @Test
    public void aGroupCallPickedFromTheCallsTabStartsAndIsCalledAgainFromItsSheet() {
        // The calls tab and its new group call button start the picker; the intent is read back
        // from the shadow rather than launched, and its call_from_ui extra must be 44.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_calls).performClick();
        home.findViewById(R.id.calls_history_new_group_call).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(44, opened.getIntExtra("call_from_ui", 0));

        // The picker is built from that same intent. Its list has 3 rows: a header row whose text
        // is the string checked next, plus the two chats from setup.
        GroupCallParticipantPicker picker = Robolectric.buildActivity(GroupCallParticipantPicker.class, opened).setup().get();
        ListView list = picker.findViewById(R.id.contact_picker_contacts);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f12172b), ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        tapContact(list, "15551111111");
        tapContact(list, "15552222222");
        // Done finishes the picker with a result, and receiveResult hands that result code and
        // intent to home as if the picker had returned; the call only starts after this hand-back.
        picker.findViewById(R.id.contact_picker_done).performClick();
        shadowOf(home).receiveResult(opened, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The call repository then reports an active call with both picked jids as participants,
        // and the history list has one row.
        CallInfo call = AppComponent.callRepository(WaApplication.getAppComponent(home)).getCallInfo();
        assertTrue(call.isInCall);
        assertTrue(call.participants.containsKey(MessageQueue.toJid("15551111111@s.whatsapp.net")));
        assertTrue(call.participants.containsKey(MessageQueue.toJid("15552222222@s.whatsapp.net")));
        LinearLayout calls = home.findViewById(R.id.calls_history_list);
        assertEquals(1, calls.getChildCount());

        // A call with someone the account has no chat with: the sheet lists the others and counts them.
        AppComponent.callLogStore(WaApplication.getAppComponent(home))
                .add(Arrays.asList("15551111111@s.whatsapp.net", "15553333333@s.whatsapp.net"));
        // Leaving the calls tab and opening it again shows the history after the log entry above
        // was added.
        home.findViewById(R.id.home_tab_chats).performClick();
        home.findViewById(R.id.home_tab_calls).performClick();
        // Clicking row 0 starts the sheet rather than a call, and the intent's hidden_jids extra
        // must be 1.
        calls.getChildAt(0).performClick();
        Intent again = shadowOf(home).getNextStartedActivity();
        assertEquals(1, again.getIntExtra("hidden_jids", 0));
        GroupCallParticipantPickerSheet sheet = Robolectric.buildActivity(GroupCallParticipantPickerSheet.class, again).setup().get();
        // Idling the main looper runs the work posted while the sheet was set up, before its list
        // and selection are read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView sheetList = sheet.getListView();
        // Expected are one footer row and one preselected contact, which is the participant that
        // has a chat.
        assertEquals(1, sheetList.getFooterViewsCount());
        assertEquals(1, sheet.selectedContacts.size());
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f121160), ((TextView) sheet.findViewById(R.id.sheet_title)).getText().toString());

        // Back works in layers: the first press closes the open search holder, and the second
        // leaves the sheet's behavior in STATE_HIDDEN.
        sheet.findViewById(R.id.search_btn).performClick();
        assertEquals(android.view.View.VISIBLE, sheet.findViewById(R.id.search_holder_sheet).getVisibility());
        sheet.onBackPressed();
        assertEquals(android.view.View.GONE, sheet.findViewById(R.id.search_holder_sheet).getVisibility());
        sheet.onBackPressed();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.bottomSheetBehavior.getState());
    }

    @Test
    public void aPreselectedParticipantUntickedInTheSheetStaysOffAndIsNotHandedBack() {
        // The sheet is opened directly with two jids in its jids extra, and both are selected once
        // the looper has run.
        Intent opened = new Intent(context, GroupCallParticipantPickerSheet.class).putStringArrayListExtra("jids",
                new java.util.ArrayList<>(Arrays.asList("15551111111@s.whatsapp.net", "15552222222@s.whatsapp.net")));
        GroupCallParticipantPickerSheet sheet = Robolectric.buildActivity(GroupCallParticipantPickerSheet.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, sheet.selectedContacts.size());

        // Tapping a preselected contact unticks it. After idling, the selected-names text holds
        // only the remaining user.
        tapContact(sheet.getListView(), "15551111111");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sheet.selectedContacts.size());
        assertEquals("15552222222", ((TextView) sheet.findViewById(R.id.contact_picker_selected)).getText().toString());
        // Done returns the selection as full jid strings in the result's jids extra, without the
        // unticked one.
        sheet.findViewById(R.id.contact_picker_done).performClick();
        assertEquals(Arrays.asList("15552222222@s.whatsapp.net"), shadowOf(sheet).getResultIntent().getStringArrayListExtra("jids"));
    }

    /** A touch on the view at the height y, from press to release, and the click it makes. */
    private static void touch(android.view.View view, float y) {
        // Down at time 0 and up at time 10, both at x 10 and the given y, with meta state 0. They
        // are dispatched straight to the view, not through the activity.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 10, y, 0));
        // Idling runs any click or hide the release posted, before the caller reads state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTapAboveTheSheetHidesItAndATapOnItDoesNot() {
        Intent opened = new Intent(context, GroupCallParticipantPickerSheet.class)
                .putStringArrayListExtra("jids", new java.util.ArrayList<>(Arrays.asList("15551111111@s.whatsapp.net")));
        // visible() attaches the window so the views are laid out and the sheet's getTop has a
        // real value.
        GroupCallParticipantPickerSheet sheet = Robolectric.buildActivity(GroupCallParticipantPickerSheet.class, opened).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View background = sheet.findViewById(R.id.background);
        // top is the sheet's upper edge in its parent, and it must be above 0 so that a point
        // exists above the sheet to tap.
        int top = sheet.bottomSheetView.getTop();
        assertTrue("the sheet leaves room above it: " + top, top > 0);
        // Where the touch was is kept by TouchDispatcher 6, and the tap reads it.
        touch(background, top + 1);
        // A tap at top + 1 lands on the sheet, so its state must be anything but hidden; the tap
        // at top - 1 falls on the background above it and hides the sheet.
        assertFalse(BottomSheetBehavior.STATE_HIDDEN == sheet.bottomSheetBehavior.getState());
        touch(background, top - 1);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.bottomSheetBehavior.getState());
    }

    @Test
    public void aSearchGetsTheSearchHeaderAndWithoutGroupCallingThereIsNoHeader() {
        // call_from_ui 16 opens the picker. The query 1555111 matches 15551111111 but not
        // 15552222222, leaving 2 rows, the first being a header with the string checked next.
        Intent fromSearch = new Intent(context, GroupCallParticipantPicker.class).putExtra("call_from_ui", 16);
        GroupCallParticipantPicker picker = Robolectric.buildActivity(GroupCallParticipantPicker.class, fromSearch).setup().get();
        picker.onSearchQueryChanged("1555111");
        ListView list = picker.getListView();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals(context.getString(R.string.APKTOOL_DUMMYVAL_0x7f12172d), ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());

        // With ab_props 5370 at 0, the picker lists only the two chats and no header, and
        // isCalledFromCallLog is false. putExtra changes fromSearch itself, so the 16 is
        // overwritten with 44.
        context.getSharedPreferences("ab_props", Context.MODE_PRIVATE).edit().putInt("5370", 0).apply();
        GroupCallParticipantPicker plain = Robolectric.buildActivity(GroupCallParticipantPicker.class, fromSearch.putExtra("call_from_ui", 44)).setup().get();
        assertEquals(2, plain.getListView().getAdapter().getCount());
        assertFalse(plain.isCalledFromCallLog());
    }

    @Test
    public void aLongPressedCallIsDeletedFromTheHistoryAndALongPressedCallLinkIsCopied() {
        // The call goes into the log before home is built, so the calls tab shows it as row 0.
        CallLogStore log = AppComponent.callLogStore(WaApplication.getAppComponent(context));
        log.add(Arrays.asList("15551111111@s.whatsapp.net"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_tab_calls).performClick();
        LinearLayout calls = home.findViewById(R.id.calls_history_list);
        // A second long press must not open a new dialog, so the latest dialog is still the first
        // one.
        assertTrue(calls.getChildAt(0).performLongClick());
        AlertDialog question = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(calls.getChildAt(0).performLongClick());
        assertEquals(question, ShadowAlertDialog.getLatestAlertDialog());
        // Confirming deletes the call, and idling lets the removal run; afterwards the list and
        // the log are both empty.
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, calls.getChildCount());
        assertTrue(log.calls().isEmpty());

        // The call link button starts CallLinkActivity, and the activity built from that intent
        // shows a link text with the expected prefix.
        home.findViewById(R.id.calls_history_call_link).performClick();
        CallLinkActivity callLink = Robolectric.buildActivity(CallLinkActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView link = callLink.findViewById(R.id.call_link_text);
        assertTrue(link.getText().toString().startsWith("https://call.w4y/"));
        // A long press on the link puts its whole text in the clipboard as the first item of the
        // primary clip.
        assertTrue(link.performLongClick());
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
