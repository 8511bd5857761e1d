package app.core;

/**
 * The row leading to the ads' questions and answers, or a row with a title and a body (the body
 * may be null), such as the appealed ad's.
 */
public class FaqModel {
    public final String text;
    public final String title;
    public final String body;

    public FaqModel(String text) {
        this(text, null);
    }

    public FaqModel(String title, String body) {
        this.text = title;
        this.title = title;
        this.body = body;
    }

    @Override
    public String toString() {
        return text;
    }
}
