/*
 * Handles clicks on the items built by WaMenu, branching on the action number fixed at
 * construction: 1 restarts the app, 2 asks for a phone number and opens a conversation, 3 opens
 * settings, 4 confirms and empties the emoji file then restarts, 5 opens a web image picker, and 6
 * flips the do-not-disturb preference and restarts. Each known number returns true to consume the
 * click; any other number returns false so the click passes on.
 */
package com.lanvedor.app.menu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.MenuItem;
import android.widget.EditText;

import com.lanvedor.app.WaApplication;
import com.lanvedor.app.WaResources;
import com.lanvedor.app.settings.activity.GeneralActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WaMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public Activity activity;
    public int actionId;

    public WaMenuItemClickListener(Activity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // A final local copy lets the anonymous dialog listeners below capture the activity.
        final Activity activity = this.activity;
        if (actionId == 1) {
            WaResources.restart(activity);
            return true;
        } else if (actionId == 2) {
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setTitle(WaResources.getString("ymwa_new_chat"));
            alert.setMessage(WaResources.getString("ymwa_enter_number"));

            final EditText text = new EditText(activity);
            text.setHint(WaResources.getString("ymwa_ex_enter_number"));
            alert.setView(text);
            alert.setPositiveButton(WaResources.getString("ymwa_open_chat"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Only plus signs, spaces, hyphens and parentheses are stripped; for example
                    // "+1 (555) 123-4567" becomes "15551234567", and any other characters stay in
                    // the string.
                    String trimmedStr = text.getText().toString()
                            .trim()
                            .replace("+", "")
                            .replace(" ", "")
                            .replace("-", "")
                            .replace("(", "")
                            .replace(")", "");
                    // Fewer than 10 remaining characters are rejected with a toast; for example
                    // "555-1234" becomes "5551234", only 7 characters. The dialog still closes,
                    // since its button dismisses it before this listener returns.
                    if (trimmedStr.isEmpty() || trimmedStr.length() < 10) {
                        WaResources.showToast(WaResources.getString("ymwa_new_chat_error_number"), activity);
                        return;
                    }

                    Intent intent = new Intent();
                    // The conversation screen is opened by class name inside the app's own
                    // package, with the cleaned digits plus the fixed suffix as the jid extra;
                    // CLEAR_TOP brings an existing instance forward and clears activities above
                    // it.
                    intent.setClassName(WaApplication.getAppPackageName(), "com.lanvedor.Conversation");
                    intent.putExtra("jid", trimmedStr + "@s.whatsapp.net");
                    activity.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            });
            alert.setNegativeButton(WaResources.getString("ymwa_cancel"), null);
            // Non-cancelable, so only the open or cancel buttons close the prompt.
            alert.setCancelable(false);

            AlertDialog alertDialog = alert.create();
            alertDialog.show();
            return true;
        } else if (actionId == 3) {
            Intent intent = new Intent();
            intent.setClassName(WaApplication.getAppPackageName(), "com.lanvedor.app.settings.activity.SettingsActivity");
            activity.startActivity(intent);
            return true;
        } else if (actionId == 4) {
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setMessage(WaResources.getString("ymwa_pers_emoji_delete_toast"));
            alert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    // The emoji file in internal storage is replaced with an empty one only when
                    // it already exists; a failure to recreate it is ignored.
                    File emoji = new File(activity.getApplicationContext().getFilesDir().getAbsolutePath(), "emoji");
                    if (emoji.exists()) {
                        emoji.delete();
                        try {
                            emoji.createNewFile();
                        } catch (Exception e) {
                        }
                    }
                    // The restart happens whether or not the file existed.
                    WaResources.restart(activity);
                }
            });
            // No negative button is set and the dialog is non-cancelable, so OK is the only way
            // out and always leads to the delete and restart.
            alert.setCancelable(false);

            AlertDialog alertDialog = alert.create();
            alertDialog.show();

            return true;
        } else if (actionId == 5) {
            // From Android 11 on, the path sits under Android/media/<package>/<folder>; earlier
            // versions put <folder> straight under external storage. Both end in "Media/<folder>
            // Images/Sent/IMG-yyyyMMddHHmmss.jpg", with Locale.ENGLISH keeping the timestamp
            // digits in ASCII.
            File file = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
                    new File(Environment.getExternalStorageDirectory()
                            + File.separator + "Android/media"
                            + File.separator + WaApplication.getAppPackageName()
                            + File.separator + WaApplication.getAppFolderName()
                            + File.separator + "Media" + File.separator + WaApplication.getAppFolderName()
                            + " Images/Sent" + File.separator + "IMG-" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date()) + ".jpg")
                     : new File(Environment.getExternalStorageDirectory()
                            + File.separator + WaApplication.getAppFolderName()
                            + File.separator + "Media" + File.separator + WaApplication.getAppFolderName()
                            + " Images/Sent" + File.separator + "IMG-" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH).format(new Date()) + ".jpg");

            Intent intent = new Intent();
            intent.setClassName(WaApplication.getAppPackageName(), "com.lanvedor.profile.WebImagePicker");
            // The output extra carries a file: URI built from the absolute path.
            intent.putExtra("output", Uri.parse("file://" + file.getAbsolutePath()));

            // The entry view may not be in this activity's layout; in that case no query extra is
            // added.
            final EditText editText = (EditText)activity.findViewById(WaResources.getId("entry"));
            if (editText != null) {
                intent.putExtra("query", editText.getText().toString());
            }

            // If the direct launch throws, the same intent is offered through a chooser; both use
            // request code 0x15 (21), which the activity's result handling has to recognize.
            try {
                activity.startActivityForResult(intent, 0x15);
            } catch (Exception e) {
                activity.startActivityForResult(Intent.createChooser(intent, ""), 0x15);
            }

            return true;
        } else if (actionId == 6) {
            // Stores the opposite of the current state read from GeneralActivity, then restarts
            // the app.
            WaResources.putBoolean("ymwa_dnd_mode_check", !GeneralActivity.isDndModeEnabled());
            WaResources.restart(activity);
            return true;
        }

        // Any other action number leaves the click unhandled.
        return false;
    }
}
