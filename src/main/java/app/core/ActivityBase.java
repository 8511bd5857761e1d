package app.core;

import android.view.ViewGroup;
import android.os.Handler;

/**
 * Activity base holding the experiment flags and the navigator that the injector fills.
 */
public class ActivityBase extends FragmentActivityBase {
    public AbProps abProps;
    /** The feature switches the screen reads. */
    public FeatureFlags featureConfig;
    /** The screen's resources, whose configuration tells its orientation. */
    public android.content.res.Resources displayConfig;
    public ActivityNavigator activityNavigator;
    /** The activity's navigator, as the injector sets it. */
    public ActivityNavigator navigator;
    /** Logs the activity's errors. */
    public AbLogger abLogger = new AbLogger();

    /**
     * The root of the content set with setContentView.
     */
    public ViewGroup contentView;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        contentView = findViewById(android.R.id.content);
    }

    /** The handler of the main thread that the activity's posted tasks run on; it also shows the activity's toasts. */
    public ToastHandler handler = new ToastHandler(this);

    /**
     * Read by CustomUrlCheckAvailabilityActivity.
     */
    public TaskScheduler taskScheduler = new TaskScheduler();

    /**
     * Read by CustomUrlCheckAvailabilityActivity.
     */
    public ConfigProvider configProvider = new ConfigProvider();

    /**
     * Read by PremiumMessageInsightsDetailsActivity.
     */
    public MediaCallback mediaCallback;

    /** The chat screens' shared helpers, as the injector sets them. */
    public ImageTransition imageTransition;
    public AdsLocale adsLocale;
    public ChatSettings chatSettings;
    public ProfileConfig profileConfig;
    public MediaState mediaState;
    public KeyboardState keyboardState;
}
