/*
 * Shows a one-item list dialog. Choosing the picture item starts CameraActivity from the hosting
 * activity rather than from this fragment, so the MediaPicker.REQUEST_CAPTURE result goes to the
 * activity's onActivityResult.
 */
package com.lanvedor.conversation;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.lanvedor.camera.CameraActivity;
import com.lanvedor.gallerypicker.MediaPicker;
import com.lanvedor.w4y.R;

/** Asks how to capture; a picture opens the camera for the hosting activity's result. */
public class CapturePictureOrVideoDialogFragment extends Hilt_CapturePictureOrVideoDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setItems(new CharSequence[]{getString(R.string.capture_picture)}, (dialog, which) ->
                        requireActivity().startActivityForResult(new Intent(requireContext(), CameraActivity.class), MediaPicker.REQUEST_CAPTURE))
                .create();
    }
}
