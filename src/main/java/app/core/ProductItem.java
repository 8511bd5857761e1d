package app.core;

/** A product queued for upload, with the result of its last try. */
public class ProductItem {
    public ResultValue result;
}
