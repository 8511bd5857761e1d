package app.core;

/** Levels stored as bytes, each a fraction scaled by 100. */
public class LevelBuffer {
    public byte[] values;
}
