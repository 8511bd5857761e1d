/*
 * Fetches a remote text notice on a background thread and reads a channel link and a preference
 * key from its key=value lines. If both keys are present and that preference is not yet enabled,
 * it posts a non-cancelable dialog to the main thread inviting the user to open the link. Choosing
 * join opens the link and sets the preference to true, so later checks skip the dialog. Choosing
 * later leaves the preference unset, so the next check shows it again. Read failures are only
 * printed.
 */
package com.lanvedor.app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import com.lanvedor.app.WaResources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChannelDialog {
    public static void checkChannelNotice(final Context context) {
        if (context != null) {
            // A new single-thread executor is made on each call so the network read stays off the
            // caller's thread; the shutdown after execute still lets the queued task run to the
            // end before the thread stops.
            ExecutorService backgroundThread = Executors.newSingleThreadExecutor();
            backgroundThread.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        // The address is produced by WaResources.decode from the embedded string,
                        // and the whole notice is read before any dialog work starts.
                        HttpURLConnection connect = (HttpURLConnection)new URL(WaResources.decode("aHR0cHM6Ly9yYXcuZ2l0aHVidXNlcmNvbnRlbnQuY29tL0plc3VzTXVlbnRlcy95bS1hcHBzL21haW4veW13YS9kaWFsb2cvQ2hhbm5lbE5vdGlmaWNhdGlvbi50eHQ=")).openConnection();
                        connect.connect();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(connect.getInputStream()));
                        String line = null;
                        String channelUrl = null;
                        String prefAlertChannelNotification = null;
                        // The notice is a list of key=value lines
                        while ((line = reader.readLine()) != null) {
                            // Lines with other keys are ignored, and if a key appears twice the
                            // last line wins; for example the line
                            // "prefAlertChannelNotification=seen_1" gives the key "seen_1".
                            if (line.startsWith("channelUrl="))
                                channelUrl = line.substring("channelUrl=".length());
                            else if (line.startsWith("prefAlertChannelNotification="))
                                prefAlertChannelNotification = line.substring("prefAlertChannelNotification=".length());
                        }
                        reader.close();
                        // Any key missing from the notice means no dialog, and an already enabled
                        // preference suppresses it; the preference key itself comes from the
                        // notice, so a new key published remotely makes the dialog show again.
                        if (prefAlertChannelNotification != null && !WaResources.isPrefEnabled(prefAlertChannelNotification) && channelUrl != null) {
                            // These copies are needed because channelUrl and the key are
                            // reassigned in the loop, so the anonymous classes below cannot
                            // capture them directly.
                            final String finalChannelUrl = channelUrl;
                            final String finalPrefAlertDialog = prefAlertChannelNotification;
                            // Dialogs must be built on the UI thread, so the work is posted to a
                            // Handler bound to the context's main looper.
                            new Handler(context.getMainLooper()).post(new Runnable() {
                                @Override
                                public final void run() {
                                    // The fetch can finish after the Activity has begun closing,
                                    // and showing a dialog on a finishing or destroyed Activity
                                    // throws a window token error, so it returns silently instead.
                                    if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()))
                                        return;
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setIcon(WaResources.getDrawable("ic_ymwa_channel"));
                                    builder.setTitle(WaResources.getString("ymwa_popup_channel_title"));
                                    builder.setMessage(WaResources.getString("ymwa_popup_channel_msg"));
                                    builder.setPositiveButton(WaResources.getString("ymwa_join"), new DialogInterface.OnClickListener() {
                                        @Override
                                        public final void onClick(DialogInterface interface_, int i) {
                                            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(finalChannelUrl));
                                            context.startActivity(intent);

                                            // Set only after startActivity returns, so the notice
                                            // is marked as handled once the link has been
                                            // launched.
                                            WaResources.putBoolean(finalPrefAlertDialog, true);
                                        }
                                    });
                                    // A null listener just dismisses the dialog and leaves the
                                    // preference unset.
                                    builder.setNegativeButton(WaResources.getString("ymwa_later"), null);

                                    // Back presses and outside taps do not close the dialog; one
                                    // of the two buttons must be chosen.
                                    builder.setCancelable(false);
                                    AlertDialog dialog = builder.create();
                                    dialog.show();
                                }
                            });
                        }
                    } catch (IOException e) {
                        // An IOException from connecting or reading is printed and swallowed, and
                        // no dialog is shown.
                        e.printStackTrace();
                    }
                }
            });

            backgroundThread.shutdown();
        }
    }
}
