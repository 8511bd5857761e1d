/*
 * Resume point for FetchAvatarEffectUseCase.fetchFallbackEffect: invokeSuspend stores the resumed
 * value, marks label and re-calls fetchFallbackEffect with null, null and this object.
 */
package app.core;

import com.lanvedor.calling.avatar.data.FetchAvatarEffectUseCase;

public final class FetchAvatarEffectFallbackContinuation extends ContinuationImplBase {
	public int label;
	public Object result;
	public final FetchAvatarEffectUseCase this$0;

	public FetchAvatarEffectFallbackContinuation(FetchAvatarEffectUseCase fetchAvatarEffectUseCase, Consumer continuation) {
		super(continuation);
		this.this$0 = fetchAvatarEffectUseCase;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The OR leaves the low bits alone, e.g. label 1 becomes 0x80000001.
		this.label |= 0x80000000;
		return this.this$0.fetchFallbackEffect(null, null, this);
	}
}
