/*
 * Holds a button's text, label and untyped action in final fields set once by the constructor.
 */
package app.core;

/**
 * A button's texts and its action.
 */
public class ButtonContent {
    public final String text;
    public final String label;
    public final Object action;

    public ButtonContent(String text, String label, Object action) {
        this.text = text;
        this.label = label;
        this.action = action;
    }
}
