package app.core;

/**
 * Makes the links in the orders hub's texts.
 */
public class TextLinkifier {
}
