/*
 * Resume point for the mapper stored in this$0: invokeSuspend saves the resumed value, sets
 * label's top bit and calls the mapper's processState with null and this object.
 */
package app.core;

import com.lanvedor.businesstools.insights.BizTabInsightsDataHelper$mergeWithStatusAndReturn$1$invokeSuspend$$inlined$map$1$2;

public final class InsightsMergeContinuation extends ContinuationImplBase {
	public Object L$0;
	public int label;
	public Object result;
	public final BizTabInsightsDataHelper$mergeWithStatusAndReturn$1$invokeSuspend$$inlined$map$1$2 this$0;

	public InsightsMergeContinuation(BizTabInsightsDataHelper$mergeWithStatusAndReturn$1$invokeSuspend$$inlined$map$1$2 insightsMergeStateMapper, Consumer continuation) {
		super(continuation);
		this.this$0 = insightsMergeStateMapper;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The OR keeps the step bits, e.g. 1 becomes 0x80000001.
		this.label |= 0x80000000;
		return this.this$0.processState(null, this);
	}
}
