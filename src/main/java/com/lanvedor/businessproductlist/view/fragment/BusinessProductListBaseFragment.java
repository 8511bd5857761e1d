/*
 * Lists a business's products in a RecyclerView and keeps a cart menu item up to date. onAttach
 * injects the fragment through the activity's component and builds the factories. onCreateView
 * then uses productListController as the list's adapter. onViewCreated obtains the list, cart and
 * repository view models, sends each product tap to the cart, feeds every UI state into the
 * controller, and rebuilds the menu whenever the cart count changes. Only then does it start the
 * load. Injection must happen before the view is made, and the observers must be in place before
 * loading starts.
 */
package com.lanvedor.businessproductlist.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityFragmentComponentImpl;
import app.core.BusinessAddressStore;
import app.core.BusinessProductListUiState;
import app.core.BusinessProductListViewModel;
import app.core.BusinessProductListViewModelProvider;
import app.core.CartMenuViewModel;
import app.core.CartMenuViewModelFactory;
import app.core.CartMenuViewModelProvider;
import app.core.CatalogListRepository;
import app.core.CatalogListRepositoryFactory;
import app.core.CatalogListViewModelProvider;
import app.core.ProductStore;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.jid.UserJid;
import com.lanvedor.w4y.R;

import java.util.ArrayList;

import app.core.ProductListRepository;
import app.core.ProductListController;
import app.core.ProductListAnalytics;
import app.core.ProductUpsellRepository;
import app.core.ProfileHoursController;
import app.core.ProductListStore;
import app.core.ProductMediaConfig;
import app.core.ChatSettings;
import app.core.AdsLocale;
import app.core.ProductListConfig;
import app.core.ProductListSettings;
import com.lanvedor.base.WaFragment;

/**
 * A business's product list (the own catalog unless the "jid" argument names another business),
 * read from the server, with the cart menu item: a tap on a product puts it in the cart, whose
 * size the menu item shows. Injected by ActivityFragmentComponentImpl when it is attached.
 */
public class BusinessProductListBaseFragment extends WaFragment {
    /** The list's state, which the list's view model starts from. */
    public final MutableLiveData viewModelState = new MutableLiveData(new BusinessProductListUiState(new ArrayList<>(), true));
    public CartMenuViewModelFactory cartMenuViewModelFactory;
    public CatalogListRepositoryFactory catalogListRepositoryFactory;
    public BusinessProductListViewModel viewModel;
    public CartMenuViewModel cartMenuViewModel;
    /**
     * The account store; getUserJid falls back to its account when no business is named.
     */
    public BusinessAddressStore connection;
    public RecyclerView list;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ActivityFragmentComponentImpl component = ActivityComponentProvider.fragmentComponent(this);
        // onAttach runs before onCreateView, so whatever this injection sets is already in place
        // when the list and its adapter are built.
        ActivityFragmentComponentImpl.injectBusinessProductListBaseFragment(component, component.activityCImpl, component.activityCImpl.injector, this,
                component.activityCImpl.injector.getProductListArgs());
        connection = ActivityCImpl.getBusinessAddressStore(component.activityCImpl);
        cartMenuViewModelFactory = new CartMenuViewModelFactory();
        catalogListRepositoryFactory = new CatalogListRepositoryFactory((ProductStore) component.activityCImpl.injector.productStoreProvider.get());
        // Without this call onCreateOptionsMenu is never invoked and the cart item never appears.
        setHasOptionsMenu(true);
    }

    /** The business whose products are listed. */
    public UserJid getUserJid() {
        // Arguments may be absent, or may lack "jid"; either way the fallback is the signed-in
        // account's own phone jid.
        UserJid jid = getArguments() == null ? null : getArguments().getParcelable("jid");
        return jid != null ? jid : new PhoneUserJid(connection.account());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setId(R.id.product_list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The controller starts without items; they arrive through itemSource once the first UI
        // state is observed.
        list.setAdapter(productListController);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewModel = (BusinessProductListViewModel) new BusinessProductListViewModelProvider(this).invoke();
        cartMenuViewModel = (CartMenuViewModel) new CartMenuViewModelProvider(this).invoke();
        CatalogListRepository repository = (CatalogListRepository) new CatalogListViewModelProvider(this).invoke();
        // Each tap adds the product's id to the cart; the second callback argument is ignored.
        productListController.productListener = (productId, held) -> cartMenuViewModel.add(productId);
        viewModel.uiState.observe(getViewLifecycleOwner(), state -> {
            // Mirrors each state into viewModelState so it always holds the latest one.
            viewModelState.setValue(state);
            // Each state gets its own copy of the product list, and a null list becomes empty, so
            // refresh always has a list to draw.
            productListController.itemSource = () -> state.products == null ? new ArrayList() : new ArrayList(state.products);
            productListController.refresh();
        });
        // A count change invalidates the menu, so onCreateOptionsMenu runs again and its title
        // shows the new size.
        cartMenuViewModel.count.observe(getViewLifecycleOwner(), count -> requireActivity().invalidateOptionsMenu());
        // Loading starts only after both observers are registered, so each state the load posts
        // reaches the list.
        viewModel.load(repository);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu can be built before onViewCreated has set the cart view model; it then shows 0,
        // and later it counts cart.size() directly.
        int count = cartMenuViewModel == null ? 0 : cartMenuViewModel.cart.size();
        // The count fills the cart_menu_title format, so a cart of 3 products shows that string
        // formatted with 3.
        menu.add(0, R.id.menu_cart, 0, getString(R.string.cart_menu_title, count)).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProductListRepository productListRepository;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProductListController productListController;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProductListAnalytics productListAnalytics;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProductUpsellRepository productUpsellRepository;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProfileHoursController profileHoursController;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProductListStore productListStore;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProductMediaConfig productMediaConfig;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ChatSettings chatSettings;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public AdsLocale adsLocale;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProductListConfig productListConfig;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProductListSettings productListSettings;
}
