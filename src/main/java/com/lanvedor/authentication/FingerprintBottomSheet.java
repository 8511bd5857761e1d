package com.lanvedor.authentication;

import app.core.DispatchingClickListener;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvedor.RoundedBottomSheetDialogFragment;
import com.lanvedor.w4y.R;

/**
 * Confirms the user with a fingerprint on the device's sensor: Use fingerprint starts listening
 * (DispatchingClickListener 49), Cancel stops and closes (48). A recognised finger hands the
 * fragment result RESULT to the host and closes the sheet; an unknown one asks to try again.
 */
public class FingerprintBottomSheet extends RoundedBottomSheetDialogFragment {
    /** The fragment result a recognised fingerprint hands to the host. */
    public static final String RESULT = "fingerprint_authenticated";

    public TextView statusText;

    /** Stops the sensor's listening; null until it listens. */
    public CancellationSignal cancellation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fingerprint_sheet, container, false);
        statusText = view.findViewById(R.id.fingerprint_status);
        view.findViewById(R.id.fingerprint_cancel).setOnClickListener(new DispatchingClickListener(this, 48));
        view.findViewById(R.id.fingerprint_use).setOnClickListener(new DispatchingClickListener(this, 49));
        return view;
    }

    @Override
    public void onDestroyView() {
        if (cancellation != null && !cancellation.isCanceled()) {
            cancellation.cancel();
        }
        super.onDestroyView();
    }

    /** Whether the device has a fingerprint sensor with a finger enrolled. */
    public static boolean canAuthenticate(Context context) {
        FingerprintManager fingerprints = context.getSystemService(FingerprintManager.class);
        return fingerprints != null && fingerprints.isHardwareDetected() && fingerprints.hasEnrolledFingerprints();
    }

    public static void onCancelClick(FingerprintBottomSheet sheet) {
        if (sheet.cancellation != null) {
            sheet.cancellation.cancel();
        }
        sheet.dismiss();
    }

    /** Starts listening on the sensor until a finger is recognised or the sheet is cancelled. */
    public static void onUseClick(FingerprintBottomSheet sheet) {
        if (sheet.cancellation != null && !sheet.cancellation.isCanceled()) {
            sheet.cancellation.cancel();
        }
        sheet.cancellation = new CancellationSignal();
        sheet.statusText.setText(R.string.fingerprint_touch_sensor);
        sheet.requireContext().getSystemService(FingerprintManager.class).authenticate(null, sheet.cancellation, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                sheet.getParentFragmentManager().setFragmentResult(RESULT, Bundle.EMPTY);
                sheet.dismiss();
            }

            @Override
            public void onAuthenticationFailed() {
                sheet.statusText.setText(R.string.fingerprint_not_recognized);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence message) {
                sheet.statusText.setText(message);
            }
        }, null);
    }
}
