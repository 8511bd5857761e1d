package app.core;

/**
 * The review row with a notice.
 */
public class NoticeItem extends ReviewItem {
    public final String notice;

    public NoticeItem(String notice) {
        this.notice = notice;
    }
}
