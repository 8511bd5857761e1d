/*
 * Resume point for SettingsPasskeysViewModel.loadPasskeys: invokeSuspend stores the resumed value,
 * marks label and re-enters loadPasskeys with null and this object.
 */
package app.core;

import com.lanvedor.settings.SettingsPasskeysViewModel;

public final class PasskeysViewModelContinuation extends ContinuationImplBase {
	public Object L$0;
	public int label;
	public Object result;
	public final SettingsPasskeysViewModel this$0;

	public PasskeysViewModelContinuation(SettingsPasskeysViewModel settingsPasskeysViewModel, Consumer continuation) {
		super(continuation);
		this.this$0 = settingsPasskeysViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Only the top bit changes, e.g. 1 becomes 0x80000001.
		this.label |= 0x80000000;
		return this.this$0.loadPasskeys(null, this);
	}
}
