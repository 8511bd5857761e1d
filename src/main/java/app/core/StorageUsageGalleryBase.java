/*
 * Injects a StorageUsageGalleryActivity once and builds its adapter. After the shared
 * ActivityCImpl and ActivityInjector steps, the cache, settings, file, user, media, status, comm
 * and storage helpers come from the worker's getters. The usage calculator and media file store
 * come from the injector's providers. The adapter and link holder come from the component.
 */
package app.core;

import com.lanvedor.storage.StorageUsageGalleryActivity;

public abstract class StorageUsageGalleryBase extends ActivityBase2 {
    public boolean injected = false;

    public StorageUsageGalleryBase() {
        ActivityInitUtils.registerActivity(this,287);
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;

        ProfileComponentFactory cObject = ActivityComponentProvider.getComponent(this);

        StorageUsageGalleryActivity activity = (StorageUsageGalleryActivity) this;
        ActivityComponent statC = (ActivityComponent) cObject;
        ActivityCImpl worker = statC.activityCImpl;
        ActivityCImpl.injectActivity(worker, activity);
        ActivityInjector injector = worker.injector;
        ActivityInjector.injectComponents(worker, injector, activity, ActivityInjector.getInjectionHelper(worker, injector, activity));

        activity.mediaCache = ActivityCImpl.getMediaCache(worker);
        activity.settings = ActivityCImpl.getSettings(worker);
        activity.fileHelper = ActivityCImpl.getFileHelper(worker);
        activity.userStore = ActivityCImpl.getUserStore(worker);
        activity.mediaHelper = ActivityCImpl.getMediaHelper(worker);
        activity.statusHelper = ActivityCImpl.getStatusHelper(worker);
        activity.commHelper = ActivityCImpl.getCommHelper(worker);
        activity.storageHelper = ActivityCImpl.getStorageHelper(worker);
        activity.storageUsageCalculator = (StorageUsageCalculator) injector.storageUsageCalculatorProvider.get();
        activity.mediaFileStore = (MediaFileStore) injector.mediaFileStoreProvider.get();
        // A new adapter is built here from the component's listener host and a UsageSource over
        // the injector's theme provider.
        activity.storageUsageAdapter = new StorageUsageAdapter(statC.getListenerHost(), new UsageSource(VisibilityUtils.getThemeProvider(injector)));
        // LinkHolder76 comes from the component's own provider, not from the worker.
        activity.linkHolder76 = (LinkHolder76) statC.linkHolder76Provider.get();
    }
}
