/*
 * A review row holding a media Uri, premium message content, a title and a no-issues flag, all
 * final, so a changed preview needs a new item.
 */
package app.core;

/**
 * The review row that shows the message.
 */
public class MessagePreviewItem extends ReviewItem {
    public final android.net.Uri mediaUri;
    public final PremiumMessageContent content;
    public final String title;
    public final boolean noIssues;

    public MessagePreviewItem(android.net.Uri mediaUri, PremiumMessageContent content, String title, boolean noIssues) {
        this.mediaUri = mediaUri;
        this.content = content;
        this.title = title;
        this.noIssues = noIssues;
    }
}
