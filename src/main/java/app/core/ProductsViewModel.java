/*
 * Deletes the given products from the account's own catalog and publishes the outcome code to
 * deleteState. The connection store and catalog loader are looked up through the app component's
 * singleton call, which is given a factory for each.
 */
package app.core;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * Deletes products from the own catalog; deleteState takes the outcome: 0 failed, 1 one of them
 * was gone already, 2 deleted.
 */
public class ProductsViewModel extends BaseViewModel {
    public final MutableLiveData deleteState = new MutableLiveData();

    public ProductsViewModel(Application application) {
        super(application);
    }

    public void delete(List<String> productIds) {
        AppComponent root = com.lanvedor.app.WaApplication.getAppComponent(getApplication());
        BusinessAddressStore connection = root.singleton(BusinessAddressStore.class, () -> new BusinessAddressStore(getApplication()));
        CatalogLoader catalogLoader = root.singleton(CatalogLoader.class, () -> new CatalogLoader(connection));
        // setValue must run on the main thread, so delete must be called there. The owner jid is
        // built from the connection's own account.
        deleteState.setValue(catalogLoader.deleteProducts(new com.lanvedor.jid.PhoneUserJid(connection.account()), productIds));
    }
}
