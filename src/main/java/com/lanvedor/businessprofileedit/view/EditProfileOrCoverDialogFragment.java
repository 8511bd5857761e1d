package com.lanvedor.businessprofileedit.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lanvedor.w4y.R;

/**
 * Asks whether to change the profile photo or the cover photo; either opens the photo picker,
 * whose result (request 12) the profile screen keeps.
 */
public class EditProfileOrCoverDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setItems(R.array.profile_or_cover, (dialog, which) -> requireActivity().startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 12)).create();
    }
}
