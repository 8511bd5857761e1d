/*
 * Builds the sticker tab in code rather than from a layout. Each folder under the app's "stickers"
 * directory is a pack. The packs, and then each pack's files, are sorted by path and flattened
 * into one list, with each header folder followed by its pictures. A four-column grid reads that
 * list and shows folders as text headers and other files as decoded pictures. A button stacked
 * above the grid opens the search sheet.
 */
package com.lanvedor.expressionstray.stickers;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.w4y.R;

import app.core.ExpressionAdapter;
import app.core.ExpressionSpanSizeLookup;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The keyboard's sticker tab: the stickers of each downloaded pack, under the pack's header, below
 * the button that opens the AI sticker search.
 */
public class StickerExpressionsFragment extends Fragment {
    /**
     * Span count handed to the grid's layout manager.
     */
    public static final int COLUMNS = 4;

    /**
     * Replaced by a new adapter, over a freshly read list, each time onCreateView runs.
     */
    public ExpressionAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Headers are pack folders, the rest the pictures in them.
        List<File> items = new ArrayList<>();
        // listFiles returns null when the folder is missing or cannot be read, so with no packs
        // the list stays empty and the tab shows only the button.
        File[] packs = new File(new File(requireContext().getFilesDir(), "stickers"), "").listFiles(File::isDirectory);
        if (packs != null) {
            // Files order by their path names, so packs "animals" and "food" are listed in that
            // order.
            Arrays.sort(packs);
            for (File pack : packs) {
                // The list order is the display order: pack a with files 1 and 2, and pack b with
                // file 1, give [a, a/1, a/2, b, b/1], with headers at positions 0 and 3.
                items.add(pack);
                File[] stickers = pack.listFiles();
                Arrays.sort(stickers);
                items.addAll(Arrays.asList(stickers));
            }
        }
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setId(R.id.expressions_grid);
        GridLayoutManager layout = new GridLayoutManager(inflater.getContext(), COLUMNS);
        layout.setSpanSizeLookup(new ExpressionSpanSizeLookup(layout, 3, this));
        grid.setLayoutManager(layout);
        adapter = new ExpressionAdapter() {
            @Override
            public int getItemViewType(int position) {
                // 1 marks a pack header and 0 a picture; onCreateViewHolder picks the cell's class
                // from this value.
                return items.get(position).isDirectory() ? 1 : 0;
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Cells are made in code: a TextView for headers and an ImageView for pictures.
                View cell = viewType == 1 ? new TextView(parent.getContext()) : new ImageView(parent.getContext());
                // ViewHolder is abstract, so an empty subclass is needed to hold the cell.
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                File item = items.get(position);
                // Tests the cell's class instead of the view type; the two agree because only type
                // 1 gets a TextView.
                if (holder.itemView instanceof TextView) {
                    ((TextView) holder.itemView).setText(item.getName());
                } else {
                    ((ImageView) holder.itemView).setImageBitmap(BitmapFactory.decodeFile(item.getPath()));
                }
            }
        };
        grid.setAdapter(adapter);
        Button funStickers = new Button(inflater.getContext());
        funStickers.setId(R.id.expressions_fun_stickers);
        funStickers.setText(R.string.fun_stickers_open);
        // The sheet is shown on this fragment's child fragment manager, under a tag.
        funStickers.setOnClickListener(v -> new SearchFunStickersBottomSheet().show(getChildFragmentManager(), "SearchFunStickersBottomSheet"));
        LinearLayout tab = new LinearLayout(inflater.getContext());
        tab.setOrientation(LinearLayout.VERTICAL);
        // The button is added first, so it sits above the grid.
        tab.addView(funStickers);
        tab.addView(grid);
        return tab;
    }
}
