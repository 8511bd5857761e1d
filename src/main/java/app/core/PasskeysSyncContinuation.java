/*
 * Resume point for SettingsPasskeysViewModel.syncPasskeys: invokeSuspend stores the resumed value,
 * marks label and re-enters syncPasskeys with this object.
 */
package app.core;

import com.lanvedor.settings.SettingsPasskeysViewModel;

public final class PasskeysSyncContinuation extends ContinuationImplBase {
	public Object L$0;
	public int label;
	public Object result;
	public final SettingsPasskeysViewModel this$0;

	public PasskeysSyncContinuation(SettingsPasskeysViewModel settingsPasskeysViewModel, Consumer continuation) {
		super(continuation);
		this.this$0 = settingsPasskeysViewModel;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Only the top bit changes, e.g. 0 becomes 0x80000000.
		this.label |= 0x80000000;
		return this.this$0.syncPasskeys(this);
	}
}
