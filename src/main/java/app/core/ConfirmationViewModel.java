package app.core;

import androidx.lifecycle.ViewModel;

import java.io.File;

/**
 * A newly made custom sticker waiting for the account's answer: kept, it becomes one of the
 * account's favourite stickers on the server; dropped, its file is deleted. The state flow holds
 * PENDING, KEPT or DROPPED.
 */
public class ConfirmationViewModel extends ViewModel {
    public static final int PENDING = 0;
    public static final int KEPT = 1;
    public static final int DROPPED = 2;

    public final StickerStore stickerStore;
    public final StateFlow stateFlow = new StateFlow(PENDING);
    public File sticker;
    public String name;

    public ConfirmationViewModel(StickerStore stickerStore) {
        this.stickerStore = stickerStore;
    }

    /** Takes the sticker to confirm, unless one is already waiting (a recreated dialog). */
    public void show(File sticker, String name) {
        if (this.sticker == null) {
            this.sticker = sticker;
            this.name = name;
        }
    }

    /** Keeps the sticker among the account's favourites; stays pending when the server refuses. */
    public void keep() {
        try {
            if (stickerStore.addCustomSticker(name, java.nio.file.Files.readAllBytes(sticker.toPath()))) {
                stateFlow.setValue(KEPT);
            }
        } catch (java.io.IOException e) {
            // An unreadable picture is not sent; the sticker stays pending.
        }
    }

    /** Drops the sticker and deletes its file. */
    public void drop() {
        sticker.delete();
        stateFlow.setValue(DROPPED);
    }
}
