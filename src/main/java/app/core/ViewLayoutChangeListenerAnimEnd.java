/*
 * Restores the focus view container's top and bottom overlays to full opacity when an animation
 * that this listener is attached to finishes.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lanvedor.calling.callgrid.view.FocusViewContainer;

/** When the focus view's entrance (kind 23) ends, the container's overlays show again. */
public class ViewLayoutChangeListenerAnimEnd extends AnimatorListenerAdapter {
    public final ViewLayoutChangeListener listener;
    public final int kind;

    public ViewLayoutChangeListenerAnimEnd(ViewLayoutChangeListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The listener's owner is cast to FocusViewContainer, so it must be one. Any other owner
        // throws ClassCastException here, before either overlay is touched.
        FocusViewContainer container = (FocusViewContainer) listener.owner;
        container.topOverlay.setAlpha(1f);
        container.bottomOverlay.setAlpha(1f);
    }
}
