package com.lanvedor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.app.WaApplication;
import com.lanvedor.jid.Jid;
import com.lanvedor.w4y.R;

import app.core.ChatActivityFragment;
import app.core.IncomingMessageEvent;
import app.core.MessageQueue;

/**
 * A chat: its messages, oldest first, and an entry from which the account sends a new one. The chat
 * is the one named by the "jid" extra of the hosting activity's intent (the chat screen, or the
 * home screen that HomeIntentAction hands an opened chat to).
 */
public class ConversationFragment extends ChatActivityFragment {
    public MessageQueue messageQueue;
    public Jid chat;
    public LinearLayout messageList;
    public EditText entry;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conversation_fragment, container, false);
        messageQueue = (MessageQueue) WaApplication.getAppComponent(requireContext()).messageQueueProvider.get();
        messageList = view.findViewById(R.id.conversation_messages);
        entry = view.findViewById(R.id.conversation_entry);
        view.findViewById(R.id.conversation_send).setOnClickListener(v -> sendMessage());
        String jid = requireActivity().getIntent().getStringExtra("jid");
        if (jid != null) {
            chat = MessageQueue.toJid(jid);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each return, so a message edited on another screen shows its new text.
        showMessages();
    }

    /** Shows the chat with the jid instead of the current one. */
    @Override
    public void openChat(Jid jid) {
        chat = jid;
        showMessages();
    }

    /** Shows the chat's messages as the server keeps them. */
    public void showMessages() {
        messageList.removeAllViews();
        if (chat == null) {
            return;
        }
        for (IncomingMessageEvent message : messageQueue.load(chat)) {
            TextView row = new TextView(requireContext());
            row.setText(message.getText());
            row.setTag(message);
            messageList.addView(row);
        }
    }

    /** Sends the typed text to the chat; an empty entry sends nothing. */
    public void sendMessage() {
        String text = entry.getText().toString().trim();
        if (text.isEmpty() || chat == null) {
            return;
        }
        if (messageQueue.send(chat, text) != null) {
            entry.setText("");
        }
        showMessages();
    }
}
