package app.core;

/**
 * A section of the orders hub: loading, or its rows.
 */
public class PageState extends Lce {
    public PageState(boolean isLoading, java.util.List value) {
        super(isLoading, value);
    }
}
