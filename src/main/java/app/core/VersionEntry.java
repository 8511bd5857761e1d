package app.core;

/** An entry of a given version number. */
public final class VersionEntry {
    public final int version;

    public VersionEntry(int version) {
        this.version = version;
    }
}
