package app.core;

/**
 * Holds one loaded value.
 */
public class DataHolder {
    public final Object value;

    public DataHolder(Object data) {
        this.value = data;
    }
}
