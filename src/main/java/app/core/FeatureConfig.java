package app.core;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** The app's feature flags: the ids of the enabled flags, kept as strings. */
public class FeatureConfig implements AbProperties {
    public final Set<String> configKeys = new HashSet<>();
    /** Where the flags' numbers are read, null while none are set. */
    public AbProps numbers;

    public FeatureConfig(Collection<String> enabledFlagIds) {
        configKeys.addAll(enabledFlagIds);
    }

    /** Whether the flag is given on here or set on in the preferences "ab_props". */
    @Override
    public boolean isEnabled(int flagId) {
        return configKeys.contains(Integer.toString(flagId)) || Dispatcher.isOn(Dispatcher.setting(Dispatcher.abProps(), flagId));
    }

    /** The flags the ab-props preferences turn on, with their numbers. */
    public static FeatureConfig of(AbProps abProps) {
        java.util.Set<String> enabled = new java.util.HashSet<>();
        for (java.util.Map.Entry<String, ?> entry : abProps.values.getAll().entrySet()) {
            if (Boolean.TRUE.equals(entry.getValue())) {
                enabled.add(entry.getKey());
            }
        }
        FeatureConfig config = new FeatureConfig(enabled);
        config.numbers = abProps;
        return config;
    }

    /** The number set for the flag in "ab_props", 0 when none is. */
    public int getInt(int flagId) {
        return (numbers != null ? numbers : new Dispatcher()).getInt(flagId);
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
