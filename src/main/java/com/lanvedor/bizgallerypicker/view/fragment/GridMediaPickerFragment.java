package com.lanvedor.bizgallerypicker.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.w4y.R;

import app.core.AdContentType;
import app.core.Consumer;
import app.core.GalleryCursorFactory;
import app.core.GridMediaPickerAdapter;
import app.core.GridMediaPickerAdapterFactory;
import app.core.GridMediaPickerArgsProvider;
import app.core.GridMediaPickerViewModelProvider;
import app.core.LoadedState;
import app.core.MediaCache;
import app.core.SelectionCallbacks;
import app.core.SharedPrefs;
import app.core.StateHolder;
import app.core.ThumbnailLoader;
import app.core.UiState;

import com.lanvedor.bizgallerypicker.viewmodel.GridMediaPickerViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid media picker: the media of the selected source (all sources at first: the device, the
 * catalog, recently shared media, the statuses and the business profile) from
 * {@link GridMediaPickerViewModel}, one thumbnail a cell. A tap selects or deselects a medium; Done
 * hands the selection to the caller as the fragment result "grid_picker_selection_result" and
 * closes the picker.
 */
public class GridMediaPickerFragment extends Hilt_GridMediaPickerFragment implements SelectionCallbacks {
    public static final String RESULT_KEY = "grid_picker_selection_result";

    public GalleryCursorFactory mediaRepository;
    public ThumbnailLoader mediaLoaderFactory;
    public MediaCache mediaPipeline;
    public SharedPrefs mediaPreferences;
    public ThumbnailLoader thumbnailLoader;
    public SelectionCallbacks selectionCallbacks = this;
    /** The media shown: a {@link LoadedState} with the selected source's items once they came. */
    public final StateHolder<UiState> uiStateFlow = new StateHolder<>();
    public final List<AdContentType> selected = new ArrayList<>();
    public GridMediaPickerViewModel viewModel;
    public Parcelable requestArgs;
    public RecyclerView grid;

    /** A picker for the request. */
    public static GridMediaPickerFragment newInstance(Parcelable requestArgs) {
        GridMediaPickerFragment fragment = new GridMediaPickerFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("grid_picker_request_args", requestArgs);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** The fragment's arguments; they must have been given. */
    public Bundle requireArgumentsBundle() {
        return requireArguments();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestArgs = (Parcelable) new GridMediaPickerArgsProvider(this).invoke();
        thumbnailLoader = mediaLoaderFactory;
        viewModel = (GridMediaPickerViewModel) new GridMediaPickerViewModelProvider(this).invoke();
        viewModel.loadStatus(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.grid_media_picker, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        grid = view.findViewById(R.id.grid_media_picker_list);
        grid.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        view.findViewById(R.id.grid_media_picker_done).setOnClickListener(v -> pickMedia(null));
        uiStateFlow.observe(getViewLifecycleOwner(), state -> grid.setAdapter((GridMediaPickerAdapter) new GridMediaPickerAdapterFactory(this).invoke()));
        loadMediaInternal(null);
    }

    /** Shows the selected source's media each time the view model has them. */
    public Object loadMediaInternal(Consumer completion) {
        ((androidx.lifecycle.LiveData<Object>) viewModel.selectedMedia).observe(getViewLifecycleOwner(), media -> uiStateFlow.update(new LoadedState(null, ((List) media).size(), (List) media)));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void onItemClicked(AdContentType item) {
        int maxItems = ((Bundle) requestArgs).getInt("max_items");
        if (!selected.remove(item) && (maxItems == 0 || selected.size() < maxItems)) {
            selected.add(item);
        }
    }

    @Override
    public boolean isSelected(AdContentType item) {
        return selected.contains(item);
    }

    /** Hands the selected media, in the order they were picked, to the caller and closes the picker. */
    public Object pickMedia(Consumer completion) {
        Bundle result = new Bundle();
        result.putParcelableArrayList("grid_picker_selection_result_arg", new ArrayList<>(selected));
        result.putParcelable("grid_picker_request_args", requestArgs);
        getParentFragmentManager().setFragmentResult(RESULT_KEY, result);
        getParentFragmentManager().popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
