/*
 * Injects a GalleryPicker once and builds its adapter. Unlike the other bases, inject() creates a
 * fresh ActivityInjector with createInjector instead of reading worker.injector, and it takes the
 * injection helper from worker.injectionHelperProvider. A view-request provider is made first, so
 * that the GalleryAdapter can be built from it together with the context, the gallery item model
 * and the chat store.
 */
package app.core;

import com.lanvedor.gallerypicker.GalleryPicker;

public abstract class GalleryPickerBase extends ActivityBase2 {
    public boolean injected = false;

    public GalleryPickerBase() {
        ActivityInitUtils.registerActivity(this,172);
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;

        ProfileComponentFactory cObject = ActivityComponentProvider.getComponent(this);

        GalleryPicker activity = (GalleryPicker) this;
        ActivityComponent statC = (ActivityComponent) cObject;
        ActivityCImpl worker = statC.activityCImpl;
        // Gallery-specific injection takes the worker's galleryProvider and stands in for the
        // generic injectActivity call the other bases make.
        ActivityCImpl.injectGalleryPicker(worker, activity, worker.galleryProvider);
        // Made before the injector and read only when the adapter is constructed at the end of
        // inject().
        InstanceProvider setThumbRequests = ActivityComponentProvider.createImageProvider(worker, activity);
        ActivityInjector injector = ActivityInjector.createInjector(worker, activity, worker.injectorProvider);
        ActivityInjector.injectComponents(worker, injector, activity, worker.injectionHelperProvider.get());

        activity.intentFactory = ActivityCImpl.getIntentFactory(worker);
        activity.cursorFactory = (GalleryCursorFactory) worker.cursorFactoryProvider.get();
        activity.fileHelper = ActivityCImpl.getFileHelper(worker);
        activity.galleryItemModel = (GalleryItemModel) worker.galleryItemModelProvider.get();
        activity.chatStore = (ChatStore) worker.chatStoreProvider.get();
        activity.preferences = ActivityCImpl.getPreferences(worker);
        activity.thumbLazy = LazyWrapper.wrap(injector.thumbLazy);
        activity.toolbarHelper = ButtonFinder.getToolbarHelper(injector);
        activity.messageLoader = ActivityCImpl.getMessageLoader(worker);
        activity.itemLazy = LazyWrapper.wrap(injector.itemLazy);
        activity.selectionLazy = LazyWrapper.wrap(injector.selectionLazy);
        activity.fragmentArgs = FragmentArgumentHelper.getFragmentArgs(injector);
        // Calls galleryItemModelProvider and chatStoreProvider again. Whether the adapter shares
        // instances with the fields set above depends on how those providers scope their results.
        activity.adapter = new GalleryAdapter(ContextHelper.getContext(worker.contextProvider), (GalleryItemModel) worker.galleryItemModelProvider.get(), (ChatStore) worker.chatStoreProvider.get(), (ViewRequestCreator) setThumbRequests.get());
        activity.activityLazy = LazyWrapper.wrap(statC.activityLazy);
    }
}
