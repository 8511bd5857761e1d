/*
 * Resume point for GridMediaPickerFragment.pickMedia: after storing the resumed value in result
 * and marking label, invokeSuspend calls pickMedia with this object.
 */
package app.core;

import com.lanvedor.bizgallerypicker.view.fragment.GridMediaPickerFragment;

public final class GridMediaPickerPickContinuation extends ContinuationImplBase {
	public int label;
	public Object result;
	public final GridMediaPickerFragment this$0;

	public GridMediaPickerPickContinuation(GridMediaPickerFragment gridMediaPickerFragment, Consumer continuation) {
		super(continuation);
		this.this$0 = gridMediaPickerFragment;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The OR adds the top bit only, e.g. 1 becomes 0x80000001.
		this.label |= 0x80000000;
		return this.this$0.pickMedia(this);
	}
}
