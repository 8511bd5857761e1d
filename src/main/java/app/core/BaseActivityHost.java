package app.core;

/**
 * Activity base that starts other screens through its activity helper.
 */
public class BaseActivityHost extends BaseActivity {
    public ActivityUtils activityUtils = new ActivityUtils();
}
