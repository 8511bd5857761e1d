package app.core;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * The app's own alert dialog, whose controller names the action (positive) button once the
 * dialog is made.
 */
public class AppAlertDialog extends AlertDialog {
    public final Controller alertController = new Controller();

    public AppAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alertController.actionButton = getButton(BUTTON_POSITIVE);
    }

    /** The dialog's buttons as the code reads them. */
    public static class Controller {
        public Button actionButton;
    }
}
