package app.core;

import android.app.Application;
import android.content.Context;

/** A view model that holds the application: androidx's AndroidViewModel, with the context fields the app reads. */
public class BaseViewModel extends androidx.lifecycle.AndroidViewModel {
    /** The application, as a context for resources and services. */
    public final Context appContext;
    /** The same application context, under the name other callers read. */
    public final Context context;

    /** A view model of the running application. */
    public BaseViewModel() {
        this(com.lanvedor.app.WaApplication.instance);
    }

    public BaseViewModel(Application application) {
        super(application);
        this.appContext = application;
        this.context = application;
    }
}
