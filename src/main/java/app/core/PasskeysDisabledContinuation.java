/*
 * Resume point for SettingsPasskeysDisabledFragment.disablePasskeys: invokeSuspend stores the
 * resumed value, marks label and calls disablePasskeys with this object.
 */
package app.core;

import com.lanvedor.settings.SettingsPasskeysDisabledFragment;

public final class PasskeysDisabledContinuation extends ContinuationImplBase {
	public Object L$0;
	public int label;
	public Object result;
	public final SettingsPasskeysDisabledFragment this$0;

	public PasskeysDisabledContinuation(SettingsPasskeysDisabledFragment settingsPasskeysDisabledFragment, Consumer continuation) {
		super(continuation);
		this.this$0 = settingsPasskeysDisabledFragment;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The OR keeps lower bits, e.g. 1 becomes 0x80000001.
		this.label |= 0x80000000;
		return this.this$0.disablePasskeys(this);
	}
}
