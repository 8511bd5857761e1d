package app.core;

import android.content.Context;
import android.view.View;

/** View helpers of the ads rows. */
public final class ViewExtras {
    private ViewExtras() {
    }

    public static Context contextOf(View view) {
        return view.getContext();
    }

    /** GONE for 1, VISIBLE for 0. */
    public static int goneIf(int gone) {
        return gone != 0 ? View.GONE : View.VISIBLE;
    }
}
