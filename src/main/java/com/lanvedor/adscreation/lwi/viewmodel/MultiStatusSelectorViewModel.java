package com.lanvedor.adscreation.lwi.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.MediaPreviewState;
import app.core.SavedStateStore;
import app.core.SelectedItemsSaver;
import app.core.StatusItemMatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The statuses picked for an ad: a tap on a status selects it, a second tap deselects it. The ids
 * of the selection are kept in the screen's saved state ("SelectedItemsStore").
 */
public class MultiStatusSelectorViewModel extends ViewModel {
    public final SavedStateStore savedStateHandle;
    public final ArrayList<MediaPreviewState> selection = new ArrayList<>();
    public final MutableLiveData<List<MediaPreviewState>> selected = new MutableLiveData<>(selection);

    public MultiStatusSelectorViewModel(SavedStateStore savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    /** Selects the status, or deselects it when it is selected. */
    public void select(MediaPreviewState item) {
        if (!selection.removeIf(saved -> (Boolean) new StatusItemMatcher(item).invoke(saved))) {
            selection.add(item);
        }
        new SelectedItemsSaver(savedStateHandle).invoke(selection);
        selected.setValue(selection);
    }
}
