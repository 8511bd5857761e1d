/*
 * Gathers a GlobalUi, CatalogHelper, CatalogStore, GroupStore, UserActionLogger and WorkerThread
 * into public final fields. The class has no methods, so callers read these fields directly; each
 * is set once from the same-named constructor argument and stays fixed.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding325Service {
    public final GlobalUi globalUi;
    public final CatalogHelper catalogHelper;
    public final CatalogStore catalogStore;
    public final GroupStore groupStore;
    public final UserActionLogger userActionLogger;
    public final WorkerThread workerThread;

    public Binding325Service(GlobalUi globalUi, CatalogHelper catalogHelper, CatalogStore catalogStore, GroupStore groupStore, UserActionLogger userActionLogger, WorkerThread workerThread) {
        this.globalUi = globalUi;
        this.catalogHelper = catalogHelper;
        this.catalogStore = catalogStore;
        this.groupStore = groupStore;
        this.userActionLogger = userActionLogger;
        this.workerThread = workerThread;
    }
}
