package app.core;

/**
 * Helper bucket: statics the app's code calls under this name; an instance is the collection
 * screens' button lookup in the activity's component.
 */
public class ButtonFinder {
    public final ActivityCImpl component;

    public ButtonFinder(ActivityCImpl component) {
        this.component = component;
    }

    /** Whether the boxed value is true; null counts as false. */
    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    public static ButtonFinder getButtonFinder(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(ButtonFinder.class, () -> new ButtonFinder(activityCImpl));
    }

    /** The router of the screen: its navigator. */
    public static ActivityNavigator createRouter(ActivityCImpl activityCImpl) {
        return ActivityCImpl.getActivityNavigator(activityCImpl);
    }

    /** Hands the live data's own value to its observers again, after it was changed in place. */
    public static void postValue(androidx.lifecycle.MutableLiveData liveData) {
        liveData.postValue(liveData.getValue());
    }

    /** The activity's toolbar helper. */
    public static ToolbarHelper getToolbarHelper(ActivityInjector activityInjector) {
        return activityInjector.instance(ToolbarHelper.class, ToolbarHelper::new);
    }

    public static SwipeHelper getSwipeHelper(ActivityCImpl activityCImpl) {
        return activityCImpl.instance(SwipeHelper.class, SwipeHelper::new);
    }

    public static SwipeState getSwipeState(ActivityInjector activityInjector) {
        return activityInjector.instance(SwipeState.class, SwipeState::new);
    }

    /** The boxed flag as a boolean; null counts as false. */
    public static boolean asBoolean(Boolean value) {
        return isTrue(value);
    }

    /** The WaTextView with the id under the root. */
    public static com.lanvedor.WaTextView findWaTextView(android.view.View root, int id) {
        return root.findViewById(id);
    }

    /** Stops telling the lazy observer about profile changes. */
    public static void removeObserver(ProfileManager profileManager, kotlin.Lazy observer) {
        profileManager.observers.remove((JidListener) observer.getValue());
    }

    /** The view's visibility; GONE for none. */
    public static int visibilityOf(android.view.View view) {
        return view == null ? android.view.View.GONE : view.getVisibility();
    }

    /** The live data's current value. */
    public static <T> T currentValue(androidx.lifecycle.LiveData<T> liveData) {
        return liveData.getValue();
    }

    /** Starts the intent from the fragment's screen. */
    public static void startActivity(android.content.Intent intent, androidx.fragment.app.Fragment fragment, ActivityUtils2 activityUtils) {
        fragment.startActivity(intent);
    }
}
