/*
 * Builds a bottom-sheet notice in code rather than from a layout: a vertical column of the notice
 * text, an optional picture, then a continue and a close button, each button handing its click to
 * a ClickDispatcher with its own code. The public fields noticeData, tracker and callback are
 * assigned by whoever shows the sheet, before the view is created. However the sheet goes away,
 * the hosting activity is told if it is a PrivacyDisclosureContainerActivity.
 */
package com.lanvedor.privacy.usernotice;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ClickDispatcher;
import app.core.Function0;
import app.core.UserNoticeData;
import app.core.UserNoticeTracker;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanvedor.privacy.disclosure.ui.PrivacyDisclosureContainerActivity;
import com.lanvedor.w4y.R;

/**
 * A notice to the user in a bottom sheet: its text and picture, a continue button that runs the callback
 * (ClickDispatcher 42) and a close button (ClickDispatcher 43), each logged by the tracker.
 */
public class UserNoticeBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Read in onCreateView without a null check, so it must be set before the sheet is shown.
     */
    public UserNoticeData noticeData;
    public UserNoticeTracker tracker;
    /** What continuing does, before the sheet closes. */
    public Function0 callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // These padding values are raw pixels, not density-scaled.
        root.setPadding(32, 32, 32, 32);
        TextView text = new TextView(requireContext());
        text.setId(R.id.user_notice_text);
        text.setText(noticeData.text);
        root.addView(text);
        // With no bitmap the image view is left out entirely, so the continue button sits right
        // under the text.
        if (noticeData.image != null) {
            ImageView image = new ImageView(requireContext());
            image.setId(R.id.user_notice_image);
            image.setImageBitmap(noticeData.image);
            root.addView(image);
        }
        Button continueButton = new Button(requireContext());
        continueButton.setId(R.id.user_notice_continue);
        continueButton.setText(android.R.string.ok);
        continueButton.setOnClickListener(new ClickDispatcher(this, 42));
        root.addView(continueButton);
        Button closeButton = new Button(requireContext());
        closeButton.setId(R.id.user_notice_close);
        closeButton.setText(android.R.string.cancel);
        closeButton.setOnClickListener(new ClickDispatcher(this, 43));
        root.addView(closeButton);
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Other hosts get no callback when the sheet is dismissed.
        if (getActivity() instanceof PrivacyDisclosureContainerActivity) {
            ((PrivacyDisclosureContainerActivity) getActivity()).onNoticeClosed();
        }
    }
}
