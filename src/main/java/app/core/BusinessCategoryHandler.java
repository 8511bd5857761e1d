package app.core;

/**
 * Applies synced changes of the business category to the app's state.
 */
public class BusinessCategoryHandler extends SyncHandler {
    public final AppStorage appStorage;

    public BusinessCategoryHandler(AppStorage appStorage) {
        this.appStorage = appStorage;
    }
}
