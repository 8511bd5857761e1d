package app.core;

/** Shows the result of a load, and loads it again through its loader. */
public abstract class ResultPresenter {
    public ResultLoader loader;

    public abstract void present(LoadResult result);
}
