package X;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.lanvedor.w4y.R;

/**
 * Layout and dialog helpers of the business-tools tab.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static boolean isTabletMode(UiDispatcher dispatcher) {
        return dispatcher != null && dispatcher.isTablet();
    }

    /**
     * The base size plus the pixel size of a dimension resource.
     */
    public static int addDimension(Resources resources, int dimenId, int base) {
        return base + resources.getDimensionPixelSize(dimenId);
    }

    /**
     * A builder of the "no connection" dialog; the flag is 1 when airplane mode is on.
     */
    public static OfflineDialogBuilder newDialogBuilder(Integer flags) {
        return new OfflineDialogBuilder(flags);
    }

    /**
     * Builds the dialog that says the device is offline.
     */
    public static final class OfflineDialogBuilder {
        public final int flags;
        public DialogInterface.OnClickListener positiveListener;
        public int positiveTextId;

        OfflineDialogBuilder(Integer flags) {
            this.flags = flags == null ? 0 : flags;
        }

        public OfflineDialogBuilder setPositiveButton(DialogInterface.OnClickListener listener, int textId) {
            this.positiveListener = listener;
            this.positiveTextId = textId;
            return this;
        }

        public OfflineDialogFragment build() {
            OfflineDialogFragment dialog = new OfflineDialogFragment();
            Bundle args = new Bundle();
            args.putInt("flags", flags);
            args.putInt("positive_text_id", positiveTextId);
            dialog.setArguments(args);
            dialog.positiveListener = positiveListener;
            return dialog;
        }
    }

    /**
     * The dialog that says the device is offline, naming airplane mode when it is on.
     */
    public static final class OfflineDialogFragment extends DialogFragment {
        public DialogInterface.OnClickListener positiveListener;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = requireArguments();
            boolean airplaneMode = args.getInt("flags") == 1;
            return new AlertDialog.Builder(requireContext())
                    .setMessage(airplaneMode ? R.string.airplane_mode_is_on : R.string.no_internet_connection)
                    .setPositiveButton(args.getInt("positive_text_id"), positiveListener != null ? positiveListener : new DismissListener(0))
                    .create();
        }
    }
}
