package com.lanvedor.businessquickreply.settings.viewmodel;

import androidx.lifecycle.ViewModel;

import app.core.QuickReplyRepository;

/**
 * The quick-reply settings' state: the repository and the entry point the screen was opened from.
 */
public class QuickReplyViewModel extends ViewModel {
    public final QuickReplyRepository repository = new QuickReplyRepository();
    public Integer entryPoint;
}
