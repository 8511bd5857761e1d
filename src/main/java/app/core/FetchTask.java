package app.core;

/**
 * A fetch that ActionRunnable waits for on its thread, then hands the result list to the listener.
 */
public class FetchTask {
    public Object key;
    public FetchRepository repository;
    public ResultCallback listener;
}
