/*
 * Handles the expand or collapse toggle of the updates section in the updates fragment. Both
 * directions record the new state on the view model and on its current UI state, then post the
 * live data. Expanding also collects the attached list rows whose tag marks them as updates, and
 * registers a pre-draw listener on the list that is given those rows.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.updates.ui.UpdatesFragment;
import com.lanvedor.updates.ui.adapter.UpdatesAdapter;
import com.lanvedor.updates.viewmodels.UpdatesViewModel;

import java.util.AbstractCollection;

public final class UpdatesPreDrawLambda extends Lambda implements Function1 {
    public final UpdatesAdapter adapter;

    public UpdatesPreDrawLambda(UpdatesAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object o) {
        // The argument is a boxed Boolean: true expands the section and false collapses it.
        boolean isVisible = ArrayListFactory.unboxBoolean(o);
        UpdatesFragment fragment = this.adapter.fragment;
        UpdatesViewModel updatesViewModel = fragment.viewModel;
        if (isVisible) {
            if (updatesViewModel != null) {
                // The flag is kept both on the view model and on the current UiState object, which
                // is changed in place. The live data is passed to postValue even when no current
                // state exists.
                updatesViewModel.updatesExpanded = true;
                MutableLiveDataValue mutableLiveData = updatesViewModel.uiState;
                UpdatesUiState value = (UpdatesUiState) mutableLiveData.getValue();
                if (value != null) {
                    value.updatesExpanded = true;
                }
                ButtonFinder.postValue(mutableLiveData);
            }
            // This stays null when the list or its layout manager is missing, and the pre-draw
            // listener is then created with null.
            AbstractCollection alreadyRenderedIds = null;
            RecyclerView recyclerView = fragment.recyclerView;
            RecyclerView.LayoutManager widgetLayoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
            if (widgetLayoutManager != null) {
                alreadyRenderedIds = ArrayListFactory.newList();
                int childCount = widgetLayoutManager.getChildCount();
                // Only the children the layout manager currently holds are scanned, and the
                // collection stores the row views themselves.
                for (int i = 0; i < childCount; i++) {
                    View childAt = widgetLayoutManager.getChildAt(i);
                    if (childAt != null) {
                        Object tag = childAt.getTag();
                        if ((tag instanceof ContactRowData) && ((ContactRowData) tag).isUpdate) {
                            alreadyRenderedIds.add(childAt);
                            UpdatesViewModel currentViewModel = fragment.viewModel;
                            if (currentViewModel != null) {
                                UpdatesUiState updatesUiState = (UpdatesUiState) currentViewModel.uiState.getValue();
                                int size = updatesUiState != null ? updatesUiState.updateItems.size() : 0;
                                // The scan stops once the number of collected rows equals the
                                // number of update items. For example, with 3 update items the
                                // loop breaks on the third matching row. With no UI state the size
                                // is 0, which a collection that has just gained a row never
                                // equals, so the scan runs to the end.
                                if (size == alreadyRenderedIds.size()) {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // The listener is added whenever the list exists, even when no rows were collected.
            View listView = fragment.recyclerView;
            if (listView != null) {
                ViewTreeObserver viewTreeObserver = listView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.addOnPreDrawListener(new PreDrawListener(fragment, 4, alreadyRenderedIds));
                }
            }
        } else if (updatesViewModel != null) {
            updatesViewModel.updatesExpanded = false;
            MutableLiveDataValue liveData = updatesViewModel.uiState;
            UpdatesUiState value = (UpdatesUiState) liveData.getValue();
            if (value != null) {
                value.updatesExpanded = false;
            }
            ButtonFinder.postValue(liveData);
        }
        return Unit.INSTANCE;
    }
}
