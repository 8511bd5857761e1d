/*
 * Gives the bottom sheet fragment a dependency-injection context. It lazily wraps the fragment's
 * base context once, returns that wrapper from `getContext` and wraps the layout inflater. Both
 * `onAttach` overloads create the wrapper before calling `inject`, and the Activity overload first
 * checks that any existing wrapper belongs to the same activity.
 */
package com.lanvedor.bonsai;

import app.core.ContextChecker;
import app.core.ContextUnwrapper;
import app.core.DraftWriter;
import app.core.FutureFactory;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

public abstract class Hilt_BonsaiSystemMessageBottomSheet extends WDSBottomSheetDialogFragment {
    public ContextWrapper componentContext;
    public boolean injected;
    public boolean injectionStarted = false;

    @Override
    public Context getContext() {
        // Returns null only before attachment; once `injected` is true, the cached wrapper is
        // returned even if the base context has gone.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        injectComponentContext();
        return this.componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return DraftWriter.wrapInflater(super.onGetLayoutInflater(bundle), this);
    }

    public final void injectComponentContext() {
        // Builds the wrapper once; later calls keep the first wrapper and the first `injected`
        // value.
        if (this.componentContext == null) {
            this.componentContext = FutureFactory.createContextWrapper(super.getContext(), this);
            this.injected = ContextChecker.check(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper left from an earlier attach must unwrap to this activity; a mismatch fails
        // `checkState`, and a null wrapper passes.
        if (contextWrapper != null && ContextUnwrapper.unwrap(contextWrapper) != activity) {
            z = false;
        }
        DraftWriter.checkState(z);
        injectComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectComponentContext();
        inject();
    }
}
