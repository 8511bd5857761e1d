package com.lanvedor.gallery;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ExceptionFactory;
import app.core.GallerySelectionHandler;
import app.core.GalleryRowOwner;
import app.core.MediaItemKey;
import app.core.FMessageKey;
import app.core.ViewLongClickListener;
import app.core.MediaGalleryLoader;
import app.core.SelectionHandler;

import com.lanvedor.StickyHeadersRecyclerView;
import com.lanvedor.w4y.R;

import java.io.File;
import app.core.Dispatcher;
import app.core.ActivityNavigator;
import app.core.AppStorage;
import app.core.ChatSettings;
import app.core.MediaStore;
import app.core.MediaUploader;
import app.core.MediaCallback;
import app.core.AdsLocale;
import app.core.MonthYearFormatter;
import app.core.MediaFetcher;
import app.core.MediaCollectionHelper;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class MediaGalleryFragmentBase extends Fragment {
    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Dispatcher dispatcher;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ActivityNavigator activityNavigator;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public AppStorage appStorage;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ChatSettings chatSettings;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaStore mediaStore;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaUploader mediaUploader;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object galleryConfig;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaCallback mediaCallback;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public AdsLocale adsLocale;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MonthYearFormatter monthYearFormatter;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaFetcher mediaFetcher;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object mediaItemProvider;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaCollectionHelper mediaCollectionHelper;

    /** The chat settings the gallery observes while it shows. */
    public ChatSettings rooms;

    public StickyHeadersRecyclerView stickyHeadersRecyclerView;
    public final Handler uiHandler = new Handler(Looper.getMainLooper());
    public final GallerySelectionHandler selectionHandler = new GallerySelectionHandler();
    public File[] media = new File[0];
    /** The media the list shows: all of them, or those a search found. */
    public java.util.List<File> shown = new java.util.ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.media_gallery_fragment, container, false);
        stickyHeadersRecyclerView = view.findViewById(R.id.media_list);
        stickyHeadersRecyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        onViewCreated(savedInstanceState, view);
        refresh();
    }

    /** The app's form of onViewCreated, state first. */
    public void onViewCreated(Bundle savedInstanceState, View view) {
    }

    /** Reads the chat's media again and shows them, or the empty notice when there are none. */
    public void refresh() {
        media = new MediaGalleryLoader(requireContext()).load(ExceptionFactory.chatKeyFrom(getActivity()));
        shown = new java.util.ArrayList<>(java.util.Arrays.asList(media));
        // The gallery screen searches the media by their names.
        if (getActivity() instanceof MediaGalleryActivity) {
            java.util.List<String> names = new java.util.ArrayList<>();
            for (File file : media) {
                names.add(file.getName());
            }
            ((MediaGalleryActivity) getActivity()).searchIndex = names;
        }
        stickyHeadersRecyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(shown.get(position).getName());
                // A long press on the row selects its media item (ViewLongClickListener 16).
                MediaItemKey item = new MediaItemKey(new FMessageKey(ExceptionFactory.chatKeyFrom(getActivity()), false, shown.get(position).getName()));
                item.fileName = shown.get(position).getName();
                ViewLongClickListener.attach(holder.itemView, MediaGalleryFragmentBase.this, new GalleryRowOwner(new GalleryRowOwner.Cell(holder.itemView, item)), 16);
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        });
        updateEmptyView(false);
    }

    /** Shows only the media whose names are among the found ones (null: all). */
    public void showFound(java.util.List found) {
        shown.clear();
        for (File file : media) {
            if (found == null || found.contains(file.getName())) {
                shown.add(file);
            }
        }
        stickyHeadersRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /** Shows the empty notice when nothing is loading and the chat has no media. */
    public void updateEmptyView(boolean loading) {
        boolean empty = !loading && media.length == 0;
        getView().findViewById(R.id.no_media).setVisibility(empty ? View.VISIBLE : View.GONE);
        stickyHeadersRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    public boolean isSelectionMode() {
        return !selectionHandler.selected.isEmpty();
    }

    public SelectionHandler getSelectionHandler() {
        return selectionHandler;
    }

    public void clearSelection() {
        selectionHandler.selected.clear();
    }

    /** A long press on a media item selects it (the gallery enters selection mode); consumed. */
    public boolean onItemLongClicked(MediaItemKey mediaItem, GalleryRowOwner.Cell cell) {
        selectionHandler.select(mediaItem);
        cell.view.setActivated(true);
        return true;
    }
}
