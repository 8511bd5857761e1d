package app.core;

/** A load that gave its value. */
public class ResultSuccess extends ListState implements LoadResult {
    public final Object value;

    public ResultSuccess(Object value) {
        this.value = value;
    }
}
