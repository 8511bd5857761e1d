/*
 * Builds the key entry screen from sixteen inflated fields placed in a grid, each tracking focus
 * and carrying a text watcher. The confirm button calls the activity-scoped view model's
 * confirmKey. An observer on keyAccepted shows or hides the error text and leaves the screen when
 * a key is newly accepted.
 */
package com.lanvedor.backup.encryptedbackup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.lanvedor.base.WaFragment;
import com.lanvedor.w4y.R;

import app.core.AdsLocale;
import app.core.EncryptionKeyTextWatcher;
import app.core.FileUtil;

/**
 * Entry of the encrypted backup's 64-character key in sixteen fields of four: a full field moves
 * on to the next one, and the confirm button keeps a complete key or says it is too short.
 */
public class EncryptionKeyFragment extends WaFragment {
    /**
     * Filled in order by onCreateView; the array index is the field's position in the key.
     */
    public final EditText[] digitFields = new EditText[16];
    /** The field that has the focus. */
    public int focusIndex;
    public AdsLocale locale = new AdsLocale();
    public EncBackupViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.encryption_key, container, false);
        // Taken from the activity's provider, so the typed key and the last verdict outlive this
        // fragment's view.
        viewModel = FileUtil.viewModelProviderOf(requireActivity()).getViewModel(EncBackupViewModel.class);
        GridLayout grid = view.findViewById(R.id.encryption_key_fields);
        for (int i = 0; i < digitFields.length; i++) {
            EditText field = (EditText) inflater.inflate(R.layout.encryption_key_field, grid, false);
            // A per-iteration copy, because the focus lambda cannot capture the changing loop
            // variable.
            int index = i;
            field.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    focusIndex = index;
                }
            });
            field.addTextChangedListener(new EncryptionKeyTextWatcher(field, 0, this));
            digitFields[i] = field;
            grid.addView(field);
        }
        TextView error = view.findViewById(R.id.encryption_key_error);
        view.findViewById(R.id.encryption_key_confirm).setOnClickListener(v -> viewModel.confirmKey());
        // LiveData hands an existing value to a new observer at once. When a verdict was already
        // stored, the first callback is that old value. This one-element flag lets the lambda mark
        // it.
        boolean[] replayed = {viewModel.keyAccepted.getValue() != null};
        viewModel.keyAccepted.observe(getViewLifecycleOwner(), accepted -> {
            error.setVisibility(accepted ? View.GONE : View.VISIBLE);
            boolean stale = replayed[0];
            replayed[0] = false;
            // Only a fresh acceptance leaves the screen. Coming back after an earlier accept
            // replays true, which hides the error but does not pop the back stack.
            if (accepted && !stale) {
                getParentFragmentManager().popBackStack();
            }
        });
        return view;
    }
}
