package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lanvedor.biz.customurl.availability.view.activity.CustomUrlCheckAvailabilityActivity;
import com.lanvedor.biz.customurl.availability.view.fragment.RegisterCustomUrlSuccessFragment;
import com.lanvedor.biz.customurl.management.view.activity.CustomUrlManagerActivity;
import com.lanvedor.w4y.R;

/**
 * The click handlers of the custom-link screens, by kind: 42 registers the typed link; 43 closes
 * the success sheet and 44 opens the premium subscription from it; 45 copies the link, 46 shares
 * it, 47 shows it as a QR code and 48 opens the check-availability screen for a new link.
 */
public class ClickListenerFactory implements View.OnClickListener {
    /** The request code of the check-availability screen started from the link manager. */
    public static final int REQUEST_CHECK_AVAILABILITY = 28;

    public final Object target;
    public final int id;

    public ClickListenerFactory(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    /** Makes a handler of the kind for the target handle the view's clicks. */
    public static void setOnClick(View view, Object target, int kind) {
        view.setOnClickListener(new ClickListenerFactory(target, kind));
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 42: {
                CustomUrlCheckAvailabilityActivity activity = (CustomUrlCheckAvailabilityActivity) target;
                activity.progressDialogHelper.show(0, R.string.custom_url_progress);
                activity.taskScheduler.schedule(new ActionRunnable(activity, 26));
                return;
            }
            case 43:
                ((RegisterCustomUrlSuccessFragment) target).dismiss();
                return;
            case 44: {
                RegisterCustomUrlSuccessFragment fragment = (RegisterCustomUrlSuccessFragment) target;
                fragment.startActivity(ProfileIntentFactory.createIntent(fragment.requireActivity(), 1, 1));
                fragment.dismiss();
                return;
            }
            case 45: {
                CustomUrlManagerActivity activity = (CustomUrlManagerActivity) target;
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(null, linkOf(activity)));
                activity.navigator.showMessage(activity.getString(R.string.custom_url_link_copied), 0);
                return;
            }
            case 46: {
                CustomUrlManagerActivity activity = (CustomUrlManagerActivity) target;
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, linkOf(activity));
                activity.navigator.startActivity(activity, Intent.createChooser(send, null));
                return;
            }
            case 47: {
                CustomUrlManagerActivity activity = (CustomUrlManagerActivity) target;
                ImageView code = new ImageView(activity);
                code.setImageBitmap(qrCode(linkOf(activity), 512));
                new AlertDialog.Builder(activity).setTitle(linkOf(activity)).setView(code).setPositiveButton(android.R.string.ok, null).show();
                return;
            }
            case 48:
                openCheckAvailability((CustomUrlManagerActivity) target);
                return;
            default:
        }
    }

    /** Opens the check-availability screen on the manager's current link, for its result. */
    public static void openCheckAvailability(CustomUrlManagerActivity activity) {
        Intent intent = new Intent(activity, CustomUrlCheckAvailabilityActivity.class)
                .putExtra("current_custom_url", activity.viewModel.customUrl.getValue());
        activity.navigator.startForResult(activity, intent, REQUEST_CHECK_AVAILABILITY);
    }

    /** The link the manager shows, with its host. */
    public static String linkOf(CustomUrlManagerActivity activity) {
        return "https://" + activity.waMeLabel.getText();
    }

    /** The QR code of the text, size pixels square, black on white. */
    public static Bitmap qrCode(String text, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
