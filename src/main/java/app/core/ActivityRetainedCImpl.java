package app.core;

import X._3vk;

/**
 * The component an activity keeps across configuration changes: the state of the flow the
 * activity runs, one instance per activity.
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
    public final Provider mediaPickerCacheProvider = _3vk.A00(MediaPickerCache::new);

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public final Provider adsSessionProvider = _3vk.A00(AdSession::new);

    /**
     * The ad creation flow's context, shared by its steps' view models.
     */
    public final Provider adsContextProvider = _3vk.A00(() -> new AdsContext((AdSession) adsSessionProvider.get()));
}
