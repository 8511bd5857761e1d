/*
 * Base for builders that keep their context plus primary and secondary lists, both created empty
 * when the builder is made.
 */
package app.core;

import java.util.List;

public abstract class BuilderBase extends Node {
    public final Context context;
    public List primaryItems;
    public List secondaryItems;

    public BuilderBase(Context context) {
        this.context = context;
        this.primaryItems = CollectionUtils.newList();
        this.secondaryItems = CollectionUtils.newList();
    }
}
