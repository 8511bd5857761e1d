package app.core;

import android.view.ViewGroup;

/**
 * Activity base holding the experiment flags and the navigator that the injector fills.
 */
public class ActivityBase extends FragmentActivityBase {
    public AbProps abProps;
    public ActivityNavigator activityNavigator;

    /**
     * The root of the content set with setContentView.
     */
    public ViewGroup contentView;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        contentView = findViewById(android.R.id.content);
    }
}
