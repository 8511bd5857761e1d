/*
 * Builds a GridMediaPickerAdapter from the fragment's thumbnailLoader, its selectionCallbacks and
 * the items of the UI state current at invoke time.
 */
package app.core;

import com.lanvedor.bizgallerypicker.view.fragment.GridMediaPickerFragment;

import java.util.List;

public final class GridMediaPickerAdapterFactory extends LambdaBase implements Callable {
    public final GridMediaPickerFragment fragment;

    public GridMediaPickerAdapterFactory(GridMediaPickerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        GridMediaPickerFragment fragment = this.fragment;
        ThumbnailLoader loader = fragment.thumbnailLoader;
        // The loader is required, and a null value throws the uninitialized-property error before
        // the state is read.
        if (loader == null) {
            throw ActivityUtils.uninitializedProperty("thumbnailLoader");
        }
        SelectionCallbacks selectionCallbacks = fragment.selectionCallbacks;
        UiState value = (UiState) fragment.uiStateFlow.getValue();
        // Only a LoadedState contributes items. Any other state passes EmptyValue.INSTANCE to the
        // adapter in place of a list.
        List list = value instanceof LoadedState ? ((LoadedState) value).items : EmptyValue.INSTANCE;
        return new GridMediaPickerAdapter(loader, selectionCallbacks, list);
    }
}
