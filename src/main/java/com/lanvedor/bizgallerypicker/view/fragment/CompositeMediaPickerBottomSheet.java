package com.lanvedor.bizgallerypicker.view.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lanvedor.w4y.R;

/**
 * Picks one photo from the device's gallery and hands it to the host's fragment manager as the
 * result RESULT_KEY (the picked "uri" and its media "type", 1 for an image).
 */
public class CompositeMediaPickerBottomSheet extends DialogFragment {
    public static final String RESULT_KEY = "media_picker_result";

    /** Whether the gallery was opened and its pick is still to come. */
    public boolean picking;

    public final ActivityResultLauncher<String> galleryLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), this::onPicked);

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.APKTOOL_DUMMYVAL_0x7f121dbe)
                .setItems(new CharSequence[]{getString(R.string.media_picker_gallery)}, (dialog, which) -> {
                    picking = true;
                    galleryLauncher.launch("image/*");
                })
                .create();
    }

    /** While the gallery is open the sheet stays, closed only by the pick, so that it takes it. */
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (!picking) {
            super.onDismiss(dialog);
        }
    }

    /** Hands the picked photo to the host, then closes; nothing is handed when the user picked none. */
    public void onPicked(Uri uri) {
        picking = false;
        if (uri != null) {
            Bundle result = new Bundle();
            result.putParcelable("uri", uri);
            result.putByte("type", (byte) 1);
            getParentFragmentManager().setFragmentResult(RESULT_KEY, result);
        }
        dismiss();
    }
}
