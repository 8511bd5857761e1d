package app.core;

/**
 * Used by BizCatalogListActivity.
 */
public class CatalogUiUtils {
    public static FeatureFlags getFeatureFlags(ActivityInjector activityInjector) {
        return AppComponent.getFeatureFlags(activityInjector.appComponent);
    }

    /** Shows the number of selected items, formatted for the locale, as the action mode's title. */
    public static void updateActionModeTitle(ActionModeController actionModeController, java.util.Locale locale, int count) {
        actionModeController.setTitle(java.text.NumberFormat.getInstance(locale).format(count));
    }
}
