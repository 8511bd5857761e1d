package app.core;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

/**
 * The item listener of a list dialog (86: the about-text suggestions, whose picked item becomes
 * the activity's about text, kept as the account's "about").
 */
public class DialogClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public DialogClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public static DialogClickListener create(Activity activity, int kind) {
        return new DialogClickListener(activity, kind);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String about = activity.getResources().getStringArray(com.lanvedor.w4y.R.array.about_categories)[which];
        activity.getSharedPreferences("account", Activity.MODE_PRIVATE).edit().putString("about", about).apply();
    }
}
