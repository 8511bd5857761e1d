package app.core;

/**
 * A text message with extras; bit 0x400 of bitField0_ tells that contextInfo_ is present.
 */
public class ExtendedText {
    public static final ExtendedText DEFAULT_INSTANCE = new ExtendedText();

    public int bitField0_;
    public ContextInfo contextInfo_;
}
