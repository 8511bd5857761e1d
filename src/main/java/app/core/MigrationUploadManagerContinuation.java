/*
 * Carries a suspended MigrationDataUploadManagerImpl.uploadPending call with one object slot;
 * invokeSuspend keeps the resume value and calls uploadPending again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.biz.upload.MigrationDataUploadManagerImpl;

public final class MigrationUploadManagerContinuation extends ContinuationBase {
    public Object L$0;
    public int label;
    public Object result;
    public final MigrationDataUploadManagerImpl impl;

    public MigrationUploadManagerContinuation(MigrationDataUploadManagerImpl migrationDataUploadManagerImpl, Continuation continuation) {
        super(continuation);
        this.impl = migrationDataUploadManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label flags the coming call as a resume of this state.
        this.label |= 0x80000000;
        return this.impl.uploadPending(this);
    }
}
