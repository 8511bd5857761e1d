package app.core;

import android.database.Cursor;
import android.database.MatrixCursor;

import com.lanvedor.jid.Jid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The account's data as a migration export reads it, taken from the messaging server when the
 * export starts: its customers with their labels (the premium-message audience), and each chat's
 * messages as rows of a message store (row id, chat, from me, id, text, time), which pages of rows
 * turn into one history conversation a chat.
 */
public class MigrationExportSource implements ContactsSource, LabelSource, MessageQuery, RowIdSource, MessageChunker {
    public static final String[] COLUMNS = {"_id", "chat", "from_me", "key_id", "text", "timestamp"};

    public final ArrayList<ContactInfo> contacts = new ArrayList<>();
    /** The label ids of each customer, by the customer's user part. */
    public final Map<String, List<Long>> labels = new HashMap<>();
    public final List<Object[]> rows = new ArrayList<>();

    /** Reads the customers, their labels into the cache, and every chat's messages. */
    public MigrationExportSource(MessageQueue messageQueue, PremiumMessageStore premiumMessageStore, ContactCache labelCache) {
        List<ProtocolNode> accountLabels = premiumMessageStore.request("labels", null);
        for (ProtocolNode label : accountLabels == null ? new ArrayList<ProtocolNode>() : accountLabels) {
            labelCache.put(Long.parseLong(label.getAttribute("id")), new Timestamped(label.getAttribute("name"), Integer.parseInt(label.getAttribute("color"))));
        }
        List<ProtocolNode> audience = premiumMessageStore.request("audience", null);
        for (ProtocolNode customer : audience == null ? new ArrayList<ProtocolNode>() : audience) {
            if (!"contact".equals(customer.tag)) {
                continue;
            }
            ChatKey jid = MessageQueue.toJid(customer.getAttribute("jid"));
            contacts.add(new ContactInfo(jid));
            List<Long> ids = new ArrayList<>();
            for (String id : customer.getAttribute("labels").split(",")) {
                if (!id.isEmpty()) {
                    ids.add(Long.parseLong(id));
                }
            }
            labels.put(jid.user, ids);
        }
        for (IncomingMessageEvent last : messageQueue.chats()) {
            for (IncomingMessageEvent message : messageQueue.load(last.key.remoteJid)) {
                rows.add(new Object[]{rows.size() + 2L, message.key.remoteJid.getRawString(), message.key.fromMe ? 1 : 0, message.key.id, message.text, message.timestamp});
            }
        }
    }

    @Override
    public ArrayList getAllContacts() {
        return contacts;
    }

    @Override
    public ContactInfo getContact(Jid jid) {
        for (ContactInfo contact : contacts) {
            if (contact.jid.equals(jid)) {
                return contact;
            }
        }
        return null;
    }

    @Override
    public List<Long> labelsFor(ChatKey chat) {
        List<Long> ids = labels.get(chat.user);
        return ids == null ? new ArrayList<>() : ids;
    }

    @Override
    public long maxRowId() {
        return rows.size() + 1L;
    }

    @Override
    public Cursor query(long minTimestamp, int limit, long startRowId, long endRowId, long nowMillis) {
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        for (Object[] row : rows) {
            long rowId = (Long) row[0];
            if (rowId > startRowId && rowId < endRowId && (Long) row[5] * 1000 >= minTimestamp && cursor.getCount() < limit) {
                cursor.addRow(row);
            }
        }
        return cursor;
    }

    /** Gathers the page's text messages into one conversation a chat, dated by its latest message. */
    @Override
    public Map readChunk(Cursor cursor, ChunkConfig config, ZipChunkWriter mediaWriter, long sizeLimit) {
        Map<String, HistoryConversationEntry> conversations = new LinkedHashMap<>();
        while (cursor.moveToNext()) {
            String chat = Clock.readString(cursor, "chat");
            HistoryConversationEntry entry = conversations.computeIfAbsent(chat, id -> {
                HistoryConversation conversation = new HistoryConversation();
                conversation.id_ = id;
                return new HistoryConversationEntry(conversation);
            });
            HistoryConversation conversation = (HistoryConversation) entry.conversation;
            HistoryMessage message = new HistoryMessage();
            message.key_ = new MessageKey();
            message.key_.remoteJid_ = chat;
            message.key_.fromMe_ = Clock.readInt(cursor, "from_me") == 1;
            message.key_.id_ = Clock.readString(cursor, "key_id");
            message.messageTimestamp_ = cursor.getLong(cursor.getColumnIndexOrThrow("timestamp"));
            // The server took each message it answered with.
            message.status_ = MessageStatus.SERVER_ACK.ordinal();
            message.message_ = new MessageContent();
            message.message_.bitField0_ = 1;
            message.message_.conversation_ = Clock.readString(cursor, "text");
            HistoryItem item = new HistoryItem();
            item.bitField0_ = 1;
            item.message_ = message;
            conversation.messages_.add(item);
            conversation.conversationTimestamp_ = Math.max(conversation.conversationTimestamp_, message.messageTimestamp_);
        }
        return conversations;
    }
}
