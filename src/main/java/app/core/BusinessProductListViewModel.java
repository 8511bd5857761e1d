package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The product list's state, starting from the state it was made with.
 */
public class BusinessProductListViewModel extends ViewModel {
    public final MutableLiveData<BusinessProductListUiState> uiState = new MutableLiveData<>();

    public BusinessProductListViewModel(BusinessProductListUiState initialState) {
        uiState.setValue(initialState);
    }

    /** Reads the products from the repository and shows them. */
    public void load(CatalogListRepository repository) {
        uiState.setValue(new BusinessProductListUiState(uiState.getValue() == null ? null : uiState.getValue().products, true));
        uiState.setValue(new BusinessProductListUiState(repository.loadProducts(), false));
    }
}
