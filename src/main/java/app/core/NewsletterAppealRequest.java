package app.core;

import java.io.Serializable;

/** A request to review a channel's suspension: the channel's number and the code of the enforcement appealed. */
public class NewsletterAppealRequest implements AppealTarget, Serializable {
    public final String appealId;
    public final String reason;

    public NewsletterAppealRequest(Jid2 channel, String code) {
        this.appealId = channel.user;
        this.reason = code;
    }
}
