/*
 * Resume point for GridMediaPickerFragment.loadMediaInternal: after storing the resumed value in
 * result and marking label, invokeSuspend calls loadMediaInternal with this object.
 */
package app.core;

import com.lanvedor.bizgallerypicker.view.fragment.GridMediaPickerFragment;

public final class GridMediaPickerContinuation extends ContinuationImplBase {
	public int label;
	public Object result;
	public final GridMediaPickerFragment this$0;

	public GridMediaPickerContinuation(GridMediaPickerFragment gridMediaPickerFragment, Consumer continuation) {
		super(continuation);
		this.this$0 = gridMediaPickerFragment;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The OR adds the top bit only, e.g. 0 becomes 0x80000000.
		this.label |= 0x80000000;
		return this.this$0.loadMediaInternal(this);
	}
}
