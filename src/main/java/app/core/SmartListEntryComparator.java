/*
 * Orders list items for display. Nulls go last and items whose jid equals NullJid go first. When
 * pinPsa is set, items with a BroadcastJid come next. The rest are ordered by timestamp, newest
 * first.
 */
package app.core;

import com.lanvedor.jid.UserJid;

public final class SmartListEntryComparator extends ActivityStack implements BinaryFunction {
    public final boolean pinPsa;

    public SmartListEntryComparator(boolean z) {
        super(2);
        this.pinPsa = z;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ListItem listItem = (ListItem) p1;
        ListItem listItem2 = (ListItem) p2;
        int i = 1;
        if (listItem == null) {
            return 1;
        }
        if (listItem2 == null) {
            return -1;
        }
        UserJid userJid = listItem.jid;
        NullJid nullJid = NullJid.INSTANCE;
        if (Strings.isEqual(userJid, nullJid)) {
            return -1;
        }
        if (Strings.isEqual(listItem2.jid, nullJid)) {
            return 1;
        }
        // pinPsa is tested only after the NullJid checks, so NullJid items stay ahead of broadcast
        // jids.
        if (this.pinPsa) {
            if (listItem.jid instanceof BroadcastJid) {
                return -1;
            }
            if (listItem2.jid instanceof BroadcastJid) {
                return 1;
            }
        }
        // Timestamps compare as longs. For example, 200 and 100 give i = 1, which is returned as
        // -1, so the item at 200 goes first.
        long timestamp = listItem.getTimestamp();
        long timestamp2 = listItem2.getTimestamp();
        if (timestamp >= timestamp2) {
            if (timestamp == timestamp2) {
                i = 0;
            }
        } else {
            i = -1;
        }
        // Newest first
        return -i;
    }
}
