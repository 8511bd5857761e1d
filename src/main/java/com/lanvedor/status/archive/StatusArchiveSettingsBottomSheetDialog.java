package com.lanvedor.status.archive;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvedor.status.StatusesFragment;
import com.lanvedor.w4y.R;

/**
 * The status archive's setting, over the archive: whether the account's statuses are kept in the
 * archive after they expire. Closing it lists the archive again.
 */
public class StatusArchiveSettingsBottomSheetDialog extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.status_archive_settings, container, false);
        StatusesFragment archive = (StatusesFragment) requireParentFragment();
        CompoundButton keep = view.findViewById(R.id.status_archive_keep);
        keep.setChecked(archive.statusRepo.archiveEnabled());
        keep.setOnCheckedChangeListener((button, checked) -> {
            if (!archive.statusRepo.setArchiveEnabled(checked)) {
                // The server did not take it: the switch shows the setting as it stands.
                button.setChecked(!checked);
            }
        });
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getParentFragment() instanceof StatusesFragment) {
            ((StatusesFragment) getParentFragment()).load();
        }
    }
}
