/*
 * Resume point for FetchAvatarEffectUseCase.fetchSecondEffect, with three object slots besides
 * label and result; invokeSuspend stores the resumed value and re-calls fetchSecondEffect with
 * null, null and this object.
 */
package app.core;

import com.lanvedor.calling.avatar.data.FetchAvatarEffectUseCase;

public final class FetchAvatarEffectSecondContinuation extends ContinuationImplBase {
	public Object L$0;
	public Object L$1;
	public Object L$2;
	public int label;
	public Object result;
	public final FetchAvatarEffectUseCase this$0;

	public FetchAvatarEffectSecondContinuation(FetchAvatarEffectUseCase fetchAvatarEffectUseCase, Consumer continuation) {
		super(continuation);
		this.this$0 = fetchAvatarEffectUseCase;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Only the top bit changes, e.g. 2 becomes 0x80000002.
		this.label |= 0x80000000;
		return this.this$0.fetchSecondEffect(null, null, this);
	}
}
