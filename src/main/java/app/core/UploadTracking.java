package app.core;

/** Logs the uploads' ends through the performance logger, under the callbacks' name. */
public class UploadTracking {
    public final QplLogger logger;
    public final Object callbacks;

    public UploadTracking(QplLogger logger, Object callbacks) {
        this.logger = logger;
        this.callbacks = callbacks;
    }
}
