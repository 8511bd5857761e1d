package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class ProductFilterFactory {
    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public static ProductFilter DEFAULT;
}
