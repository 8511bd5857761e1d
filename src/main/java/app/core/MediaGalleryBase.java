/*
 * Injects a MediaGalleryActivity once per instance. inject() resolves the component, runs the
 * shared ActivityCImpl and ActivityInjector steps, and then sets a long series of fields. Most
 * come from ActivityCImpl's static getters on the worker, and some from the injector's providers
 * and getters. A few are built through ButtonFinder, VisibilityUtils and ViewFinder2, and two are
 * read from the component itself.
 */
package app.core;

import com.lanvedor.gallery.MediaGalleryActivity;

public abstract class MediaGalleryBase extends ActivityBase2 {
    public boolean injected = false;

    public MediaGalleryBase() {
        ActivityInitUtils.registerActivity(this,171);
    }

    @Override
    public void inject() {
        // Later calls stop here. Because the flag is set before any lookup, an injection that
        // throws partway is not retried.
        if (injected) {
            return;
        }
        injected = true;

        ProfileComponentFactory cObject = ActivityComponentProvider.getComponent(this);

        MediaGalleryActivity activity = (MediaGalleryActivity) this;
        ActivityComponent statC = (ActivityComponent) cObject;
        ActivityCImpl worker = statC.activityCImpl;
        ActivityCImpl.injectActivity(worker, activity);
        ActivityInjector injector = worker.injector;
        ActivityInjector.injectComponents(worker, injector, activity, ActivityInjector.getInjectionHelper(worker, injector, activity));

        // ButtonFinder reads the swipe helper from the worker, while swipeState further down is
        // read from the injector.
        activity.swipeHelper = ButtonFinder.getSwipeHelper(worker);
        activity.messageStore = ActivityCImpl.getMessageStore(worker);
        activity.settings = ActivityCImpl.getSettings(worker);
        activity.groupStore = ActivityCImpl.getGroupStore(worker);
        activity.navigator = ActivityCImpl.getNavigator(worker);
        activity.userStore = ActivityCImpl.getUserStore(worker);
        activity.chatCache = ActivityCImpl.getChatCache(worker);
        activity.menuHelper = ActivityCImpl.getMenuHelper(worker);
        activity.mediaHelper = ActivityCImpl.getMediaHelper(worker);
        activity.linkHelper = ActivityCImpl.getLinkHelper(worker);
        activity.statusHelper = ActivityCImpl.getStatusHelper(worker);
        activity.pollEditor = (PollEditor) worker.pollEditorProvider.get();
        activity.commHelper = ActivityCImpl.getCommHelper(worker);
        activity.typeface = ActivityCImpl.getTypeface(worker);
        activity.crashLogger = ActivityCImpl.getCrashLogger(worker);
        activity.mediaGalleryLoader = (MediaGalleryLoader) worker.mediaGalleryLoaderProvider.get();
        activity.deepLinkHelper = ActivityCImpl.getDeepLinkHelper(worker);
        activity.fontCache = ActivityCImpl.getFontCache(worker);
        activity.localeHelper = ActivityCImpl.getLocaleHelper(worker);
        activity.bitmapCache = ActivityCImpl.getBitmapCache(worker);
        // The gallery media loader and media file store come from the injector's providers, unlike
        // mediaGalleryLoader above, which comes from the worker.
        activity.galleryMediaLoader = (GalleryMediaLoader) injector.mediaLoaderProvider.get();
        activity.preferences = ActivityCImpl.getPreferences(worker);
        activity.cacheHelper = ActivityInjector.getCacheHelper(injector);
        activity.photoLoader = ActivityCImpl.getPhotoLoader(worker);
        activity.stickerHelper = ActivityCImpl.getStickerHelper(worker);
        activity.swipeState = ButtonFinder.getSwipeState(injector);
        activity.mediaFileStore = (MediaFileStore) injector.mediaFileStoreProvider.get();
        activity.permissionHelper = ActivityInjector.getPermissionHelper(injector);
        activity.themeProvider = VisibilityUtils.getThemeProvider(injector);
        // recents and linkHolder are read from the component (statC), not from the worker or the
        // injector.
        activity.recents = statC.getRecents();
        activity.timeFormatter = ActivityCImpl.getTimeFormatter(worker);
        activity.sessionHelper = worker.getSessionHelper();
        activity.viewFinder = ViewFinder2.create(injector.getViewFinderSource());
        activity.linkHolder = (LinkHolder36) statC.linkHolder36Provider.get();
    }
}
