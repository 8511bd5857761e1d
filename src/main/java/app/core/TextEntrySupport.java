package app.core;

/**
 * The text entry's helpers of a screen; the order cancel note holds one.
 */
public class TextEntrySupport {
}
