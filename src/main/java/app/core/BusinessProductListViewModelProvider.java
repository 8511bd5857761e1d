/*
 * Gets the BusinessProductListViewModel for the fragment. The current viewModelState value seeds a
 * BusinessProductListViewModelFactory, which ViewFactory.newPairHelper pairs with the fragment
 * before the class lookup.
 */
package app.core;

import com.lanvedor.businessproductlist.view.fragment.BusinessProductListBaseFragment;

public final class BusinessProductListViewModelProvider extends LambdaBase implements Callable {
    public final BusinessProductListBaseFragment fragment;

    public BusinessProductListViewModelProvider(BusinessProductListBaseFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        BusinessProductListBaseFragment fragment = this.fragment;
        // This reads the state at invoke time, so the factory gets whatever value the state holds
        // then, and the cast expects a BusinessProductListUiState.
        BusinessProductListUiState value = (BusinessProductListUiState) fragment.viewModelState.getValue();
        return ViewFactory.newPairHelper(new BusinessProductListViewModelFactory(value), fragment).getViewModel(BusinessProductListViewModel.class);
    }
}
