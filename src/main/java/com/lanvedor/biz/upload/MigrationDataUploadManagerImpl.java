package com.lanvedor.biz.upload;

import android.util.Base64;

import app.core.AppStorage;
import app.core.BusinessAddressStore;
import app.core.MigrationUploadManagerContinuation;
import app.core.MigrationUploadManagerUploadContinuation;
import app.core.NodeAttribute;
import app.core.ProtocolNode;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import kotlin.coroutines.Continuation;

/**
 * Uploads the archive of a personal-to-business migration to the messaging server: the export
 * leaves it as "mbs_migration/migration_archive.zip" in the account's files, and an upload the
 * server keeps deletes it. Both steps answer TRUE when the archive reached the server.
 */
public class MigrationDataUploadManagerImpl {
    public final AppStorage storage;
    public final BusinessAddressStore store;

    public MigrationDataUploadManagerImpl(AppStorage storage, BusinessAddressStore store) {
        this.storage = storage;
        this.store = store;
    }

    /** The archive the export left, uploaded or not. */
    public File pendingArchive() {
        return new File(new File(AppStorage.getDir(storage), "mbs_migration"), "migration_archive.zip");
    }

    /** Uploads the pending archive; FALSE when there is none or the server did not keep it. */
    public Object uploadPending(Continuation continuation) {
        MigrationUploadManagerContinuation state = continuation instanceof MigrationUploadManagerContinuation
                ? (MigrationUploadManagerContinuation) continuation : new MigrationUploadManagerContinuation(this, continuation);
        File archive = pendingArchive();
        if (!archive.exists()) {
            return Boolean.FALSE;
        }
        state.L$0 = archive;
        state.label = 1;
        return uploadData(archive, store.account(), store.nextId(), new MigrationUploadManagerUploadContinuation(this, state));
    }

    /**
     * Sends the archive for the account under the request id; when the continuation resumes an
     * earlier call, its saved arguments are used.
     */
    public Object uploadData(Object archive, Object account, Object requestId, Continuation continuation) {
        MigrationUploadManagerUploadContinuation state = continuation instanceof MigrationUploadManagerUploadContinuation
                ? (MigrationUploadManagerUploadContinuation) continuation : new MigrationUploadManagerUploadContinuation(this, continuation);
        if (archive == null) {
            archive = state.L$0;
            account = state.L$1;
            requestId = state.L$2;
        }
        state.L$0 = archive;
        state.L$1 = account;
        state.L$2 = requestId;
        File file = (File) archive;
        byte[] bytes;
        try {
            bytes = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return Boolean.FALSE;
        }
        ProtocolNode upload = new ProtocolNode("migration_upload", new NodeAttribute[]{new NodeAttribute("size", String.valueOf(bytes.length))}, null, Base64.encodeToString(bytes, Base64.NO_WRAP));
        ProtocolNode reply = store.exchange(ProtocolNode.wrap(upload, "iq", NodeAttribute.iq((String) requestId, "set", "w:mbs")));
        if (reply == null || reply.getChild("migration_upload") == null) {
            return Boolean.FALSE;
        }
        file.delete();
        return Boolean.TRUE;
    }
}
