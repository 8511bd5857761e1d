package app.core;

/** The identity an ad is published under: the business's WhatsApp number or a Facebook page, with its name. */
public class AdsIdentity {
    public final String name;
    public final boolean whatsApp;

    public AdsIdentity(String name, boolean whatsApp) {
        this.name = name;
        this.whatsApp = whatsApp;
    }

    public boolean isWhatsApp() {
        return whatsApp;
    }
}
