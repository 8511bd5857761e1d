package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import java.util.Collection;

/**
 * Runs once before the next frame of a list: kind 4 fades in the rows that the list shows after a
 * section was expanded, leaving the rows in the given collection (already shown) as they are.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final Fragment fragment;
    public final int kind;
    public final Collection alreadyShown;

    public PreDrawListener(Fragment fragment, int kind, Collection alreadyShown) {
        this.fragment = fragment;
        this.kind = kind;
        this.alreadyShown = alreadyShown;
    }

    @Override
    public boolean onPreDraw() {
        View root = fragment.getView();
        if (root == null) {
            return true;
        }
        root.getViewTreeObserver().removeOnPreDrawListener(this);
        if (kind == 4 && root.findViewById(com.lanvedor.w4y.R.id.updates_list) instanceof android.view.ViewGroup) {
            android.view.ViewGroup list = root.findViewById(com.lanvedor.w4y.R.id.updates_list);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (alreadyShown == null || !alreadyShown.contains(row)) {
                    row.setAlpha(0f);
                    row.animate().alpha(1f).setDuration(200).start();
                }
            }
        }
        return true;
    }
}
