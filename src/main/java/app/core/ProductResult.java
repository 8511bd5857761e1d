package app.core;

/** A value the server gives together with the flag that says whether it may be used. */
public class ProductResult {
    public final Flag flag;
    public final Object value;

    public ProductResult(Flag flag, Object value) {
        this.flag = flag;
        this.value = value;
    }
}
