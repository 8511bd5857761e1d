package app.core;

/**
 * The body of a generated-text reply: the text.
 */
public class TextResponse {
    public String text;
}
