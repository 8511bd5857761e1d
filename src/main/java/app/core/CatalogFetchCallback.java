package app.core;

/** Hands a fetched catalog page to the view model as its new state. */
public class CatalogFetchCallback implements Callback {
    public final CatalogViewModel viewModel;
    public final int kind;

    public CatalogFetchCallback(CatalogViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        viewModel.state.postValue(result);
    }
}
