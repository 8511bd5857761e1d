package app.core;

/**
 * Helpers for screen requests, menu action views and component lookups.
 */
public class AnimationUtils {
    public static void putParam(ScreenRequest screenRequest, int param) {
        screenRequest.params.add(param);
    }

    /** The product list controller of the activity's component. */
    public static ProductListController getListView(ActivityCImpl activityCImpl) {
        return (ProductListController) activityCImpl.productListControllerProvider.get();
    }

    /** The catalogs known on this device. */
    public static CatalogLoader getCatalogSource(ActivityCImpl activityCImpl) {
        return ActivityCImpl.getCatalogLoader(activityCImpl);
    }

    public static CatalogTitleFormatter getTitleFormatter(ActivityInjector activityInjector) {
        return activityInjector.instance(CatalogTitleFormatter.class, CatalogTitleFormatter::new);
    }

    public static UrlCountProvider getUrlCountProvider(ActivityCImpl activityCImpl) {
        return (UrlCountProvider) activityCImpl.deepLinkHandlerProvider.get();
    }


    /** Gives the menu item the layout as its action view and returns that view. */
    public static android.view.View getActionLayout(android.view.MenuItem menuItem, int layoutId) {
        menuItem.setActionView(layoutId);
        return menuItem.getActionView();
    }

    /** True only for a true flag; null counts as false. */
    public static boolean A1b(Boolean flag) {
        return Boolean.TRUE.equals(flag);
    }

    public static ProfileMenuController provideMenuController(ActivityModule module) {
        return module.instance(ProfileMenuController.class, ProfileMenuController::new);
    }

    public static android.view.Display getDefaultDisplay(android.content.Context context) {
        return ((android.view.WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    public static com.lanvedor.wds.components.button.WDSButton findButton(android.view.View root, int id) {
        return root.findViewById(id);
    }
}
