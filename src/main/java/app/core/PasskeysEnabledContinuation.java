/*
 * Resume point for SettingsPasskeysEnabledFragment.enablePasskeys, holding two object slots:
 * invokeSuspend stores the resumed value, marks label and calls enablePasskeys with this object.
 */
package app.core;

import com.lanvedor.settings.SettingsPasskeysEnabledFragment;

public final class PasskeysEnabledContinuation extends ContinuationImplBase {
	public Object L$0;
	public Object L$1;
	public int label;
	public Object result;
	public final SettingsPasskeysEnabledFragment this$0;

	public PasskeysEnabledContinuation(SettingsPasskeysEnabledFragment settingsPasskeysEnabledFragment, Consumer continuation) {
		super(continuation);
		this.this$0 = settingsPasskeysEnabledFragment;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The OR keeps lower bits, e.g. 2 becomes 0x80000002.
		this.label |= 0x80000000;
		return this.this$0.enablePasskeys(this);
	}
}
