package app.core;

/**
 * Hears how a migration export ended.
 */
public interface ExportListener {
    void onSuccess(ExportResult result);

    void onError(Exception error);
}
