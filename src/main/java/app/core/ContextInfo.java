package app.core;

/**
 * The context of a message: the stanza id of the message it quotes.
 */
public class ContextInfo {
    public static final ContextInfo DEFAULT_INSTANCE = new ContextInfo();

    public String stanzaId_;
}
