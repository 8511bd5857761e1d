package app.core;

/**
 * One migration export: the account request, the contact and message exporters, and the listener told of the result.
 */
public class MigrationExportTask {
    public MigrationRequest request;
    public MigrationContactManager contactExporter;
    public MessageExporter exporter;
    public ExportListener listener;

    /** Set while the export runs; cleared however it ends. */
    public boolean inProgress;
}
