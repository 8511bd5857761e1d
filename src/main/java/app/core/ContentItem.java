package app.core;

/** A list item with content; its kinds add a list of values or raw bytes. */
public class ContentItem {
    public final Object content;

    public ContentItem(Object content) {
        this.content = content;
    }

    public Object getContent() {
        return content;
    }
}
