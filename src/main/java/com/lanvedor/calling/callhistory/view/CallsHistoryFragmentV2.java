package com.lanvedor.calling.callhistory.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanvedor.app.WaApplication;
import com.lanvedor.calling.callhistory.group.GroupCallParticipantPicker;
import com.lanvedor.calling.callhistory.group.GroupCallParticipantPickerSheet;
import com.lanvedor.calling.calllink.view.CallLinkActivity;
import com.lanvedor.jid.UserJid;
import com.lanvedor.w4y.R;

import X.HomeTabPage;
import X.LazyContentHost;
import X.SearchQuery;
import X.TabHostCallback;
import X.TabVisibilityListener;
import app.core.AppComponent;
import app.core.CallGroupOwner;
import app.core.CallGroupRow;
import app.core.CallLogStore;
import app.core.IncomingMessageEvent;
import app.core.MeManager;
import app.core.MessageQueue;
import app.core.ScheduleCallRow;
import app.core.ViewLongClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The calls tab of the home screen: the account's calls, latest first. "New group call" picks the
 * participants of a call in the group-call picker; a tap on a call opens the picker's sheet over
 * the tab with that call's contacts, to call them again, and a long press on it offers to delete it.
 * "Call link" shows the account's call link.
 */
public class CallsHistoryFragmentV2 extends Fragment implements HomeTabPage, LazyContentHost, TabVisibilityListener {
    /** The request code of the group-call pickers; their result starts the call. */
    public static final int PICK_PARTICIPANTS = 1;

    public LinearLayout callList;
    public boolean contentLoaded;
    /** The text the calls are narrowed to; empty when the tab is not searching. */
    public String searchText = "";
    public boolean isNotSearching = true;
    /** Off while a call's delete question is up, so that another long press is ignored. */
    public boolean longClickEnabled = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calls_history, container, false);
        callList = view.findViewById(R.id.calls_history_list);
        view.findViewById(R.id.calls_history_new_group_call).setOnClickListener(v -> openParticipantPicker());
        view.findViewById(R.id.calls_history_call_link).setOnClickListener(v -> startActivity(new Intent(requireContext(), CallLinkActivity.class)));
        return view;
    }

    /** The full-screen picker, opened from the call log (44) or, while searching, from search (16). */
    public void openParticipantPicker() {
        startActivityForResult(new Intent(requireContext(), GroupCallParticipantPicker.class).putExtra("call_from_ui", isNotSearching ? 44 : 16), PICK_PARTICIPANTS);
    }

    /**
     * The sheet with the call's contacts that the account has chats with, preselected; the others
     * are counted in "hidden_jids".
     */
    public void openCallAgainSheet(CallLogStore.Call call) {
        Set<String> contacts = new HashSet<>();
        for (IncomingMessageEvent chat : messageQueue().chats()) {
            contacts.add(chat.key.remoteJid.getRawString());
        }
        ArrayList<String> shown = new ArrayList<>();
        for (String jid : call.jids) {
            if (contacts.contains(jid)) {
                shown.add(jid);
            }
        }
        startActivityForResult(new Intent(requireContext(), GroupCallParticipantPickerSheet.class)
                .putStringArrayListExtra("jids", shown)
                .putExtra("hidden_jids", call.jids.size() - shown.size()), PICK_PARTICIPANTS);
    }

    /** The picked participants are called, and the call is kept in the history. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_PARTICIPANTS && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> jids = data.getStringArrayListExtra("jids");
            if (jids != null && !jids.isEmpty()) {
                startGroupCall(jids);
            }
        }
    }

    public void startGroupCall(List<String> jids) {
        AppComponent appComponent = WaApplication.getAppComponent(requireContext());
        List<UserJid> invited = new ArrayList<>();
        for (String jid : jids) {
            invited.add(MessageQueue.toJid(jid));
        }
        AppComponent.callLogStore(appComponent).add(jids);
        AppComponent.callRepository(appComponent).engine.startCall(MessageQueue.toJid(MeManager.getMe(AppComponent.getMeManager(appComponent)).user), null, invited);
        if (callList != null) {
            showCalls();
        }
    }

    public MessageQueue messageQueue() {
        return (MessageQueue) WaApplication.getAppComponent(requireContext()).messageQueueProvider.get();
    }

    /** Shows the calls of the history, those with a contact matching the search. */
    public void showCalls() {
        callList.removeAllViews();
        for (CallLogStore.Call call : AppComponent.callLogStore(WaApplication.getAppComponent(requireContext())).calls()) {
            List<String> users = new ArrayList<>();
            for (String jid : call.jids) {
                users.add(jid.substring(0, jid.indexOf('@')));
            }
            String names = TextUtils.join(", ", users);
            if (!names.contains(searchText)) {
                continue;
            }
            TextView row = new TextView(requireContext());
            row.setText(getString(R.string.calls_history_row, names, android.text.format.DateUtils.getRelativeTimeSpanString(call.time)));
            row.setPadding(32, 32, 32, 32);
            row.setOnClickListener(v -> openCallAgainSheet(call));
            ViewLongClickListener.attach(row, new CallGroupRow(call), new CallGroupOwner(this, row), 3);
            callList.addView(row);
        }
    }

    /** A long-pressed call asks whether it is deleted from the history. */
    public void onCallGroupLongClicked(CallGroupRow row, CallGroupOwner owner) {
        longClickEnabled = false;
        new AlertDialog.Builder(requireContext()).setMessage(R.string.calls_history_delete_call)
                .setPositiveButton(R.string.calls_history_delete, (dialog, which) -> {
                    AppComponent.callLogStore(WaApplication.getAppComponent(requireContext())).remove(row.call);
                    showCalls();
                })
                .setNegativeButton(R.string.cancel, null)
                .setOnDismissListener(dialog -> longClickEnabled = true)
                .show();
    }

    /** A planned call is a call of the history: a long press asks the same. */
    public static void onScheduleCallLongClicked(ScheduleCallRow row, CallsHistoryFragmentV2 fragment) {
        fragment.onCallGroupLongClicked(row, null);
    }

    /** The calls are read when the tab is first shown. */
    @Override
    public void loadContent() {
        contentLoaded = true;
        showCalls();
    }

    @Override
    public boolean isContentLoaded() {
        return contentLoaded;
    }

    @Override
    public void onVisibilityChanging(boolean visible) {
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible && callList != null) {
            showCalls();
        }
    }

    @Override
    public void attachTabHost(TabHostCallback callback) {
    }

    @Override
    public boolean hasSearch() {
        return true;
    }

    @Override
    public void onSearchQueryChanged(SearchQuery query) {
        searchText = query.text == null ? "" : query.text;
        isNotSearching = searchText.isEmpty();
        if (callList != null) {
            showCalls();
        }
    }

    @Override
    public int getTabId() {
        return 300;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public void onTabReselected() {
    }

    @Override
    public void onTabUnselected() {
    }

    @Override
    public boolean isEmpty() {
        return callList == null || callList.getChildCount() == 0;
    }
}
