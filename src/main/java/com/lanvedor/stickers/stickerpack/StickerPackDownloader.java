package com.lanvedor.stickers.stickerpack;

import app.core.CollectionUtils;
import app.core.ResultUtils;
import app.core.StickerPackDownloaderContinuation;
import app.core.StickerStore;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * Downloads a sticker pack: the server hands over its stickers' pictures, which are written into
 * a folder of the pack, and the pack counts as installed.
 */
public class StickerPackDownloader {
    /**
     * Downloads the pack into the folder on the dispatcher; the pack, now installed, or null when
     * the server refused it or a picture could not be written. Suspends while the download runs.
     */
    public Object downloadPack(StickerPack pack, File folder, Continuation continuation, StickerStore stickerStore, CoroutineDispatcher dispatcher) {
        StickerPackDownloaderContinuation frame;
        if (continuation instanceof StickerPackDownloaderContinuation && (((StickerPackDownloaderContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (StickerPackDownloaderContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StickerPackDownloaderContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                frame.label = 1;
                result = BuildersKt.withContext(dispatcher, (scope, blockContinuation) -> save(pack, folder, stickerStore), frame);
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

    private static StickerPack save(StickerPack pack, File folder, StickerStore stickerStore) {
        Map<String, byte[]> pictures = stickerStore.downloadPack(pack.id);
        if (pictures == null) {
            return null;
        }
        folder.mkdirs();
        for (Map.Entry<String, byte[]> picture : pictures.entrySet()) {
            String name = picture.getKey();
            if (name.indexOf('/') >= 0 || name.indexOf('\\') >= 0 || name.indexOf(File.separatorChar) >= 0) {
                return null;
            }
            try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".png"))) {
                out.write(picture.getValue());
            } catch (IOException e) {
                return null;
            }
        }
        pack.installed = true;
        return pack;
    }
}
