package com.lanvedor.conversationslist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanvedor.Conversation;
import com.lanvedor.app.WaApplication;
import com.lanvedor.community.CommunityHomeActivity;
import com.lanvedor.contact.picker.ContactPicker;
import com.lanvedor.conversation.EditBroadcastRecipientsSelector;
import com.lanvedor.w4y.R;

import X.HomeTabPage;
import X.LazyContentHost;
import X.SearchQuery;
import X.TabHostCallback;
import X.TabVisibilityListener;
import app.core.BusinessCategoryHelper;
import app.core.IncomingMessageEvent;
import app.core.MessageQueue;

/**
 * The chats tab of the home screen: each chat with its last message, latest first; a tap opens
 * the chat.
 */
public class ConversationsFragment extends Fragment implements HomeTabPage, LazyContentHost, TabVisibilityListener {
    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public BusinessCategoryHelper businessCategoryHelper;
    /** The request code of the contact picker that starts a new chat. */
    public static final int PICK_CONTACT = 1;

    public LinearLayout chatList;
    public boolean contentLoaded;
    /** A chat waiting to be opened, cleared when another one opens. */
    public final app.core.ResultItem pendingState = new app.core.ResultItem();

    /** Opens the chat with the user. */
    public void openChat(com.lanvedor.jid.UserJid userJid) {
        startActivity(new Intent(requireContext(), Conversation.class).putExtra("jid", userJid.getRawString()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conversations, container, false);
        chatList = view.findViewById(R.id.conversations_list);
        view.findViewById(R.id.conversations_new_chat).setOnClickListener(v -> startActivityForResult(new Intent(requireContext(), ContactPicker.class), PICK_CONTACT));
        view.findViewById(R.id.conversations_community).setOnClickListener(v -> startActivity(new Intent(requireContext(), CommunityHomeActivity.class)));
        view.findViewById(R.id.conversations_broadcast).setOnClickListener(v -> startActivity(new Intent(requireContext(), EditBroadcastRecipientsSelector.class)));
        return view;
    }

    /** A contact picked for a new chat opens that chat. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_CONTACT && resultCode == android.app.Activity.RESULT_OK && data != null) {
            startActivity(new Intent(requireContext(), Conversation.class).putExtra("jid", data.getStringExtra("jid")));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (contentLoaded) {
            showChats();
        }
    }

    /** The chats are read when the tab is first shown. */
    @Override
    public void loadContent() {
        contentLoaded = true;
        showChats();
    }

    @Override
    public boolean isContentLoaded() {
        return contentLoaded;
    }

    @Override
    public void onVisibilityChanging(boolean visible) {
    }

    /** A shown tab reads the chats again, so a chat written to meanwhile shows its last message. */
    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible && chatList != null) {
            showChats();
        }
    }

    @Override
    public void attachTabHost(TabHostCallback callback) {
    }

    @Override
    public boolean hasSearch() {
        return false;
    }

    @Override
    public void onSearchQueryChanged(SearchQuery query) {
    }

    @Override
    public int getTabId() {
        return 100;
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
        return chatList == null || chatList.getChildCount() == 0;
    }

    /** Shows the account's chats as the server keeps them. */
    public void showChats() {
        chatList.removeAllViews();
        MessageQueue messageQueue = (MessageQueue) WaApplication.getAppComponent(requireContext()).messageQueueProvider.get();
        for (IncomingMessageEvent last : messageQueue.chats()) {
            TextView row = new TextView(requireContext());
            row.setText(getString(R.string.conversations_row, last.key.remoteJid.user, last.getText()));
            row.setPadding(32, 32, 32, 32);
            row.setOnClickListener(v -> startActivity(new Intent(requireContext(), Conversation.class).putExtra("jid", last.key.remoteJid.getRawString())));
            chatList.addView(row);
        }
    }

    /** The selection of chats while the user picks several; null when none is being picked. */
    public Object isSelecting;
}
