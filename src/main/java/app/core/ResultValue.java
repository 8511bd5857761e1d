package app.core;

/** The result a product's upload came back with. */
public class ResultValue {
    public final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }
}
