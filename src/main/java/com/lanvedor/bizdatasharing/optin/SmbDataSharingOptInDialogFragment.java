/*
 * Hosts the opt-in screen inside a rounded bottom sheet: onCreateView builds a frame with a fixed
 * id and, on a first creation only, adds the opt-in fragment into it. When that child attaches,
 * onAttachFragment gives it an onDone built around this sheet, so finishing the opt-in can close
 * the sheet.
 */
package com.lanvedor.bizdatasharing.optin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.core.SmbDataSharingOptInDismisser;

import com.lanvedor.RoundedBottomSheetDialogFragment;
import com.lanvedor.w4y.R;

/**
 * The data-sharing opt-in prompt: a sheet that holds the opt-in screen and closes when the
 * business accepts or dismisses it.
 */
public class SmbDataSharingOptInDialogFragment extends RoundedBottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout frame = new FrameLayout(requireContext());
        frame.setId(R.id.smb_data_sharing_opt_in_container);
        // On a restore the fragment manager brings the child back itself, so adding it again would
        // put a second opt-in screen in the frame.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().add(R.id.smb_data_sharing_opt_in_container, new SmbDataSharingOptInFragment()).commitNow();
        }
        return frame;
    }

    /**
     * The cast takes every attached child to be the opt-in fragment, the only child this sheet
     * adds.
     */
    @Override
    public void onAttachFragment(Fragment child) {
        super.onAttachFragment(child);
        ((SmbDataSharingOptInFragment) child).onDone = new SmbDataSharingOptInDismisser(this);
    }

    /** Closes the prompt. */
    public void dismissOptIn() {
        dismiss();
    }
}
