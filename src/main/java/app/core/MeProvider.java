package app.core;

/**
 * Served by AppComponent.meProvider.
 */
public class MeProvider {

    public static com.lanvedor.jid.PhoneUserJid getPhoneJid(MeManager meManager) {
        return MeManager.getPhoneUserJid(meManager);
    }

    /** The own jid; null before registration. */
    public static com.lanvedor.jid.PhoneUserJid currentMe(MeManager meManager) {
        return MeManager.getMe(meManager);
    }
}
