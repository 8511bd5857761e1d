/*
 * Builds the picker from its lazy fields and the adapter: one selection object serves both the
 * grid's taps and the send button. The adapter shares the selection's picked list, so each toggle
 * is seen on the next redraw, and send returns that same list.
 */
package com.lanvedor.gallerypicker;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import app.core.ChatStore;
import app.core.FileHelper;
import app.core.FragmentArgs;
import app.core.GalleryAdapter;
import app.core.GalleryCursorFactory;
import app.core.GalleryItemModel;
import app.core.GallerySelection;
import app.core.GalleryPickerBase;
import app.core.IntentFactory;
import app.core.LazyValue;
import app.core.MessageLoader;
import app.core.Preferences;
import app.core.ToolbarHelper;

import com.lanvedor.w4y.R;

/**
 * The device's gallery: the pictures MediaStore holds in a grid; taps pick them and the send button
 * hands the picked ones back as the result's {@link Intent#EXTRA_STREAM} list.
 */
public class GalleryPicker extends GalleryPickerBase {
    public IntentFactory intentFactory;
    public GalleryCursorFactory cursorFactory;
    public FileHelper fileHelper;
    public GalleryItemModel galleryItemModel;
    public ChatStore chatStore;
    public Preferences preferences;
    public LazyValue thumbLazy;
    public ToolbarHelper toolbarHelper;
    public MessageLoader messageLoader;
    public LazyValue itemLazy;
    public LazyValue selectionLazy;
    public FragmentArgs fragmentArgs;
    public GalleryAdapter adapter;
    public LazyValue activityLazy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_picker);
        // Fetched once and captured by both listeners below, so taps and send act on the same
        // selection.
        GallerySelection selection = (GallerySelection) selectionLazy.get();
        // addAll appends, so the grid shows whatever the adapter already held followed by the
        // loaded images.
        adapter.items.addAll(cursorFactory.loadImages(this));
        // The adapter holds the selection's own list, so a toggle changes what the adapter sees,
        // and notifyDataSetChanged after each tap redraws the grid.
        adapter.picked = selection.picked;
        GridView grid = findViewById(R.id.gallery_grid);
        // The grid shows this view in its place while the adapter has no items.
        grid.setEmptyView(findViewById(R.id.empty_gallery));
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            selection.toggle(adapter.getItem(position));
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.send_button).setOnClickListener(view -> {
            // With nothing picked this still returns RESULT_OK, carrying an empty stream list.
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(Intent.EXTRA_STREAM, selection.picked));
            finish();
        });
    }
}
