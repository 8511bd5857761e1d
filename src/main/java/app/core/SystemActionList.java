/*
 * Keeps actions in a list made by newListWithCapacity(64), with removal by index.
 */
package app.core;

import java.util.ArrayList;

public final class SystemActionList extends Node {
    public final ArrayList actions = ArrayFactory.newListWithCapacity(64);

    public final void removeAt(int index) {
        CollectionUtils.removeIndex(actions, index);
    }
}
