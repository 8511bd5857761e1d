package com.lanvedor.biz.upload;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import app.core.AppStorage;
import app.core.BusinessAddressStore;
import app.core.MigrationUploadWorkerContinuation;

import kotlin.coroutines.Continuation;

/**
 * The background job that uploads the migration archive; it is tried again later while the
 * archive has not reached the server.
 */
public class MigrationDataUploadWorker extends CoroutineWorker {
    public MigrationDataUploadWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    /** Queues the upload once, on the app's job queue. */
    public static void enqueue(Context context) {
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(context.getApplicationContext(), new Configuration.Builder().build());
        }
        WorkManager.getInstance(context).enqueue(new OneTimeWorkRequest.Builder(MigrationDataUploadWorker.class).addTag("migration_upload").build());
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        MigrationUploadWorkerContinuation state = continuation instanceof MigrationUploadWorkerContinuation
                ? (MigrationUploadWorkerContinuation) continuation : new MigrationUploadWorkerContinuation(this, (Continuation) continuation);
        Context context = getApplicationContext();
        MigrationDataUploadManagerImpl manager = new MigrationDataUploadManagerImpl(new AppStorage(context), new BusinessAddressStore(context));
        Object uploaded = manager.uploadPending(state);
        // Without an archive there is nothing left to upload.
        return Boolean.TRUE.equals(uploaded) || !manager.pendingArchive().exists() ? ListenableWorker.Result.success() : ListenableWorker.Result.retry();
    }
}
