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
 * Asks whether a favourite sticker is removed from the favourites; yes drops it (by its id) on the server.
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
                // The favourite is dropped by its id.
                .setPositiveButton(R.string.sticker_remove_favorite, (dialog, which) -> stickers.removeFavorite(sticker))
                .setNegativeButton(R.string.cancel, null).create();
    }
}
