package app.core;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;

/** Tells the seller why an order of the jids cannot be updated (they are blocked). */
public final class OrderNotifier {
    private OrderNotifier() {
    }

    public static void notify(Activity activity, String message, ArrayList jids) {
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
    }
}
