package app.core;

/**
 * Looks the query up in the search index off the main thread, then hands the matches to the
 * callback on the main thread, unless a newer search cancelled it first.
 */
public class SearchTask extends CancellableTask {
    public final ResultCallback callback;
    public final SearchRequester requester;
    public final SearchIndex searchIndex;

    public SearchTask(ResultCallback callback, SearchRequester requester, SearchIndex searchIndex) {
        this.callback = callback;
        this.requester = requester;
        this.searchIndex = searchIndex;
    }

    /** The arguments are the query and the kind of search. */
    @Override
    protected Object doInBackground(Object... args) {
        return searchIndex.search(requester.messageQueue, (String) args[0]);
    }

    @Override
    protected void onPostExecute(Object matches) {
        if (requester.runningTask == this) {
            requester.runningTask = null;
        }
        callback.onResult(matches);
    }
}
