package app.core;

import androidx.lifecycle.ViewModel;

/**
 * Makes the product list's view model from the state the fragment holds.
 */
public class BusinessProductListViewModelFactory implements ProcessHelper {
    public final BusinessProductListUiState initialState;

    public BusinessProductListViewModelFactory(BusinessProductListUiState initialState) {
        this.initialState = initialState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new BusinessProductListViewModel(initialState);
    }
}
