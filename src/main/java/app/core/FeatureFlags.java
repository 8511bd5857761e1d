package app.core;

import android.content.Context;

/**
 * The feature switches, read from the same numeric flag store as the experiment flags.
 */
public class FeatureFlags extends AbProps {
    public FeatureFlags(Context context) {
        super(context);
    }

    /** Whether the named experiment (by its code) is on. */
    public boolean isExperimentEnabled(String name, int code) {
        return isEnabled(code);
    }

    /** Whether the named feature (by its code) is on, as isExperimentEnabled. */
    public boolean isEnabled(String name, int code) {
        return isEnabled(code);
    }
}
