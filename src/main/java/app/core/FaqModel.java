package app.core;

/** The row leading to the ads' questions and answers. */
public class FaqModel {
    public final String text;

    public FaqModel(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
