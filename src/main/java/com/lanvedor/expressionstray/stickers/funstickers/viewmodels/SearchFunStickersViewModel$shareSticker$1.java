/*
 * Shares a sticker as a coroutine body. While the bitmap is written as PNG into the sticker's
 * file, shareState holds the cell's position. Once the picture is written, the chooser intent from
 * the view model's shareIntent goes to shareRequest. On an IOException no share is sent, and a
 * QueryFailedEvent with the current stickers is posted instead.
 */
package com.lanvedor.expressionstray.stickers.funstickers.viewmodels;

import android.graphics.Bitmap;

import app.core.Consumer;
import app.core.FunStickerIdle;
import app.core.Function2;
import app.core.QueryFailedEvent;
import app.core.ResultUtils;
import app.core.Sticker;
import app.core.SuspendLambda;
import app.core.UnitResult;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares the sticker as its cell shows it: the picture is written to the sticker's file, then
 * offered to another app; sharing is idle again afterwards.
 */
public final class SearchFunStickersViewModel$shareSticker$1 extends SuspendLambda implements Function2 {
    public final Bitmap bitmap;
    public final SearchFunStickersViewModel viewModel;
    public final Sticker sticker;
    public final String url;
    public final int position;

    public SearchFunStickersViewModel$shareSticker$1(Bitmap bitmap, SearchFunStickersViewModel viewModel, Sticker sticker, String url, Consumer consumer, int position) {
        super(consumer, 2);
        this.bitmap = bitmap;
        this.viewModel = viewModel;
        this.sticker = sticker;
        this.url = url;
        this.position = position;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Set first, so observers of the cell at this position see the write under way before it
        // starts.
        viewModel.shareState.setValue(position);
        // The stream is opened on sticker.file, so a missing folder or an unwritable file lands in
        // the catch before anything is shared.
        try (FileOutputStream out = new FileOutputStream(sticker.file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            viewModel.shareRequest.setValue(viewModel.shareIntent(sticker.file));
        } catch (IOException e) {
            viewModel.stateLiveData.setValue(new QueryFailedEvent(viewModel.stickers));
        }
        // Reached after a share and after an IOException alike, so the state returns to idle in
        // both cases.
        viewModel.shareState.setValue(FunStickerIdle.INSTANCE);
        return UnitResult.INSTANCE;
    }

    @Override
    public final Consumer create(Object obj, Consumer consumer) {
        // Copies every captured value, position included, into the instance that runs with the new
        // continuation.
        return new SearchFunStickersViewModel$shareSticker$1(bitmap, viewModel, sticker, url, consumer, position);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return UnitResult.startCoroutine(new SearchFunStickersViewModel$shareSticker$1(bitmap, viewModel, sticker, url, (Consumer) obj2, position));
    }
}
