package app.core;

import android.app.Application;

/**
 * What the preview step's alert cards act on, and the request of the ad account's info it waits
 * on (at most one at a time).
 */
public class AdPreviewActions {
    public final ContextHolder resources;
    public final PreviewDataSource dataSource;
    public UploadSession pendingRequest;

    public AdPreviewActions(Application application, PreviewDataSource dataSource) {
        this.resources = new ContextHolder(application);
        this.dataSource = dataSource;
    }
}
