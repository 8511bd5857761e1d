package app.core;

/** The call to action chosen for the ad: its status as the preview shows it, and where it leads. */
public class AdCtaState {
    public final Draft liveData = new Draft();
    public AdActionSource actionSource = new AdActionSource("WHATSAPP_MESSAGE");

    /** Forgets the status shown, as when the ad's items change. */
    public void clear() {
        liveData.update(null);
    }
}
