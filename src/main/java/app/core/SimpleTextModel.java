package app.core;

/** A row of the ads settings that shows one text. */
public class SimpleTextModel {
    public final String text;

    public SimpleTextModel(String text) {
        this.text = text;
    }
}
