package app.core;

/**
 * Builds catalog-create requests from the services of the activity's component.
 */
public class CatalogCreateHelper {
    public final Module activityModule;

    public CatalogCreateHelper(ActivityCImpl activityComponent) {
        this.activityModule = new Module(activityComponent);
    }

    /**
     * The activity's module, holding the component whose services the requests use.
     */
    public static class Module {
        public final ActivityCImpl appComponent;

        public Module(ActivityCImpl appComponent) {
            this.appComponent = appComponent;
        }
    }
}
