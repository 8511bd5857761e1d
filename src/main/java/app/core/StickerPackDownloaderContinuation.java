/*
 * Carries a suspended StickerPackDownloader.downloadPack call; invokeSuspend saves the resume
 * value, re-enters downloadPack with itself as the third of five arguments, and wraps any finished
 * outcome.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import com.lanvedor.stickers.stickerpack.StickerPackDownloader;

public final class StickerPackDownloaderContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final StickerPackDownloader downloader;

    public StickerPackDownloaderContinuation(StickerPackDownloader stickerPackDownloader, Continuation continuation) {
        super(continuation);
        this.downloader = stickerPackDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object outcome = this.downloader.downloadPack(null, null, this, null, null);
        // A finished outcome is wrapped in ResultHolder, while the suspension marker passes
        // through unwrapped so the caller still sees the pause.
        if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return new ResultHolder(outcome);
        }
        return outcome;
    }
}
