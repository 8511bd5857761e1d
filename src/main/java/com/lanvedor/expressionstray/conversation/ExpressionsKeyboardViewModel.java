package com.lanvedor.expressionstray.conversation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The expressions keyboard's state, shared by its tabs: the emoji last picked, to go into the
 * entry, and whether the avatar editor is to open.
 */
public class ExpressionsKeyboardViewModel extends ViewModel {
    public final MutableLiveData<String> picked = new MutableLiveData<>();
    public final MutableLiveData<Boolean> avatarEditor = new MutableLiveData<>(false);
}
