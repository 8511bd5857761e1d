package core;

import app.core.Consumer;
import app.core.FlowCollector2;
import app.core.LoadResult;

import com.lanvedor.bizgallerypicker.viewmodel.GridMediaPickerViewModel;
import com.lanvedor.bizgallerypicker.viewmodel.GridMediaPickerViewModel$emitSelectedMediaSource$1;

/**
 * Takes one media source's load results into the grid picker's view model: the loaded items go
 * under the source, its load state is kept, and the media of the selected source are shown again.
 * The collector's index names the source: 12 the business profile, 13 the catalog, 14 the device,
 * 15 recently shared media, 16 the statuses.
 */
public final class LoadCallback implements FlowCollector2 {
    public final GridMediaPickerViewModel viewModel;
    public final int index;

    public LoadCallback(GridMediaPickerViewModel viewModel, int index) {
        this.viewModel = viewModel;
        this.index = index;
    }

    /** The picker's source that the collector's index loads. */
    public int source() {
        switch (index) {
            case 12:
                return 3;
            case 13:
                return 1;
            case 14:
                return 4;
            case 15:
                return 0;
            default:
                return 2;
        }
    }

    @Override
    public Object emit(Object value, Consumer completion) {
        LoadResult result = (LoadResult) value;
        if (result instanceof LoadStateSuccess) {
            viewModel.mediaBySource.put(source(), ((LoadStateSuccess) result).items);
        }
        GridMediaPickerViewModel.handleLoadResult(result, viewModel, source());
        Helpers.launch(new GridMediaPickerViewModel$emitSelectedMediaSource$1(viewModel, null), app.core.ViewModelScopeProvider.getViewModelScope(viewModel));
        return kotlin.Unit.INSTANCE;
    }
}
