package app.core;

import com.lanvedor.jid.UserJid;

/**
 * A request to sync the business profile of a contact: the contact's jid, the name it was known
 * by, and the result the sync was started with.
 */
public class ContactSyncRequest extends ProfileSyncRequest {
    public ProfileSource source;
    public final ResultValue result;
    public final UserJid userJid;
    public final String accountId;
    public final String name;
    public final int count;
    public final int limit;
    public final int index;
    public final int mode;

    public ContactSyncRequest(ResultValue result, ContactSource source, UserJid userJid, String accountId, String name, int count, int limit, int index, int mode) {
        super("contact");
        this.result = result;
        this.source = source;
        this.userJid = userJid;
        this.accountId = accountId;
        this.name = name;
        this.count = count;
        this.limit = limit;
        this.index = index;
        this.mode = mode;
        jids.add(userJid);
    }
}
