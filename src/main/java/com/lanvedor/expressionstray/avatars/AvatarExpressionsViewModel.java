package com.lanvedor.expressionstray.avatars;

import androidx.lifecycle.ViewModel;

import app.core.ExpressionsUiState;

import java.util.List;

/** The state of the avatar expressions tray. */
public class AvatarExpressionsViewModel extends ViewModel {
    /** The tray's state for the loaded avatar stickers, with or without the user's own avatar. */
    public ExpressionsUiState loadAvatars(List items, boolean hasAvatar) {
        return new ExpressionsUiState(items, hasAvatar);
    }
}
