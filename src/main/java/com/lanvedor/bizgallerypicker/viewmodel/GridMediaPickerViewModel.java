/*
 * View model for the grid media picker. It keeps media lists and load states per source and
 * exposes them through two state holders: the UI state and the selected media. The constructor
 * starts the device, catalog, recent and business-profile loads in the view model scope. The
 * status load starts only when loadStatus is given a context. handleLoadResult records how each
 * load ended, publishUiState pushes the state to the UI, and refreshDeviceMedia resets and reloads
 * the device source.
 */
package com.lanvedor.bizgallerypicker.viewmodel;

import app.core.BaseViewModel;
import app.core.ViewModelScopeProvider;
import core.Helpers;
import app.core.Checks;
import app.core.IntentUtils;
import app.core.Pair2;
import core.LoadStateSuccess;
import core.LoadStateError;
import kotlinx.coroutines.CoroutineStart;
import app.core.Mapper;
import app.core.CoroutineLauncher;
import app.core.UpsellIdle;
import app.core.CoroutineRunner;
import app.core.StateHolder;
import app.core.MutableState;
import core.ReadOnlyState;
import app.core.LoadResult;

import android.app.Application;
import android.content.Context;
import android.util.SparseIntArray;

import com.lanvedor.util.Log;

import java.util.Map;

public final class GridMediaPickerViewModel extends BaseViewModel {
    public final Mapper mapper;
    /**
     * Source number to load state. In this file the values written are 0 on reset, 1 for items
     * found, 2 for a retryable error, 3 for an empty result and 4 for a non-retryable error.
     */
    public final SparseIntArray loadStates;
    public final Map mediaBySource;
    public final MutableState mutableSelectedMedia;

    public final MutableState mutableUiState;
    public final ReadOnlyState selectedMedia;
    /**
     * -1 until the device loader first accepts a source. loadDeviceMedia$1 compares against this
     * to drop duplicate requests.
     */
    public int requestedSource;
    /**
     * Starts at 5, which emitSelectedMediaSource treats as every source combined.
     */
    public int selectedSource;
    public final ReadOnlyState uiState;

    public GridMediaPickerViewModel(Application application, Mapper mapper) {
        super(application);
        this.mapper = mapper;
        loadStates = new SparseIntArray();
        mediaBySource = IntentUtils.createMap();
        // The initial UI state pairs an empty list with 5, so observers have a value before any
        // load completes.
        StateHolder stateHolder = new StateHolder(Pair2.ofListAndCount(Checks.emptyList(), 5));
        mutableUiState = stateHolder;
        uiState = stateHolder;
        StateHolder stateHolder2 = new StateHolder(UpsellIdle.EMPTY);
        mutableSelectedMedia = stateHolder2;
        selectedMedia = stateHolder2;
        // -1 makes the first device-load request pass the duplicate check unless the lookup itself
        // yields -1.
        requestedSource = -1;
        selectedSource = 5;
        Log.i("GridMediaPickerViewModel starting loadDeviceMedia");
        // The device load goes through Helpers.launch. The other three loads use
        // CoroutineLauncher.launch with default start.
        loadDeviceMedia();
        Log.i("GridMediaPickerViewModel starting loadCatalog");
        GridMediaPickerViewModel$loadCatalog$1 continuation
                = new GridMediaPickerViewModel$loadCatalog$1(this, null);
        CoroutineLauncher.launch(CoroutineRunner.INSTANCE, continuation,
                ViewModelScopeProvider.getViewModelScope(this), CoroutineStart.DEFAULT);
        Log.i("GridMediaPickerViewModel starting loadRecent");
        GridMediaPickerViewModel$loadRecent$1 continuation2
                = new GridMediaPickerViewModel$loadRecent$1(this, null);
        CoroutineLauncher.launch(CoroutineRunner.INSTANCE, continuation2, ViewModelScopeProvider.getViewModelScope(this), CoroutineStart.DEFAULT);
        Log.i("GridMediaPickerViewModel starting loadBizProfile");
        GridMediaPickerViewModel$loadBizProfile$1 continuation3
                = new GridMediaPickerViewModel$loadBizProfile$1(this, null);
        CoroutineLauncher.launch(CoroutineRunner.INSTANCE, continuation3, ViewModelScopeProvider.getViewModelScope(this), CoroutineStart.DEFAULT);
    }

    public static final void handleLoadResult(LoadResult loadResult, GridMediaPickerViewModel viewModel, int sourceType) {
        if (loadResult instanceof LoadStateSuccess) {
            // Despite its name, this flag is true when the item list is empty. Example: zero items
            // store 3, while three items store 1 and also mark source 5 as 1.
            boolean success = ((LoadStateSuccess) loadResult).items.isEmpty();
            int loadState = success ? 3 : 1;
            viewModel.loadStates.put(sourceType, loadState);
            if (loadState == 1) {
                SparseIntArray loadStates = viewModel.loadStates;
                loadStates.put(5, 1);
            }
        } else if (loadResult instanceof LoadStateError) {
            boolean retryable = ((LoadStateError) loadResult).retryable;
            int loadState = retryable ? 2 : 4;
            viewModel.loadStates.put(sourceType, loadState);
            // Only the error branch publishes here. A success becomes visible to the UI on the
            // next publishUiState call.
            viewModel.publishUiState();
        }
    }

    public final void loadDeviceMedia() {
        Helpers.launch(new GridMediaPickerViewModel$loadDeviceMedia$1(this, null), ViewModelScopeProvider.getViewModelScope(this));
    }

    public final void publishUiState() {
        Helpers.launch(new GridMediaPickerViewModel$publishUiState$1(this, null), ViewModelScopeProvider.getViewModelScope(this));
    }

    public final void refreshDeviceMedia() {
        // Clears the device-media entry and its load state before invalidating the list, so the UI
        // sees source 4 as empty and unloaded until new results arrive.
        mediaBySource.put(4, UpsellIdle.EMPTY);
        loadStates.put(4, 0);
        mapper.deviceMediaList.invalidate();
        // The reload still passes through loadDeviceMedia$1's duplicate check against
        // requestedSource.
        loadDeviceMedia();
    }

    public final void loadStatus(Context context) {
        Helpers.launch(new GridMediaPickerViewModel$loadStatus$1(context, this, null), ViewModelScopeProvider.getViewModelScope(this));
    }
}
