/*
 * Injects a StickerStoreActivity once per instance. It takes the component from
 * getActivityComponent, runs the shared ActivityCImpl and ActivityInjector steps, and then sets
 * only the sticker store from the worker.
 */
package app.core;

import com.lanvedor.stickers.store.StickerStoreActivity;

public abstract class StickerStoreBase extends ActivityBase2 {
    public boolean injected = false;

    public StickerStoreBase() {
        ActivityInitUtils.registerActivity(this,284);
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;

        ProfileComponentFactory cObject = ActivityComponentProvider.getActivityComponent(this);

        // Throws ClassCastException unless the concrete subclass is a StickerStoreActivity.
        StickerStoreActivity activity = (StickerStoreActivity) this;
        ActivityCImpl worker = ((ActivityComponent) cObject).activityCImpl;
        ActivityCImpl.injectActivity(worker, activity);
        ActivityInjector injector = worker.injector;
        ActivityInjector.injectComponents(worker, injector, activity, ActivityInjector.getInjectionHelper(worker, injector, activity));

        activity.stickerStore = ActivityCImpl.getStickerStore(worker);
    }
}
