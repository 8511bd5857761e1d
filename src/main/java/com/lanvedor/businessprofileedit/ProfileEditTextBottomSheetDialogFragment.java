/*
 * Edits one text value in a sheet and learns the outcome from the activity's shared
 * EditBusinessProfileViewModel. A tag on the input marks that this sheet has a save in flight.
 * Save sets it and calls the hosting activity; a later profileData update then dismisses the
 * sheet, while a saveError clears the tag and shows the refusal.
 */
package com.lanvedor.businessprofileedit;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.core.EditBusinessProfileViewModel;
import app.core.ProfileEditListener;

import com.lanvedor.RoundedBottomSheetDialogFragment;
import com.lanvedor.w4y.R;

/**
 * The sheet that edits one text field of the business profile: it opens with the field's text, its
 * hint, length limit and input type; Save hands the new text to the screen, which sends it to the
 * server. The sheet closes when the server keeps the profile, and shows the refusal otherwise.
 */
public class ProfileEditTextBottomSheetDialogFragment extends RoundedBottomSheetDialogFragment {
    public EditText input;
    public TextView error;

    public static ProfileEditTextBottomSheetDialogFragment newInstance(String text, int unused, int fieldId, int hintRes, int maxLength, int inputType) {
        ProfileEditTextBottomSheetDialogFragment fragment = new ProfileEditTextBottomSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString("text", text);
        args.putInt("field_id", fieldId);
        args.putInt("hint", hintRes);
        args.putInt("max_length", maxLength);
        args.putInt("input_type", inputType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_edit_text_sheet, container, false);
        Bundle args = requireArguments();
        input = view.findViewById(R.id.profile_edit_text);
        error = view.findViewById(R.id.profile_edit_error);
        input.setInputType(args.getInt("input_type"));
        input.setHint(args.getInt("hint"));
        // The filter is set before the text, so a starting text longer than max_length is cut to
        // that length.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(args.getInt("max_length"))});
        input.setText(args.getString("text"));
        // Scoped to the activity, so this sheet sees the same profileData and saveError that the
        // screen updates.
        EditBusinessProfileViewModel viewModel = new ViewModelProvider(requireActivity()).get(EditBusinessProfileViewModel.class);
        viewModel.profileData.observe(getViewLifecycleOwner(), state -> {
            // Without a pending save the sheet stays open, so neither the value delivered when
            // observing starts nor a change from elsewhere closes it.
            if (input.getTag() != null) {
                dismiss();
            }
        });
        viewModel.saveError.observe(getViewLifecycleOwner(), code -> {
            if (input.getTag() != null) {
                // Cleared so that a later profile update doesn't dismiss the sheet until Save is
                // tapped again.
                input.setTag(null);
                error.setText(R.string.profile_edit_refused);
                error.setVisibility(View.VISIBLE);
            }
        });
        // The host activity must implement ProfileEditListener, or the cast throws; the error line
        // stays hidden while the new attempt is pending.
        view.findViewById(R.id.profile_edit_save).setOnClickListener(v -> {
            input.setTag(Boolean.TRUE);
            error.setVisibility(View.GONE);
            ((ProfileEditListener) requireActivity()).onProfileFieldEdited(args.getInt("field_id"), input.getText().toString());
        });
        return view;
    }
}
