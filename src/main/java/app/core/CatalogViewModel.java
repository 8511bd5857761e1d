package app.core;

/**
 * The state of the catalog shown on the catalog list screen; each new state redraws the screen.
 */
public class CatalogViewModel extends ViewModelBase {
    public final MutableLiveData state = new MutableLiveData();
    public CatalogFetcher catalogFetcher;
    public Object ownerId;
}
