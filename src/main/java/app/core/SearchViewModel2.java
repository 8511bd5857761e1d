/*
 * Runs text searches and keeps their results in a Draft. performSearch normalizes the query, skips
 * a repeat unless forced, cancels any running task on the shared SearchRequester and starts a new
 * SearchTask whose ResultFuture notifies a listener created once and reused. A query that is too
 * long, empty after normalizing or rejected by the experiment check clears the results and the
 * query and cancels the running task.
 */
package app.core;

import java.util.List;

public class SearchViewModel2 extends ViewModelBase {
    public final Draft results;
    public boolean forceSearch;
    public SearchResultsListener resultsListener;
    public final SearchRequester searchRequester;
    public String query;
    public final MenuSettings menuSettings;

    public SearchViewModel2(MenuSettings menuSettings, SearchRequester searchRequester) {
        this.menuSettings = menuSettings;
        this.searchRequester = searchRequester;
        this.results = FutureFactory.newDraft();
        this.query = "";
    }

    /**
     * Reruns the current query, forced, only when results exist and are non-empty.
     */
    public void retrySearch() {
        Draft draft = this.results;
        if (draft.getValue() != null && !((List) draft.getValue()).isEmpty()) {
            performSearch(this.query, true);
        }
    }

    public final void performSearch(String rawQuery, boolean force) {
        this.forceSearch = force;
        // A query over 20 characters goes straight to the reset below; one of exactly 20 still
        // searches.
        if (rawQuery.length() <= 20) {
            // Strips ASCII punctuation and the listed full-width and Spanish marks, so "hi!" and
            // "hi" count as the same query.
            String normalized = DraftUtils.removeMatches(rawQuery, "[\\p{Punct}\u00a5%，。？；：（）【】「」《》—¡!«»¿?{}]");
            if (normalized.equals(this.query) && !force) {
                return;
            }
            // With flag 3403 off any non-empty query searches; with it on,
            // AnimationRunner.isSearchable must also accept it.
            if (!normalized.isEmpty() && (!this.menuSettings.getFlag(ExperimentFlag.DEFAULT, 3403) || AnimationRunner.isSearchable(normalized))) {
                this.query = normalized;
                SearchRequester requester = this.searchRequester;
                Checks.checkThread();
                ResultFuture resultFuture = new ResultFuture();
                // With searching disabled no task starts, yet the listener is still attached to
                // the future below.
                if (requester.settings.enabled) {
                    CancellableTask runningTask = requester.runningTask;
                    if (runningTask != null) {
                        runningTask.cancel(true);
                        requester.runningTask = null;
                    }
                    SearchIndex searchIndex = requester.searchIndex;
                    ResultCallback callback = new ResultCallback(resultFuture::complete);
                    SearchTask searchTask = new SearchTask(callback, requester, searchIndex);
                    requester.runningTask = searchTask;
                    requester.executor.execute(searchTask, DraftUtils.arrayOf(normalized, 1));
                }
                SearchResultsListener listener = this.resultsListener;
                if (listener == null) {
                    listener = new SearchResultsHandler(this);
                    this.resultsListener = listener;
                }
                resultFuture.addListener(listener);
                return;
            }
        }
        // Resets: posts an empty list, clears the query so the next non-empty search is not taken
        // as a repeat, and cancels any running task.
        this.results.postValue(IllegalArgs.newList(0));
        this.query = "";
        SearchRequester requester2 = this.searchRequester;
        CancellableTask runningTask2 = requester2.runningTask;
        if (runningTask2 != null) {
            runningTask2.cancel(true);
            requester2.runningTask = null;
        }
    }
}
