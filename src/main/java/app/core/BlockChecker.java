package app.core;

/** Whether a chat is blocked. */
public interface BlockChecker {
    boolean isBlocked(Object jid);
}
