package app.core;

/**
 * A rule of the text style parser; each instance is a separate rule.
 */
public class TextStyleRule {
}
