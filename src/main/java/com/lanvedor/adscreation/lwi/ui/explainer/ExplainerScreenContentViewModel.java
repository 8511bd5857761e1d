package com.lanvedor.adscreation.lwi.ui.explainer;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.Consumer;

/** The state of the explainer screen's content: the context it was last shown in. */
public class ExplainerScreenContentViewModel extends ViewModel {
    public final MutableLiveData<Context> shownIn = new MutableLiveData<>();

    /** Shows the content again in the given context. */
    public Object render(Context context, Consumer completion) {
        shownIn.postValue(context);
        return kotlin.Unit.INSTANCE;
    }
}
