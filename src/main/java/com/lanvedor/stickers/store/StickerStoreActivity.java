package com.lanvedor.stickers.store;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lanvedor.stickers.stickerpack.StickerPack;
import com.lanvedor.stickers.stickerpack.StickerPackDownloader;
import com.lanvedor.w4y.R;

import app.core.Clock;
import app.core.DialogData;
import app.core.DialogOwner;
import app.core.DialogVariant;
import app.core.StickerOwner;
import app.core.StickerStore;
import app.core.StickerStoreBase;
import app.core.ViewLongClickListener;

import java.io.File;

import kotlinx.coroutines.Dispatchers;

/**
 * The sticker store, opened from a chat's menu: the account's favourite stickers, a long press on
 * one asking to remove it, then the packs accounts published, each with a Download button until it
 * is installed.
 */
public class StickerStoreActivity extends StickerStoreBase {
    public StickerStore stickerStore;
    public final StickerPackDownloader downloader = new StickerPackDownloader();
    public LinearLayout packsView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sticker_store);
        setTitle(R.string.sticker_store);
        packsView = findViewById(R.id.sticker_store_packs);
        showPacks();
    }

    /** Lists the favourites and the packs as the server has them now. */
    public void showPacks() {
        ((TextView) findViewById(R.id.sticker_store_favorites)).setText(getString(R.string.sticker_store_favorites, String.join(", ", stickerStore.favorites())));
        LinearLayout favoritesView = findViewById(R.id.sticker_store_favorite_list);
        favoritesView.removeAllViews();
        // A long press on a favourite opens the dialog that removes it (ViewLongClickListener 21, kind 3).
        DialogOwner owner = new DialogOwner();
        owner.stickerListener = new DialogVariant(3, new StickerOwner(this));
        for (String favorite : stickerStore.favorites()) {
            TextView row = new TextView(this);
            row.setText(favorite);
            ViewLongClickListener.attach(row, new DialogData(favorite), owner, 21);
            favoritesView.addView(row);
        }
        packsView.removeAllViews();
        for (StickerPack pack : stickerStore.packs()) {
            LinearLayout row = (LinearLayout) getLayoutInflater().inflate(R.layout.sticker_store_pack, packsView, false);
            ((TextView) row.findViewById(R.id.sticker_pack_name)).setText(getString(R.string.sticker_pack_row, pack.name, pack.size));
            Button download = row.findViewById(R.id.sticker_pack_download);
            download.setText(pack.installed ? R.string.sticker_pack_installed : R.string.sticker_pack_download);
            download.setEnabled(!pack.installed);
            download.setOnClickListener(v -> download(pack));
            packsView.addView(row);
        }
    }

    /** Downloads the pack into the app's sticker folder off the main thread, then lists the packs again. */
    public void download(StickerPack pack) {
        File folder = new File(new File(getFilesDir(), "stickers"), "pack_" + pack.id);
        Clock.launch((scope, continuation) -> downloader.downloadPack(pack, folder, (kotlin.coroutines.Continuation) continuation, stickerStore, Dispatchers.getIO()),
                new app.core.CoroutineScopeRef(LifecycleOwnerKt.getLifecycleScope(this))).invokeOnCompletion(cause -> {
            showPacks();
            return kotlin.Unit.INSTANCE;
        });
    }
}
