package app.core;

/**
 * The content of a history message; bits of bitField0_ tell which kinds are present.
 */
public class MessageContent {
    public static final MessageContent DEFAULT_INSTANCE = new MessageContent();

    public int bitField0_;
    public int bitField1_;
    public String conversation_;
    public ExtendedText extendedTextMessage_;
    public ImageMessage imageMessage_;
    public VideoMessage videoMessage_;
    public AudioMessage audioMessage_;
    public DocumentMessage documentMessage_;
    public DocumentWithCaption documentWithCaptionMessage_;
    public StickerMessage stickerMessage_;
}
