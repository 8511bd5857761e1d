/*
 * Tests whether a saved item has the same id as the captured item and returns that comparison as
 * the result.
 */
package app.core;

public final class StatusItemMatcher extends LambdaBase implements OneArgFunction {
    public final MediaPreviewState statusItemViewData;

    public StatusItemMatcher(MediaPreviewState statusItemViewData) {
        super(1);
        this.statusItemViewData = statusItemViewData;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be non-null, because its id is read directly.
        FlagItem savedItem = (FlagItem) obj;
        // Compares the ids of the two items
        return Checks2.areEqual(savedItem.id, ((FlagItem) this.statusItemViewData).id);
    }
}
