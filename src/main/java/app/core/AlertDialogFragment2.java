package app.core;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * An alert dialog being built, as the screens that ask before leaving see it: its title and
 * message, a button that leaves, the positive button, and what a cancel does. {@link DialogBuilder}
 * is the one that builds it; {@link ActivityComponentHelper#showDialog} shows it.
 */
public interface AlertDialogFragment2 {
    AlertDialog.Builder setTitle(int titleId);

    AlertDialog.Builder setMessage(int messageId);

    /** The negative button with the text, running the listener. */
    void setButton(Object owner, DialogInterface.OnClickListener listener, String text);

    /** The positive button with the label, running the listener. */
    void setPositiveButton(Object owner, DialogInterface.OnClickListener listener, int labelRes);

    /** What a cancel of the dialog does. */
    void show(Object owner, DialogInterface.OnCancelListener listener);
}
