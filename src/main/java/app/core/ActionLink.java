package app.core;

/**
 * An action offered with a validation message: its text and the uri it opens.
 */
public class ActionLink {
    public final String text;
    public final String uri;

    public ActionLink(String text, String uri) {
        this.text = text;
        this.uri = uri;
    }
}
