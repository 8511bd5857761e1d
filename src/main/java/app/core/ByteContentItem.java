package app.core;

/** A content item with raw bytes. */
public final class ByteContentItem extends ContentItem {
    public final byte[] bytes;

    public ByteContentItem(Object content, byte[] bytes) {
        super(content);
        this.bytes = bytes;
    }
}
