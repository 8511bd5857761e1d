package app.core;

/** Shows and hides the soft keyboard for a screen's entry. */
public class KeyboardHelper {
}
