/*
 * Holds a MeManager, ChatLockHelper, SessionManager and TokenStore in public final fields, each
 * assigned once from the constructor argument of the same name.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding303Service {
    public final MeManager meManager;
    public final ChatLockHelper chatLockHelper;
    public final SessionManager sessionManager;
    public final TokenStore tokenStore;

    public Binding303Service(MeManager meManager, ChatLockHelper chatLockHelper, SessionManager sessionManager, TokenStore tokenStore) {
        this.meManager = meManager;
        this.chatLockHelper = chatLockHelper;
        this.sessionManager = sessionManager;
        this.tokenStore = tokenStore;
    }
}
