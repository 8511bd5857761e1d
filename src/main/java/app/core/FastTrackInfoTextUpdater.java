/*
 * Writes the received text into both the payee and the beneficiary info fields of the fast-track
 * fragment.
 */
package app.core;

import android.widget.TextView;

import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.FastTrackBeneficiaryInfoScreenFragment;

public final class FastTrackInfoTextUpdater extends LambdaBase implements OneArgFunction {
    public final FastTrackBeneficiaryInfoScreenFragment fragment;

    public FastTrackInfoTextUpdater(FastTrackBeneficiaryInfoScreenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The string is passed as is to both fields.
        String text = (String) obj;

        FastTrackBeneficiaryInfoScreenFragment fragment = this.fragment;

        // Sets the text for the Payee info field
        TextView payeeField = fragment.editPayeeInfo;
        if (payeeField != null) {
            // The payee text is already set before the beneficiary field is checked, so an unbound
            // beneficiary field throws after the payee field has changed.
            payeeField.setText(text);

            // Sets the text for the Beneficiary info field
            TextView beneficiaryField = fragment.editBeneficiaryInfo;
            if (beneficiaryField != null) {
                beneficiaryField.setText(text);

                return UnitResult.INSTANCE;
            } else {
                throw ActivityUtils.uninitializedError("editBeneficiaryInfo");
            }
        } else {
            throw ActivityUtils.uninitializedError("editPayeeInfo");
        }
    }
}
