package app.core;

import com.lanvedor.jid.UserJid;

/** The key of a contact's profile fetch that ActionRunnable 8 waits for: the contact and what was known of it. */
public class ContactSyncFetch {
    public final UserJid userJid;
    public final String name;
    public final String accountId;
    public final int count;
    public final int index;
    public final int limit;
    public final boolean refresh;
    /** The result the fetch was started with. */
    public ResultValue result;

    public ContactSyncFetch(UserJid userJid, String name, String accountId, int count, int index, int limit, boolean refresh) {
        this.userJid = userJid;
        this.name = name;
        this.accountId = accountId;
        this.count = count;
        this.index = index;
        this.limit = limit;
        this.refresh = refresh;
    }
}
