package app.core;

/** Shows the result of a load. */
public interface ResultPresenter {
    void present(LoadResult result);
}
