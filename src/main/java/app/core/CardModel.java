package app.core;

/** A text section of the ads settings: its title and text. */
public class CardModel {
    public final String title;
    public final String text;

    public CardModel(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
