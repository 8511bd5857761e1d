/*
 * Collects the ids of the current selection and stores them in the saved-state store under the key
 * SelectedItemsStore.
 */
package app.core;

import java.util.AbstractCollection;

public final class SelectedItemsSaver extends LambdaBase implements OneArgFunction {
    public final SavedStateStore savedStateHandle;

    public SelectedItemsSaver(SavedStateStore savedStateHandle) {
        super(1);
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Object invoke(Object obj) {
        AbstractCollection currentSelection = (AbstractCollection) obj;
        SavedStateStore handle = this.savedStateHandle;
        Checks2.checkNotNull(currentSelection);

        // The id list is presized to the selection and filled in iteration order; an empty
        // selection stores an empty list.
        AbstractCollection selectedIdsList = ListFactory.newSizedCollection(currentSelection);

        for (FlagItem item : (AbstractCollection<FlagItem>) currentSelection) {
            selectedIdsList.add(item.id);
        }

        handle.set("SelectedItemsStore", selectedIdsList);
        return UnitResult.INSTANCE;
    }
}
