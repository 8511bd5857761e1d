package app.core;

import androidx.lifecycle.ViewModelProvider;

/**
 * Lookups of an activity's view-model parts.
 */
public class ViewHelper {
    /**
     * The activity's default view-model factory, which is never null.
     */
    public static ViewModelProvider.Factory getNonNullHolder(ActivityRef activityRef) {
        ViewModelProvider.Factory factory = ViewUtils.getFactory(activityRef);
        Checks2.checkNotNull(factory);
        return factory;
    }

    public static void finishActivity(Object activity) {
        ((android.app.Activity) activity).finish();
    }

    public static Cache getLazyCache(ActivityCImpl activityCImpl) {
        return ViewUtils.getLazyCache(activityCImpl);
    }

    /** The message store, made when first asked for. */
    public static dagger.Lazy getLazyMessageStore(ActivityInjector activityInjector) {
        return () -> activityInjector.instance(MessageStore.class, MessageStore::new);
    }

    public static android.view.ViewStub findViewStub(android.app.Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** How far a panel slides in from below: its own height. */
    public static float slideOffset(android.view.View panel) {
        return panel.getHeight();
    }

    public static Object getAt(java.util.List items, int position) {
        return items.get(position);
    }

    /** The item of the list at the holder's position. */
    public static Object itemAt(MediaInfo holder, java.util.List items) {
        return items.get(holder.position());
    }
}
