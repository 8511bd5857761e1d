package app.core;

/** Holds one model value. */
public class Wrapper2 {
    public final Object value;

    public Wrapper2(Object value) {
        this.value = value;
    }
}
