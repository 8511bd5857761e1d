package app.core;

/** A sticker as the chat keeps it: its name and its picture's file. */
public final class Sticker {
    public final String name;
    public final java.io.File file;

    public Sticker(String name, java.io.File file) {
        this.name = name;
        this.file = file;
    }
}
