/*
 * Bundles a ContactPhotos and a WorkerThread into final fields that its constructor sets once.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding161Service {
    public final ContactPhotos contactPhotos;
    public final WorkerThread workerThread;

    public Binding161Service(ContactPhotos contactPhotos, WorkerThread workerThread) {
        this.contactPhotos = contactPhotos;
        this.workerThread = workerThread;
    }
}
