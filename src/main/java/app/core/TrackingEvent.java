package app.core;

import com.lanvedor.jid.UserJid;

/**
 * A tracked click on a link of a business: the business, the link kind, the item and the time.
 */
public class TrackingEvent {
    public final UserJid businessJid;
    public final String linkKind;
    public final String itemId;
    public final long timeMillis;

    public TrackingEvent(UserJid businessJid, String linkKind, String itemId, long timeMillis) {
        this.businessJid = businessJid;
        this.linkKind = linkKind;
        this.itemId = itemId;
        this.timeMillis = timeMillis;
    }
}
