package app.core;

/**
 * The quick replies kept in the account's settings, with the sender of its log requests.
 */
public class QuickReplyRepository {
    public final QuickReplySender sender = new QuickReplySender();
}
