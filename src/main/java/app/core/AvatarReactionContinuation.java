/*
 * Resume point for AvatarReactionRepository.sendReaction: invokeSuspend saves the incoming value,
 * flags label and calls sendReaction again with this object, null for both object arguments and
 * false.
 */
package app.core;

import com.lanvedor.status.playback.avatar.AvatarReactionRepository;

public final class AvatarReactionContinuation extends ContinuationImplBase {
	public Object L$0;
	public Object L$1;
	public int label;
	public Object result;
	public final AvatarReactionRepository this$0;

	public AvatarReactionContinuation(AvatarReactionRepository avatarReactionRepository, Consumer continuation) {
		super(continuation);
		this.this$0 = avatarReactionRepository;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// OR sets the top bit and keeps the rest, e.g. label 1 becomes 0x80000001.
		this.label |= 0x80000000;
		return this.this$0.sendReaction(
			null,
			this,
			null,
			false
		);
	}
}
