package app.core;

/** Protocol message with an optional version message; bit 1 of bitField0_ tells whether it is set. */
public final class VersionedProto {
    public final int bitField0_;
    public final VersionInfo version_;

    public VersionedProto(int bitField0_, VersionInfo version_) {
        this.bitField0_ = bitField0_;
        this.version_ = version_;
    }
}
