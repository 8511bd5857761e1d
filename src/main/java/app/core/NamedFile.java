package app.core;

/** A file shown under its file name. */
public final class NamedFile {
    public final java.io.File file;

    public NamedFile(java.io.File file) {
        this.file = file;
    }
}
