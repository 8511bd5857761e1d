package app.core;

/** A group of files, known by its first file. */
public final class FileGroup {
    public final java.util.List files;

    public FileGroup(java.util.List files) {
        this.files = files;
    }
}
