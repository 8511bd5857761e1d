package com.lanvedor.stickers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.lanvedor.app.WaApplication;
import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.w4y.R;

import app.core.AppComponent;
import app.core.DialogData;
import app.core.StickerStore;

/**
 * Asks whether a favourite sticker (by its name) is removed from the favourites; yes drops it on the
 * server by the id its name has there, and the sticker store shown lists the favourites again.
 */
public class RemoveStickerFromFavoritesDialogFragment extends WaDialogFragment {
    public static RemoveStickerFromFavoritesDialogFragment newInstance(DialogData sticker) {
        Bundle arguments = new Bundle();
        arguments.putString("sticker", sticker.title);
        RemoveStickerFromFavoritesDialogFragment dialog = new RemoveStickerFromFavoritesDialogFragment();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String sticker = requireArguments().getString("sticker");
        StickerStore stickers = AppComponent.getStickerStore(WaApplication.getAppComponent(requireContext()));
        return new AlertDialog.Builder(requireContext()).setTitle(sticker)
                .setPositiveButton(R.string.sticker_remove_favorite, (dialog, which) -> {
                    String id = stickers.favoriteId(sticker);
                    if (id != null && stickers.removeFavorite(id) && getActivity() instanceof com.lanvedor.stickers.store.StickerStoreActivity) {
                        ((com.lanvedor.stickers.store.StickerStoreActivity) getActivity()).showPacks();
                    }
                })
                .setNegativeButton(R.string.cancel, null).create();
    }
}
