/*
 * Carries a suspended FunStickersRepository.fetchStickers call with two object slots;
 * invokeSuspend saves the resume value and calls fetchStickers again with itself as continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.funstickers.data.repository.FunStickersRepository;

public final class FunStickersRepositoryContinuation extends ContinuationBase {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final FunStickersRepository repository;

    public FunStickersRepositoryContinuation(FunStickersRepository funStickersRepository, Continuation continuation) {
        super(continuation);
        this.repository = funStickersRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this re-entry as a resume of this continuation.
        this.label |= 0x80000000;
        return this.repository.fetchStickers(null, this);
    }
}
