package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class ActivityRetainedCImpl extends ComponentBase {
    public final AppComponent appComponent;

    public ActivityRetainedCImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public AppComponent root() {
        return appComponent.root();
    }

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider mediaPickerCacheProvider = bind(MediaPickerCache.class, MediaPickerCache::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider adsSessionProvider = bind(AdsSession.class, AdsSession::new);
}
