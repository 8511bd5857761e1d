package app.core;

/**
 * Holds one loaded value.
 */
public class DataHolder {
    public final Object data;

    public DataHolder(Object data) {
        this.data = data;
    }
}
