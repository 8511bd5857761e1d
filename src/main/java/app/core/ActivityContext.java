package app.core;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the recipients of a broadcast list (the list in the extra "broadcast_id"): the account's
 * chats and the list's recipients, each with a check box; saving keeps the picked ones as the
 * list's recipients on the server.
 */
public abstract class ActivityContext extends ActivityBase2 {
    public MessageQueue messageQueue;
    /** The navigator that tells the user the list was saved. */
    public Object selectorDependency;
    public final List<ChatInfo2> recipients = new ArrayList<>();
    public LinearLayout recipientList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipients_selector);
        setTitle(R.string.broadcast_recipients);
        recipientList = findViewById(R.id.recipients_list);
        List<String> kept = messageQueue.broadcastRecipients(listId(), null);
        List<String> jids = new ArrayList<>(kept == null ? new ArrayList<>() : kept);
        for (IncomingMessageEvent chat : messageQueue.chats()) {
            if (!jids.contains(chat.key.remoteJid.getRawString())) {
                jids.add(chat.key.remoteJid.getRawString());
            }
        }
        for (String jid : jids) {
            ChatInfo2 recipient = new ChatInfo2(MessageQueue.toJid(jid));
            recipient.selected = kept != null && kept.contains(jid);
            recipients.add(recipient);
        }
        findViewById(R.id.recipients_save).setOnClickListener(v -> save());
        showRecipients();
    }

    public String listId() {
        String id = getIntent().getStringExtra("broadcast_id");
        return id == null ? "broadcast" : id;
    }

    /** Binds every recipient to a new row. */
    public void showRecipients() {
        recipientList.removeAllViews();
        for (ChatInfo2 recipient : recipients) {
            LinearLayout row = (LinearLayout) getLayoutInflater().inflate(R.layout.recipient_row, recipientList, false);
            RecipientViewHolder holder = new RecipientViewHolder(row.findViewById(R.id.recipient_name), row.findViewById(R.id.recipient_status));
            holder.setStatusText(null, true);
            bindRecipient(holder, recipient);
            recipientList.addView(row);
        }
    }

    /** Shows the recipient's name and whether it is picked; a tap picks or drops it. */
    public void bindRecipient(RecipientViewHolder recipientViewHolder, ChatInfo2 chatInfo2) {
        CheckBox box = recipientViewHolder.textView;
        box.setText(chatInfo2.jid.user);
        box.setChecked(chatInfo2.selected);
        box.setOnClickListener(v -> toggleSelection(chatInfo2));
    }

    public void toggleSelection(ChatInfo2 chatInfo2) {
        chatInfo2.selected = !chatInfo2.selected;
    }

    /** Keeps the picked recipients as the list's; a list needs at least one. */
    public void save() {
        List<String> picked = new ArrayList<>();
        for (ChatInfo2 recipient : recipients) {
            if (recipient.selected) {
                picked.add(recipient.jid.getRawString());
            }
        }
        if (picked.isEmpty() || messageQueue.broadcastRecipients(listId(), picked) == null) {
            ((ActivityNavigator) selectorDependency).showToast(0, R.string.broadcast_recipients_none);
            return;
        }
        ((ActivityNavigator) selectorDependency).showToast(0, R.string.broadcast_recipients_saved);
        finish();
    }
}
