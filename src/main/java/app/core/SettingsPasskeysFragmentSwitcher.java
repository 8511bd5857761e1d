/*
 * Swaps the passkeys settings content to match whether a passkey exists. It logs the received
 * value, picks the enabled fragment for a true value and the disabled fragment otherwise, and
 * replaces the content container through a fragment transaction that it then commits.
 */
package app.core;

import com.lanvedor.settings.SettingsPasskeys;
import com.lanvedor.settings.SettingsPasskeysDisabledFragment;
import com.lanvedor.settings.SettingsPasskeysEnabledFragment;
import com.lanvedor.w4y.R;

public final class SettingsPasskeysFragmentSwitcher extends LambdaBase implements UnaryFunction {
    public final SettingsPasskeys passkeys;

    public SettingsPasskeysFragmentSwitcher(SettingsPasskeys passkeys) {
        super(1);
        this.passkeys = passkeys;
    }

    @Override
    public Object invoke(Object obj) {
        BaseFragment settingsPasskeysEnabledFragment;
        Boolean bool = (Boolean) obj;
        // The raw Boolean is logged before the branch, so the log shows the value exactly as
        // received.
        RequireUtils.logInfo(ArrayListFactory.newStringBuilder(), "SettingsPasskeys/updated passkeyExists from view model: ", bool);
        // The choice depends on isTrue, so any value it rejects selects the disabled fragment.
        if (ButtonFinder.isTrue(bool)) {
            settingsPasskeysEnabledFragment = new SettingsPasskeysEnabledFragment();
        } else {
            settingsPasskeysEnabledFragment = new SettingsPasskeysDisabledFragment();
        }
        TransactionBuilder beginTransaction = FileUtils.beginTransaction(this.passkeys);
        // Replace puts the new fragment in place of whatever the container held, so repeated
        // updates never stack fragments.
        beginTransaction.replace(settingsPasskeysEnabledFragment, R.id.settings_passkeys_fragment);
        beginTransaction.commit();
        return UnitValue.INSTANCE;
    }
}
