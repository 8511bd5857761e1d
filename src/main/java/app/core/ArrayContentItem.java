package app.core;

/** A content item with a list of values. */
public final class ArrayContentItem extends ContentItem {
    public final Object values;

    public ArrayContentItem(Object content, Object values) {
        super(content);
        this.values = values;
    }
}
