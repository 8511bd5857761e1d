package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Makes the catalog button of a premium message: the account's catalog link.
 */
public class PremiumMessageInteractivityRepository {
    public final MutableLiveData<PremiumMessageInteractivityCatalog> catalog;

    public PremiumMessageInteractivityRepository(MutableLiveData<PremiumMessageInteractivityCatalog> catalog) {
        this.catalog = catalog;
    }

    /** Publishes the catalog button of the source (the account's number; type 1 a catalog). */
    public void sendInteractivity(String sourceId, int sourceType) {
        catalog.postValue(new PremiumMessageInteractivityCatalog("View catalog", "https://wa.me/c/" + sourceId));
    }
}
