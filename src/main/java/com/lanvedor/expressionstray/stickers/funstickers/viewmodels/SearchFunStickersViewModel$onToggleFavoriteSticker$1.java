/*
 * Toggles the sticker's favourite state as a coroutine body. The sticker's URL is looked up in the
 * view model's favorites map. If an id is known, it is removed from the store and then from the
 * map. If the URL is unknown, the picture is sent as PNG bytes with the sticker's name, and the
 * returned id is recorded. The map changes only when the store reports success, and any failure
 * posts a QueryFailedEvent.
 */
package com.lanvedor.expressionstray.stickers.funstickers.viewmodels;

import android.graphics.Bitmap;

import app.core.Consumer;
import app.core.Function2;
import app.core.QueryFailedEvent;
import app.core.ResultUtils;
import app.core.Sticker;
import app.core.SuspendLambda;
import app.core.UnitResult;

import java.io.ByteArrayOutputStream;

/**
 * Makes the sticker a favourite on the server, or drops it when it is one already. A refusal
 * keeps the stickers shown and tells that it failed.
 */
public final class SearchFunStickersViewModel$onToggleFavoriteSticker$1 extends SuspendLambda implements Function2 {
    public final Bitmap bitmap;
    public final SearchFunStickersViewModel viewModel;
    public final Sticker sticker;
    public final String url;

    public SearchFunStickersViewModel$onToggleFavoriteSticker$1(Bitmap bitmap, SearchFunStickersViewModel viewModel, Sticker sticker, String url, Consumer consumer) {
        super(consumer, 2);
        this.bitmap = bitmap;
        this.viewModel = viewModel;
        this.sticker = sticker;
        this.url = url;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        String id = viewModel.favorites.get(url);
        boolean done;
        if (id != null) {
            // A failed removal keeps the entry, so the next toggle tries to remove it again.
            done = viewModel.stickerStore.removeFavorite(id);
            if (done) {
                viewModel.favorites.remove(url);
            }
        } else {
            ByteArrayOutputStream picture = new ByteArrayOutputStream();
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, picture);
            id = viewModel.stickerStore.addFavorite(sticker.name, picture.toByteArray());
            // A null id means the store refused the add.
            done = id != null;
            if (done) {
                viewModel.favorites.put(url, id);
                // Posted only for an add; a removal tells observers nothing.
                viewModel.favoriteAdded.setValue(sticker);
            }
        }
        if (!done) {
            viewModel.stateLiveData.setValue(new QueryFailedEvent(viewModel.stickers));
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Consumer create(Object obj, Consumer consumer) {
        // A fresh copy keeps the same captured values and takes the new continuation.
        return new SearchFunStickersViewModel$onToggleFavoriteSticker$1(bitmap, viewModel, sticker, url, consumer);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return UnitResult.startCoroutine(new SearchFunStickersViewModel$onToggleFavoriteSticker$1(bitmap, viewModel, sticker, url, (Consumer) obj2));
    }
}
