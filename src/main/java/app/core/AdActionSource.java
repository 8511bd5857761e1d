package app.core;

/** Where an ad's call to action leads: the chat with the business on WhatsApp. */
public class AdActionSource {
    public final String type;

    public AdActionSource(String type) {
        this.type = type;
    }
}
