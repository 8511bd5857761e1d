package app.core;

/** Starts and ends a gallery's selection mode. */
public class SelectionController {
}
