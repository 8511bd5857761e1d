package app.standin;

import app.core.ProtocolNode;

/**
 * Stand-in (messaging server): one service of the messaging server stand-in, such as the
 * custom-link service. It keeps its state in files in the server's data folder.
 */
public interface ServerPart {
    /** The reply to the account's iq, or null when the iq is not one of this service's requests. */
    ProtocolNode handle(String account, ProtocolNode iq);
}
