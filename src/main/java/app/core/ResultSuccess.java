package app.core;

/** A load that gave its value. */
public class ResultSuccess extends LoadResult {
    public final Object value;

    public ResultSuccess(Object value) {
        this.value = value;
    }

    @Override
    public Throwable getError() {
        return null;
    }
}
