package com.lanvedor.permissions;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.RoundedBottomSheetDialogFragment;
import com.lanvedor.w4y.R;

import app.core.AppContext;
import app.core.ClickDispatcher;

/**
 * Asks to allow notifications: Allow asks the system for the permission where it is needed
 * (ClickDispatcher 31), Not now closes the sheet (ClickDispatcher 32). Either way the sheet closes
 * and its host activity finishes with the outcome.
 */
public class NotificationPermissionBottomSheet extends RoundedBottomSheetDialogFragment {
    public AppContext hostContext;

    /** What the user chose: 1 not now, 2 the system was asked, 3 no asking was needed. */
    public int step;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostContext = new AppContext(requireContext());
        View sheet = inflater.inflate(R.layout.notification_permission_sheet, container, false);
        sheet.findViewById(R.id.notification_permission_allow).setOnClickListener(new ClickDispatcher(this, 31));
        sheet.findViewById(R.id.notification_permission_not_now).setOnClickListener(new ClickDispatcher(this, 32));
        return sheet;
    }

    public void setStep(int step) {
        this.step = step;
    }

    /** The activity the sheet is shown over, or null once it is detached. */
    public Activity hostActivity() {
        return getActivity();
    }

    public void closeSheet() {
        dismiss();
    }
}
