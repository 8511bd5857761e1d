/*
 * Builds the emoji tab as a five-column grid whose first cell is a header and whose other cells
 * are the view model's emoji, each in the tone stored for its slot. A tap writes the emoji into
 * the keyboard's picked value, which the bottom sheet appends to the entry. A long tap goes to a
 * handler with the slot and its base emoji. The skin tone choice, observed here, opens a dialog;
 * picking a tone stores it, sends it to the entry and redraws the grid.
 */
package com.lanvedor.expressionstray.emoji;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.expressionstray.conversation.ExpressionsKeyboardViewModel;
import com.lanvedor.w4y.R;

import app.core.EmojiLongTapHandler;
import app.core.EmojiUtils;
import app.core.ExpressionAdapter;
import app.core.ExpressionSpanSizeLookup;
import app.core.ViewModelOwner;
import app.core.ViewModelProviderHelper;

/**
 * The keyboard's emoji tab: a header, then the emoji in a grid. A tap puts the emoji in the entry;
 * a long tap on one that takes a skin tone offers its tones, and the chosen one stays.
 */
public class EmojiExpressionsFragment extends Fragment {
    public static final int COLUMNS = 5;

    public ExpressionAdapter adapter;

    public EmojiExpressionsViewModel getViewModel() {
        return ViewModelProviderHelper.providerFor(this).get(EmojiExpressionsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setId(R.id.expressions_grid);
        GridLayoutManager layout = new GridLayoutManager(inflater.getContext(), COLUMNS);
        layout.setSpanSizeLookup(new ExpressionSpanSizeLookup(layout, 2, this));
        grid.setLayoutManager(layout);
        ExpressionsKeyboardViewModel keyboard = keyboard();
        EmojiExpressionsViewModel emoji = getViewModel();
        adapter = new ExpressionAdapter() {
            @Override
            public int getItemViewType(int position) {
                // Position 0 is the header, type 0; every emoji cell is type 1, and
                // onCreateViewHolder uses the type to pick the text size, 14 or 28.
                return position == 0 ? 0 : 1;
            }

            @Override
            public int getItemCount() {
                // One cell more than there are emoji, for the header; with the ten emoji listed,
                // the grid has 11 cells.
                return EmojiExpressionsViewModel.EMOJI.length + 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView cell = new TextView(parent.getContext());
                cell.setTextSize(viewType == 0 ? 14 : 28);
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                TextView cell = (TextView) holder.itemView;
                if (position == 0) {
                    cell.setText(R.string.expressions_emoji_header);
                    return;
                }
                // Adapter positions are shifted by one for the header, so position 3 shows emoji
                // slot 2. The stored tone is keyed by this slot, not by the adapter position.
                int index = position - 1;
                int[] shown = emoji.emojiAt(index);
                cell.setText(EmojiUtils.toText(shown));
                // The click reads the slot again instead of reusing shown, so a tone chosen after
                // binding is sent even if this cell was not rebound.
                cell.setOnClickListener(v -> keyboard.picked.setValue(EmojiUtils.toText(emoji.emojiAt(index))));
                cell.setOnLongClickListener(v -> {
                    // The long tap passes the base emoji from EMOJI, not the toned one shown, so
                    // the variants are built from the untoned code points.
                    new EmojiLongTapHandler(EmojiExpressionsFragment.this).invoke(index, EmojiExpressionsViewModel.EMOJI[index]);
                    return true;
                });
            }
        };
        grid.setAdapter(adapter);
        // Observed with the fragment, not its view lifecycle, as the owner. The null that
        // chooseSkinTone sets after a pick reaches showSkinTones, which ignores it.
        emoji.skinToneChoice.observe(this, this::showSkinTones);
        return grid;
    }

    /** The keyboard's state, kept by the chat that shows the keyboard. */
    public ExpressionsKeyboardViewModel keyboard() {
        Fragment chat = requireParentFragment();
        // The keyboard model comes from the parent fragment's view model store, so every tab under
        // the same parent gets the same instance and the same picked value.
        return ViewModelProviderHelper.providerFor((ViewModelOwner) chat::getViewModelStore).get(ExpressionsKeyboardViewModel.class);
    }

    /** Offers the long-tapped emoji's tones; the chosen one is kept and put in the entry. */
    public void showSkinTones(EmojiExpressionsViewModel.SkinToneChoice choice) {
        if (choice == null) {
            return;
        }
        // Each variant is turned into text once. The same strings label the dialog rows and are
        // sent to the entry, so variants[which] is exactly the row tapped.
        String[] variants = new String[choice.variants.length];
        for (int i = 0; i < variants.length; i++) {
            variants[i] = EmojiUtils.toText(choice.variants[i]);
        }
        new AlertDialog.Builder(requireContext()).setItems(variants, (dialog, which) -> {
            // chooseSkinTone stores the variant under the slot and clears the pending choice.
            // refresh() then redraws the cells, so emojiAt returns the new tone for that slot.
            getViewModel().chooseSkinTone(choice.position, choice.variants[which]);
            keyboard().picked.setValue(variants[which]);
            adapter.refresh();
        }).show();
    }
}
