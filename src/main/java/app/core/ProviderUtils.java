package app.core;

import java.util.Map;

/**
 * Provider lookups and set-building steps of the DI graph.
 */
public class ProviderUtils {
    /** The shared preferences the provider supplies. */
    public static SharedPrefs getSharedPrefs(InstanceProvider provider) {
        return (SharedPrefs) provider.get();
    }

    /** Adds the last entry to the set builder and builds the set. */
    public static ChatSummary addAndBuild(ChatSummaryBuilder builder, Object entry) {
        return builder.addElement(entry).build();
    }

    /** The boolean setting of the given name; a setting that is absent or not a boolean is false. */
    public static boolean getBoolean(Map<String, Object> values, String name) {
        return Boolean.TRUE.equals(values.get(name));
    }

    /** The navigator the provider supplies. */
    public static ActivityNavigator getNavigator(InstanceProvider instanceProvider) {
        return (ActivityNavigator) instanceProvider.get();
    }
}
