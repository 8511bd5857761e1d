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

    /** The animator with the entrance's length. */
    public static android.view.ViewPropertyAnimator prepare(android.view.ViewPropertyAnimator animator) {
        return animator.setDuration(300L);
    }

    /** The animator scaling the view to the value. */
    public static android.view.ViewPropertyAnimator withValue(android.view.ViewPropertyAnimator animator, float scale) {
        return animator.scaleX(scale).scaleY(scale);
    }

    /** Stops the listener from hearing the view's later layouts. */
    public static void detach(android.view.View.OnLayoutChangeListener listener, android.view.View view) {
        view.removeOnLayoutChangeListener(listener);
    }

    /** Pads the view at start, top and end, keeping the source's bottom padding. */
    public static void updatePadding(android.view.View view, android.view.View source, int start, int top, int end) {
        view.setPaddingRelative(start, top, end, source.getPaddingBottom());
    }

    /** Closes the screen, fading it out. */
    public static void finishWithTransition(android.app.Activity activity) {
        activity.finish();
        activity.overridePendingTransition(0, android.R.anim.fade_out);
    }

    /** The RecyclerView with the id under the view. */
    public static androidx.recyclerview.widget.RecyclerView findRecyclerView(android.view.View view, int id) {
        return view.findViewById(id);
    }

    /** Starts the animator from its beginning. */
    public static void startAnimation(android.animation.ValueAnimator animator) {
        animator.start();
    }
}
