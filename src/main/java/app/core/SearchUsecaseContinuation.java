/*
 * Resume point for SearchUsecase.search: invokeSuspend stores the resumed value, marks label and
 * calls search with this object.
 */
package app.core;

import com.lanvedor.updates.viewmodels.SearchUsecase;

public final class SearchUsecaseContinuation extends ContinuationImplBase {
	public Object L$0;
	public int label;
	public Object result;
	public final SearchUsecase this$0;

	public SearchUsecaseContinuation(SearchUsecase searchUsecase, Consumer continuation) {
		super(continuation);
		this.this$0 = searchUsecase;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The OR keeps lower bits, e.g. 0 becomes 0x80000000.
		this.label |= 0x80000000;
		return this.this$0.search(this);
	}
}
