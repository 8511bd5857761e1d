/*
 * Injects a DeleteNewsletterActivity once per instance. The component comes from
 * ActivityComponentProvider.getActivityComponent rather than getComponent. After the shared
 * ActivityCImpl and ActivityInjector steps, the file, user, media, link, recent and newsletter
 * fields are read from three sources: the worker's static getters, the injector's getters and
 * providers, and the worker's providers.
 */
package app.core;

import com.lanvedor.newsletter.ui.delete.DeleteNewsletterActivity;

public abstract class DeleteNewsletterBase extends ActivityBase2 {
    public boolean injected = false;

    public DeleteNewsletterBase() {
        ActivityInitUtils.registerActivity(this,221);
    }

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;

        ProfileComponentFactory cObject = ActivityComponentProvider.getActivityComponent(this);

        DeleteNewsletterActivity activity = (DeleteNewsletterActivity) this;
        // Throws ClassCastException if the returned component is not an ActivityComponent.
        ActivityCImpl worker = ((ActivityComponent) cObject).activityCImpl;
        ActivityCImpl.injectActivity(worker, activity);
        ActivityInjector injector = worker.injector;
        ActivityInjector.injectComponents(worker, injector, activity, ActivityInjector.getInjectionHelper(worker, injector, activity));

        activity.fileHelper = ActivityCImpl.getFileHelper(worker);
        activity.userStore = ActivityCImpl.getUserStore(worker);
        activity.mediaHelper = ActivityCImpl.getMediaHelper(worker);
        activity.linkStore = ActivityCImpl.getLinkStore(worker);
        // The repository comes from the injector's provider, while the newsletter store and
        // settings below come from the worker's providers.
        activity.newsletterRepository = (NewsletterRepository) injector.newsletterRepositoryProvider.get();
        activity.recentStore = ActivityCImpl.getRecentStore(worker);
        activity.newsletterHelper = ActivityInjector.getNewsletterHelper(injector);
        activity.newsletterStore = (NewsletterStore) worker.newsletterStoreProvider.get();
        activity.newsletterSettings = (NewsletterSettings) worker.newsletterSettingsProvider.get();
        activity.permissionHelper = ActivityInjector.getPermissionHelper(injector);
    }
}
