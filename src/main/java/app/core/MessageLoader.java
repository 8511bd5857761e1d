package app.core;

/** Loads the messages the gallery picker shows media from. */
public class MessageLoader {
}
