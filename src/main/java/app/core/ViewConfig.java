package app.core;

/** A view's configured value. */
public class ViewConfig {
    public Object value;
}
