package app.core;

/**
 * The orders hub's handler of its titled rows.
 */
public class ClickHandler {
}
