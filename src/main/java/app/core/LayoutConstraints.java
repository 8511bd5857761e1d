package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.HashMap;

/** A constraint set whose constraints are kept by view id, for editing before it is applied. */
public class LayoutConstraints extends ConstraintSet {
    public final HashMap<Integer, ConstraintEntry> constraints = new HashMap<>();

    /** Takes the layout's present constraints. */
    public void cloneFrom(ConstraintLayout layout) {
        clone(layout);
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.getId() != View.NO_ID) {
                constraints.put(child.getId(), new ConstraintEntry(getConstraint(child.getId())));
            }
        }
    }

    /** The view's constraint. */
    public ConstraintEntry constraintFor(int viewId) {
        ConstraintEntry entry = constraints.get(viewId);
        if (entry == null) {
            entry = new ConstraintEntry(getConstraint(viewId));
            constraints.put(viewId, entry);
        }
        return entry;
    }
}
