package app.core;

/** Held by the custom sticker confirmation dialog; it calls none of its members. */
public class ConfirmationHelper {
}
