package app.core;

/** A label row of the ads settings. */
public class LabelModel {
    public final String text;

    public LabelModel(String text) {
        this.text = text;
    }
}
