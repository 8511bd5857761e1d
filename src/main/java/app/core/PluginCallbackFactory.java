package app.core;

import com.lanvedor.subscriptionmanagement.util.PremiumFeatureAccessViewPlugin;

/**
 * Makes the plugin's tasks.
 */
public class PluginCallbackFactory {
    /**
     * The task that checks access to the feature and reports it to the plugin's callbacks (kind
     * 40: the access check).
     */
    public static Runnable create(PremiumFeatureAccessViewPlugin plugin, AvailabilityType availabilityType, int kind) {
        return () -> plugin.callbacks.onAvailabilityChecked(availabilityType, plugin.featureAccess.isFeatureEnabled(availabilityType.feature()));
    }
}
