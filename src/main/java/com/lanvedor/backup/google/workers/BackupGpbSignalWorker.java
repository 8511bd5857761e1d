/*
 * Runs as one-off background work that calls BackupManager.dataChanged for the app and then
 * reports success. doWork takes the continuation it is given. It either reuses a frame of its own
 * type or wraps the continuation in a new one, then does the whole job in one pass without
 * suspending.
 */
package com.lanvedor.backup.google.workers;

import android.app.backup.BackupManager;
import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import app.core.ArrayListFactory;
import app.core.BackupGpbSignalWorkerContinuation;
import app.core.ContinuationAdapter;
import app.core.ResultUtils;

import kotlin.coroutines.Continuation;

/**
 * Background work that signals Android's backup service (Google's backup transport on a device)
 * that the app's backup data has changed, so it is backed up again.
 */
public class BackupGpbSignalWorker extends CoroutineWorker {
    public BackupGpbSignalWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Object doWork(Continuation continuation) {
        BackupGpbSignalWorkerContinuation frame;
        // A frame of this type with the sign bit of its label set is resumed in place once the bit
        // is cleared; any other continuation gets a new frame.
        if (continuation instanceof BackupGpbSignalWorkerContinuation && (((BackupGpbSignalWorkerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (BackupGpbSignalWorkerContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new BackupGpbSignalWorkerContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        // Only the starting label 0 is valid, since the body has no suspension point to resume at.
        if (frame.label != 0) {
            throw ArrayListFactory.illegalState();
        }
        // Rethrows a failure carried in the frame's result before doing any work.
        ResultUtils.throwOnFailure(frame.result);
        frame.L$0 = new BackupManager(getApplicationContext());
        ((BackupManager) frame.L$0).dataChanged();
        return Result.success();
    }
}
