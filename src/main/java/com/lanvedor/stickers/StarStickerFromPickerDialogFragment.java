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
 * Asks whether a sticker long-pressed in the picker goes to the favourites; yes keeps it there (by its name) on the server.
 */
public class StarStickerFromPickerDialogFragment extends WaDialogFragment {
    public static StarStickerFromPickerDialogFragment newInstance(DialogData sticker) {
        Bundle arguments = new Bundle();
        arguments.putString("sticker", sticker.title);
        StarStickerFromPickerDialogFragment dialog = new StarStickerFromPickerDialogFragment();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String sticker = requireArguments().getString("sticker");
        StickerStore stickers = AppComponent.getStickerStore(WaApplication.getAppComponent(requireContext()));
        return new AlertDialog.Builder(requireContext()).setTitle(sticker)
                // The sticker is kept by its name.
                .setPositiveButton(R.string.sticker_star, (dialog, which) -> stickers.addFavorite(sticker, new byte[0]))
                .setNegativeButton(R.string.cancel, null).create();
    }
}
