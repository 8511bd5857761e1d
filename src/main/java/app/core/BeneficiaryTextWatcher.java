package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import com.lanvedor.adscreation.lwi.viewmodel.settings.fasttrack.FastTrackBeneficiaryInfoScreenViewModel;

/**
 * Hands a field of the fast-track's beneficiary screen to the screen's view model as it changes:
 * field 0 the payer, 1 the beneficiary.
 */
public class BeneficiaryTextWatcher implements TextWatcher {
    public final Fragment fragment;
    public final int field;

    public BeneficiaryTextWatcher(Fragment fragment, int field) {
        this.fragment = fragment;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        ((FastTrackBeneficiaryInfoScreenViewModel) X.FragmentViewModels.of(fragment).get(FastTrackBeneficiaryInfoScreenViewModel.class)).onTextChanged(field, text.toString());
    }
}
