package app.core;

import androidx.constraintlayout.widget.ConstraintSet;

/** One view's constraint in a {@link LayoutConstraints}: its anchors and margins, and its properties. */
public class ConstraintEntry {
    public final ConstraintSet.Layout anchors;
    public final ConstraintSet.PropertySet properties;

    public ConstraintEntry(ConstraintSet.Constraint constraint) {
        this.anchors = constraint.layout;
        this.properties = constraint.propertySet;
    }
}
