package app.core;

import java.util.List;

/**
 * A screen that lists a collection's products: its selection and the toggles of its rows.
 */
public interface CollectionActions {
    AdAccount getAdAccount();

    boolean isComponentReady();

    List getItems();

    boolean isEmpty();

    void onProductToggled(String productId, boolean isPublic);
}
