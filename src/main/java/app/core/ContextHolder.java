package app.core;

import android.app.Application;

/** The application, for the strings an ads screen's items are made with. */
public class ContextHolder {
    public final Application application;

    public ContextHolder(Application application) {
        this.application = application;
    }
}
