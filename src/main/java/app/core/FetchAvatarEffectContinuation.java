/*
 * Resume point for FetchAvatarEffectUseCase.fetchAvatarEffect, which receives this object as its
 * only argument once invokeSuspend has stored the resumed value.
 */
package app.core;

import com.lanvedor.calling.avatar.data.FetchAvatarEffectUseCase;

public final class FetchAvatarEffectContinuation extends ContinuationImplBase {
	public int label;
	public Object result;
	public final FetchAvatarEffectUseCase this$0;

	public FetchAvatarEffectContinuation(FetchAvatarEffectUseCase fetchAvatarEffectUseCase, Consumer continuation) {
		super(continuation);
		this.this$0 = fetchAvatarEffectUseCase;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The top bit is ORed in, so 0 becomes 0x80000000 and earlier bits stay.
		this.label |= 0x80000000;
		return this.this$0.fetchAvatarEffect(this);
	}
}
