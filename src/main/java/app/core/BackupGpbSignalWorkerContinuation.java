/*
 * Carries a suspended BackupGpbSignalWorker.doWork call with one object slot; invokeSuspend stores
 * the resume value and calls doWork again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.backup.google.workers.BackupGpbSignalWorker;

public final class BackupGpbSignalWorkerContinuation extends ContinuationBase {
    public Object L$0;
    public int label;
    public Object result;
    public final BackupGpbSignalWorker worker;

    public BackupGpbSignalWorkerContinuation(BackupGpbSignalWorker backupGpbSignalWorker, Continuation continuation) {
        super(continuation);
        this.worker = backupGpbSignalWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entry, as Kotlin suspend state machines expect when
        // they resume from a stored continuation.
        this.label |= 0x80000000;
        return this.worker.doWork(this);
    }
}
