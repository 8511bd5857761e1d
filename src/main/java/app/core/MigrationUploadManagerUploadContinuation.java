/*
 * Carries a suspended MigrationDataUploadManagerImpl.uploadData call with four object slots;
 * invokeSuspend stores the resume value and re-enters uploadData with itself as the last of four
 * arguments.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.biz.upload.MigrationDataUploadManagerImpl;

public final class MigrationUploadManagerUploadContinuation extends ContinuationBase {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int label;
    public Object result;
    public final MigrationDataUploadManagerImpl impl;

    public MigrationUploadManagerUploadContinuation(MigrationDataUploadManagerImpl migrationDataUploadManagerImpl, Continuation continuation) {
        super(continuation);
        this.impl = migrationDataUploadManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label tells the re-entered call that this continuation is being resumed.
        this.label |= 0x80000000;
        return this.impl.uploadData(null, null, null, this);
    }
}
