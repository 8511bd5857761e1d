package app.core;

/**
 * A document sent with a caption: the inner message holds the document.
 */
public class DocumentWithCaption {
    public static final DocumentWithCaption DEFAULT_INSTANCE = new DocumentWithCaption();

    public MessageContent message_;
}
