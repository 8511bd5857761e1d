/*
 * Turns a non-null ItemContainer into its iterator, so containers can be handed to code that takes
 * a function from value to iterator.
 */
package app.core;

public final class IterableIteratorMapper extends ActivityStack implements UnaryFunction {
    public static final IterableIteratorMapper INSTANCE = new IterableIteratorMapper();

    public IterableIteratorMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ItemContainer itemContainer = (ItemContainer) obj;
        Checks2.checkNotNull(itemContainer, 0);
        return itemContainer.iterator();
    }
}
