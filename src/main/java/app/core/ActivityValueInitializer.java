package app.core;

import android.app.Activity;

/** The jid that the screen's intent was started for (extra "jid"). */
public final class ActivityValueInitializer extends Lambda implements Function0 {
    public final Activity activity;

    public ActivityValueInitializer(Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return activity.getIntent().getParcelableExtra("jid");
    }
}
