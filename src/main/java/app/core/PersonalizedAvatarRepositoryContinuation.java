/*
 * Carries a suspended PersonalizedAvatarRepository.loadAvatar call with one object slot;
 * invokeSuspend stores the resume value and re-enters loadAvatar with itself, returning whatever
 * that call returns.
 */
package app.core;

import kotlin.coroutines.Continuation;

import com.lanvedor.calling.avatar.data.PersonalizedAvatarRepository;

public final class PersonalizedAvatarRepositoryContinuation extends ContinuationBase {
    public Object L$0;
    public int label;
    public Object result;
    public final PersonalizedAvatarRepository repository;

    public PersonalizedAvatarRepositoryContinuation(PersonalizedAvatarRepository personalizedAvatarRepository, Continuation continuation) {
        super(continuation);
        this.repository = personalizedAvatarRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set so the resumed call picks up this stored state.
        this.label |= 0x80000000;
        return this.repository.loadAvatar(null, null, this);
    }
}
