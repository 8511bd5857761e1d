package app.core;

/** Video rotation in degrees, as stored in video metadata; ValueEnumLookup finds it by value. */
public enum LookupEnum {
    ROTATION_0(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270);

    public final int value;

    LookupEnum(int value) {
        this.value = value;
    }
}
