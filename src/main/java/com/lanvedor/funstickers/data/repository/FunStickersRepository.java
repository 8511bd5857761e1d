package com.lanvedor.funstickers.data.repository;

import android.graphics.Bitmap;
import android.net.Uri;

import app.core.CollectionUtils;
import app.core.FunStickerModel;
import app.core.FunStickersRepositoryContinuation;
import app.core.NotFoundException;
import app.core.ResultUtils;
import app.core.ServerErrorException;
import app.standin.StickerMakerService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The AI ("fun") stickers the sticker making service makes for a text: their pictures are kept in
 * a folder of the app, one file each, and handed on by their file's URL.
 */
public class FunStickersRepository {
    /** The side of a fun sticker in pixels. */
    public static final int STICKER_SIZE = 256;

    public final File folder;
    public final int limit;

    public FunStickersRepository(File folder, int limit) {
        this.folder = folder;
        this.limit = limit;
    }

    /**
     * The stickers made for the text, off the main thread. Throws NotFoundException when the
     * service made none, ServerErrorException when their pictures could not be kept.
     */
    public Object fetchStickers(String query, Continuation continuation) {
        FunStickersRepositoryContinuation frame;
        if (continuation instanceof FunStickersRepositoryContinuation && (((FunStickersRepositoryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FunStickersRepositoryContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FunStickersRepositoryContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                frame.L$0 = query;
                frame.label = 1;
                result = BuildersKt.withContext(Dispatchers.getIO(), (scope, blockContinuation) -> make(query), frame);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return result;
            case 1:
                ResultUtils.throwOnFailure(result);
                return result;
            default:
                throw CollectionUtils.illegalState();
        }
    }

    private List<FunStickerModel> make(String query) {
        List<Bitmap> pictures = StickerMakerService.makeAll(query, limit, STICKER_SIZE);
        if (pictures.isEmpty()) {
            throw new NotFoundException(query);
        }
        List<FunStickerModel> stickers = new ArrayList<>();
        folder.mkdirs();
        for (int i = 0; i < pictures.size(); i++) {
            File file = new File(folder, Integer.toHexString(query.hashCode()) + "_" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                pictures.get(i).compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                throw new ServerErrorException(e.getMessage());
            }
            stickers.add(new FunStickerModel(query, Uri.fromFile(file).toString()));
        }
        return stickers;
    }
}
