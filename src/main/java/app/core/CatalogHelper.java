package app.core;

/**
 * Used by AppComponent2.
 */
public class CatalogHelper {


    /**
     * The cart onboarding is offered on every business catalog; showing it once per install is
     * the caller's rule.
     */
    public boolean shouldShowCartOnboarding(com.lanvedor.jid.UserJid jid) {
        return jid != null;
    }
}
