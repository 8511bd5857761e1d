package app.core;

/** Protocol message holding a version number; bit 1 of bitField0_ tells whether the version is set. */
public final class VersionInfo {
    /** The message with no field set. */
    public static final VersionInfo DEFAULT_INSTANCE = new VersionInfo(0, 0L);

    public final int bitField0_;
    public final long version_;

    public VersionInfo(int bitField0_, long version_) {
        this.bitField0_ = bitField0_;
        this.version_ = version_;
    }
}
