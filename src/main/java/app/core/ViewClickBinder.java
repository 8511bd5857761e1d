package app.core;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lanvedor.w4y.R;

/**
 * Click listeners that a screen binds to its views, the kind telling which: 27 is the learn-more
 * button of the AI bot's system-message sheet, which opens the help centre.
 */
public final class ViewClickBinder implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public ViewClickBinder(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    public static void bind(View view, Fragment fragment, int kind) {
        view.setOnClickListener(new ViewClickBinder(fragment, kind));
    }

    @Override
    public void onClick(View view) {
        if (kind == 27) {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(R.string.support_help_center_url))));
        }
    }
}
