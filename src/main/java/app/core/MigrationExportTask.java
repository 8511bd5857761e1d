package app.core;

import android.content.Context;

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

    /**
     * The export of the account the connection is registered for, over the data the messaging
     * server keeps for it; the address book is read when the app may read contacts. It reads the
     * server, so it is made off the main thread.
     */
    public static MigrationExportTask forAccount(Context context, BusinessAddressStore connection, ContactCache labelCache, ExportListener listener) {
        MigrationExportSource source = new MigrationExportSource(new MessageQueue(connection), new PremiumMessageStore(connection), labelCache);
        MigrationExportTask task = new MigrationExportTask();
        task.request = new MigrationRequest(new AppStorage(context));
        task.contactExporter = new MigrationContactManager();
        task.contactExporter.contactsSource = source;
        task.contactExporter.labelSource = source;
        task.contactExporter.contactCache = labelCache;
        task.contactExporter.permissionChecker = context::checkSelfPermission;
        task.contactExporter.resolverProvider = () -> new ContentResolverWrapper(context.getContentResolver());
        task.exporter = new MessageExporter();
        task.exporter.workDir = context.getCacheDir();
        task.exporter.messageProvider = source;
        task.exporter.chunkSource = source;
        task.exporter.chunker = source;
        task.listener = listener;
        task.inProgress = true;
        return task;
    }
}
