package com.lanvedor.adscreation.lwi.ui.hub.v2.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import app.core.AbProps;
import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.AdContentType;
import app.core.AdDraftHolder;
import app.core.AdSpec;
import app.core.AdFooterItem;
import app.core.BizProduct;
import app.core.BusinessItem;
import app.core.CardItem;
import app.core.CollectionData;
import app.core.DividerItem;
import app.core.FileUtil;
import app.core.FragmentResultListener2;
import app.core.FragmentActivityBase;
import app.core.HubLoadRunner;
import app.core.HeaderItem;
import app.core.HubItem;
import app.core.LifecycleActivity;
import app.core.MediaItemWrapper;
import app.core.MediaPermissions;
import app.core.ResultLauncher;
import app.core.SelectableItem;
import app.core.StateEvent;
import app.core.ToggleItem2;

import com.lanvedor.adscreation.lwi.ui.mediaselector.MultiSourceMediaPickerBottomSheet;
import com.lanvedor.adscreation.lwi.viewmodel.HubCreateAdViewModel;
import com.lanvedor.bizgallerypicker.view.fragment.GridMediaPickerFragment;
import com.lanvedor.gallerypicker.MediaPicker;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The first step of ad creation: what to advertise. It lists the hub's rows (the business
 * profile, catalog products and collections, the gallery, the camera, quick replies, the status)
 * from {@link HubCreateAdViewModel}; a tap chooses a row. The camera (event 21) opens the media
 * picker and the gallery (event 22) the media source sheet, whose choice (FragmentResultListener2
 * 14) opens the camera's picker or the grid media picker over all sources; any other choice, and the picked media
 * (the grid picker's result "grid_picker_selection_result"), are handed to the
 * stepped hub as the result "hub_create_ad_selection" with the event and the chosen content.
 */
public class HubCreateAdFragment extends Fragment {
    public static final int REQUEST_MEDIA = 1;

    public HubCreateAdViewModel viewModel;
    public LinearLayout itemsView;
    public StateEvent handledEvent;
    /** The media read permissions, and the flags (2532: how many photos may be picked). */
    public MediaPermissions permissions;
    public AbProps dispatcher;
    /** The permission requests of the camera and the gallery; granted, they open the picker. */
    public ResultLauncher cameraLauncher;
    public ResultLauncher galleryLauncher;
    /** Loads the hub's rows again (ClickDispatcher2 13) or stops (14). */
    public HubLoadRunner runner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = new MediaPermissions(requireContext());
        dispatcher = ActivityCImpl.getAbProps(ActivityComponentProvider.fragmentComponent(this).activityCImpl);
        cameraLauncher = new ResultLauncher(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (permissions.isGranted()) {
                requestMedia(1, 4);
            }
        }));
        galleryLauncher = new ResultLauncher(registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (permissions.isGranted()) {
                requestMedia(dispatcher.getInt(2532), 1);
            }
        }));
        getChildFragmentManager().setFragmentResultListener("SELECT_MEDIA_SOURCE_REQUEST_KEY", this, FragmentResultListener2.create(this, 14));
        getParentFragmentManager().setFragmentResultListener(GridMediaPickerFragment.RESULT_KEY, this,
                (key, result) -> handOn(17, result.getParcelableArrayList("grid_picker_selection_result_arg")));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hub_create_ad, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        itemsView = view.findViewById(R.id.hub_create_ad_items);
        viewModel = (HubCreateAdViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(HubCreateAdViewModel.class);
        runner = new HubLoadRunner(viewModel);
        viewModel.items.observe(getViewLifecycleOwner(), items -> showItems((List) items));
        viewModel.eventTrigger.observe(getViewLifecycleOwner(), event -> onEvent((StateEvent) event));
        viewModel.loadHubData((LifecycleActivity) requireActivity());
    }

    /** Shows one row a hub item; a tap on a row goes to the item. */
    public void showItems(List items) {
        itemsView.removeAllViews();
        for (Object item : items) {
            TextView row = new TextView(requireContext());
            row.setPadding(32, 24, 32, 24);
            row.setText(labelOf(item));
            if (item instanceof HubItem && !(item instanceof DividerItem)) {
                HubItem hubItem = (HubItem) item;
                row.setSelected(hubItem.selected);
                row.setOnClickListener(v -> hubItem.onClick());
            }
            itemsView.addView(row);
        }
    }

    /** The text a row shows for the item. */
    public String labelOf(Object item) {
        if (item instanceof HeaderItem) {
            return getString(((HeaderItem) item).id);
        }
        if (item instanceof CardItem) {
            CardItem card = (CardItem) item;
            String label = card.label(getResources());
            return card.title == null ? label : card.title + "\n" + label;
        }
        if (item instanceof SelectableItem) {
            SelectableItem selectable = (SelectableItem) item;
            return selectable.content instanceof CollectionData ? selectable.title + "\n" + ((CollectionData) selectable.content).name : selectable.title;
        }
        if (item instanceof ToggleItem2) {
            ToggleItem2 profile = (ToggleItem2) item;
            return profile.subtitle == null ? profile.title : profile.title + "\n" + profile.subtitle;
        }
        if (item instanceof BusinessItem) {
            return String.valueOf(((BusinessItem) item).product.content);
        }
        if (item instanceof MediaItemWrapper) {
            return ((MediaItemWrapper) item).draft.content.optString("title");
        }
        if (item instanceof AdFooterItem) {
            return getString(R.string.hub_create_ad_next);
        }
        return "";
    }

    /**
     * Opens the media picker for the camera and the gallery, and hands any other choice to the hub;
     * each event once, as the view model keeps the last one for a view made again on going back.
     */
    public void onEvent(StateEvent event) {
        if (event == null || event == handledEvent) {
            return;
        }
        handledEvent = event;
        if (event.event == 22) {
            new SelectMediaSourceBottomSheetDialogFragment().show(getChildFragmentManager(), "SelectMediaSourceBottomSheetDialogFragment");
            return;
        }
        if (event.event == 21) {
            requestMedia(1, 4);
            return;
        }
        ArrayList<AdContentType> content = new ArrayList<>();
        if (event.payload instanceof AdContentType[]) {
            for (AdContentType item : (AdContentType[]) event.payload) {
                content.add(item);
            }
        } else if (event.payload == null) {
            content.addAll(chosenContent());
        } else if (event.payload instanceof MediaItemWrapper) {
            // The recent draft's row resumes the draft with its media.
            AdDraftHolder draft = ((MediaItemWrapper) event.payload).draft;
            for (Object spec : draft.adSpecs) {
                String uri = ((AdSpec) spec).uri;
                content.add(new AdContentType(Uri.parse(uri).getLastPathSegment(), uri));
            }
            handOn(event.event, content, draft.id);
            return;
        }
        handOn(event.event, content);
    }

    /**
     * The content of the row chosen, for an event that carries none: the product, the collection's
     * products, the catalog's products (the catalog card, selection 3) or the business profile.
     */
    public List<AdContentType> chosenContent() {
        List<AdContentType> content = new ArrayList<>();
        Object chosen = viewModel.itemsByType.get(viewModel.currentViewType);
        Object about = chosen instanceof SelectableItem ? ((SelectableItem) chosen).content : null;
        for (Object product : (List<?>) viewModel.catalogProducts) {
            BizProduct item = (BizProduct) product;
            if (viewModel.currentViewType == 3 || about == item
                    || about instanceof CollectionData && ((CollectionData) about).products.contains(item.id)) {
                content.add(new AdContentType(item.name, item.ads.isEmpty() ? null : item.ads.get(0).url));
            }
        }
        if (chosen instanceof ToggleItem2) {
            // The profile's photo (me.jpg in the app's files) is its media.
            java.io.File photo = new java.io.File(requireContext().getFilesDir(), "me.jpg");
            content.add(new AdContentType(((ToggleItem2) chosen).title, photo.exists() ? Uri.fromFile(photo).toString() : null));
        }
        return content;
    }

    /**
     * Opens the picker of the media type: the camera's (4, a video) or the media picker over all
     * sources (1, photos), up to the number of items when one is set.
     */
    public void requestMedia(int maxItems, int mediaType) {
        if (mediaType == 4) {
            startActivityForResult(new Intent(requireContext(), MediaPicker.class), REQUEST_MEDIA);
            return;
        }
        Bundle request = new Bundle();
        request.putInt("selection_type", viewModel.currentViewType);
        request.putInt("max_items", maxItems);
        getParentFragmentManager().beginTransaction().replace(R.id.stepped_ad_creation_container, MultiSourceMediaPickerBottomSheet.newInstance(request))
                .addToBackStack(null).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_MEDIA || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<Uri> media = data.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        ArrayList<AdContentType> content = new ArrayList<>();
        if (media != null) {
            for (Uri uri : media) {
                content.add(new AdContentType(uri.getLastPathSegment(), uri.toString()));
            }
        }
        handOn(17, content);
    }

    /** Hands the chosen content to the stepped hub. */
    public void handOn(int event, ArrayList<AdContentType> content) {
        handOn(event, content, null);
    }

    /** Hands the chosen content of the draft (null for a new ad) to the stepped hub. */
    public void handOn(int event, ArrayList<AdContentType> content, String draftId) {
        Bundle result = new Bundle();
        result.putString("draft_id", draftId);
        result.putInt("event", event);
        result.putInt("selection_type", viewModel.currentViewType);
        result.putParcelableArrayList("grid_picker_selection_result_arg", content);
        getParentFragmentManager().setFragmentResult("hub_create_ad_selection", result);
    }
}
