/*
 * Dialog for a recently used sticker, titled with its name. The positive button adds that name to
 * the sticker store's favourites, and the negative button only dismisses the dialog.
 */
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
 * Asks what to do with a recently used sticker (origin: where it was used): star keeps it among the favourites.
 */
public class StarOrRemoveFromRecentsStickerDialogFragment extends WaDialogFragment {
    /**
     * Only the title and the origin go into the arguments, so a recreated dialog rebuilds from
     * them alone.
     */
    public static StarOrRemoveFromRecentsStickerDialogFragment newInstance(DialogData sticker, int origin) {
        Bundle arguments = new Bundle();
        arguments.putString("sticker", sticker.title);
        arguments.putInt("origin", origin);
        StarOrRemoveFromRecentsStickerDialogFragment dialog = new StarOrRemoveFromRecentsStickerDialogFragment();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read from the arguments rather than a field, so it survives the fragment being
        // recreated.
        String sticker = requireArguments().getString("sticker");
        StickerStore stickers = AppComponent.getStickerStore(WaApplication.getAppComponent(requireContext()));
        // The store captured above is the one the positive button's listener uses. A null negative
        // listener only dismisses the dialog.
        return new AlertDialog.Builder(requireContext()).setTitle(sticker)
                // The sticker is kept by its name.
                .setPositiveButton(R.string.sticker_star, (dialog, which) -> stickers.addFavorite(sticker, new byte[0]))
                .setNegativeButton(R.string.cancel, null).create();
    }
}
