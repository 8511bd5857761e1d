package app.core;

import android.content.Context;

import com.lanvedor.adscreation.lwi.draftad.DraftAdStorageAction$copyMedia$2;

import java.io.File;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Keeps the media of the ad draft being edited in the app's files ("draft_ad_media", one folder a
 * draft), so that a draft still shows its pictures and videos after their originals are gone.
 */
public class DraftAdStorage {
    public final Context context;
    public final File mediaDir;

    public DraftAdStorage(Context context) {
        this.context = context;
        this.mediaDir = new File(context.getFilesDir(), "draft_ad_media");
    }

    /**
     * Copies the items' pictures and videos into the draft's folder, dropping other drafts' folders,
     * on the background dispatcher; the result is the items pointing at their copies.
     */
    public Object copyMedia(String uuid, List items, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new DraftAdStorageAction$copyMedia$2(this, uuid, items, null), continuation);
    }
}
