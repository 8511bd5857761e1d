package app.core;

/** Publishes a completed search's matches as the search view model's results. */
public final class SearchResultsHandler implements SearchResultsListener {
    public final SearchViewModel2 viewModel;

    public SearchResultsHandler(SearchViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResults(Object matches) {
        viewModel.results.postValue(matches);
    }
}
