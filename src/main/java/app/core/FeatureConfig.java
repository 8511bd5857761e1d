package app.core;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** The app's feature flags: the ids of the enabled flags, kept as strings. */
public class FeatureConfig implements AbProperties {
    public final Set<String> configKeys = new HashSet<>();

    public FeatureConfig(Collection<String> enabledFlagIds) {
        configKeys.addAll(enabledFlagIds);
    }

    @Override
    public boolean isEnabled(int flagId) {
        return configKeys.contains(Integer.toString(flagId));
    }

    /** Whether the flag is on; the key family does not change the answer. */
    public boolean getBoolean(AbPropsKeys keys, int flagId) {
        return isEnabled(flagId);
    }

    /** Whether the flag is on; the key family does not change the answer. */
    public boolean isEnabled(Object keys, int flagId) {
        return isEnabled(flagId);
    }

    /** Whether the flag is on. */
    public static boolean getBoolean(AbProps abProps, int code) {
        return abProps.isEnabled(code);
    }
}
