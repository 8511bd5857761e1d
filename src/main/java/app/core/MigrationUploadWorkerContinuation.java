/*
 * Carries a suspended MigrationDataUploadWorker.doWork call with one object slot; invokeSuspend
 * saves the resume value and calls doWork again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.biz.upload.MigrationDataUploadWorker;

public final class MigrationUploadWorkerContinuation extends ContinuationBase {
    public Object L$0;
    public int label;
    public Object result;
    public final MigrationDataUploadWorker worker;

    public MigrationUploadWorkerContinuation(MigrationDataUploadWorker migrationDataUploadWorker, Continuation continuation) {
        super(continuation);
        this.worker = migrationDataUploadWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks the call below as a resumption of this state.
        this.label |= 0x80000000;
        return this.worker.doWork(this);
    }
}
