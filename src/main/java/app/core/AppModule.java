package app.core;

/**
 * The second layer of the injection of an activity that reaches the app component directly: the
 * activity's navigator.
 */
public class AppModule {
    public static ActivityNavigator createActivityDelegate(AppComponent appComponent, AppModule appModule, ActivityBase activity) {
        return ActivityCImpl.getActivityNavigator(ActivityComponentProvider.getActivityComponent(activity));
    }

    public static void injectActivity(AppComponent appComponent, AppModule appModule, ActivityBase activity, ActivityNavigator navigator) {
        activity.activityNavigator = navigator;
        activity.navigator = navigator;
    }
}
