/*
 * Holds a view model and a thumbnail cache; the constructor sets both once and neither is
 * reassigned.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class AccountDefenceStateStore {
    public final BaseViewModel baseViewModel;
    public final ThumbnailCache thumbnailCache;

    public AccountDefenceStateStore(BaseViewModel baseViewModel, ThumbnailCache thumbnailCache) {
        this.baseViewModel = baseViewModel;
        this.thumbnailCache = thumbnailCache;
    }
}
