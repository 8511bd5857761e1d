/*
 * Gathers bindings as pairs in list, next to a second list named entries.
 */
package app.core;

import java.util.List;

public final class IntegrationBuilder extends Node {
    public final List list = CollectionUtils.newList();
    public final List entries = CollectionUtils.newList();

    /**
     * Each pair puts the descriptor first, reversing the argument order.
     */
    public final void addBinding(Provider parameter, TypeDescriptor descriptor) {
        list.add(Pair2.of(descriptor, parameter));
    }
}
