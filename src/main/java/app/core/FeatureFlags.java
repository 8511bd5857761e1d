package app.core;

import android.content.Context;

/**
 * The feature switches, read from the same numeric flag store as the experiment flags.
 */
public class FeatureFlags extends AbProps {
    public FeatureFlags(Context context) {
        super(context);
    }
}
