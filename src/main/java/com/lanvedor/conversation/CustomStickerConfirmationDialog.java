/*
 * Provides the confirmation dialog for a custom sticker. onCreateDialog inflates a layout, keeps
 * it in contentView, and builds the dialog with that view plus a positive and a negative button.
 * onCreateView returns the same view. onViewCreated launches
 * CustomStickerConfirmationDialog$onViewCreated$1, which collects the state flow of the view model
 * held in stickerLazy while the dialog is started. onDestroyView drops the stored view.
 */
package com.lanvedor.conversation;

import app.core.CoroutineScopeRef;
import app.core.Clock;
import app.core.CollectionUtils3;
import app.core.ActivityToolbarUtils;
import app.core.CoroutineHelpers;
import app.core.ViewUtils;
import app.core.DialogBuilder;
import app.core.LazyMode;
import app.core.ConfirmationHelper;
import app.core.DialogFactory;
import app.core.ViewModelInitializer;
import app.core.StickerInitializer;
import app.core.DialogInitializer;
import app.core.ExplainerViewModelRef;
import app.core.LazyUtils;
import app.core.Checks2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.w4y.R;

public final class CustomStickerConfirmationDialog extends Hilt_CustomStickerConfirmationDialog {
    public View contentView;
    public ConfirmationHelper confirmationHelper;
    /**
     * Three lazily built references, each created from an initializer that receives this dialog.
     * Only stickerLazy is read in this code, by the inner coroutine.
     */
    public final ExplainerViewModelRef viewModel = LazyUtils.lazy(new ViewModelInitializer(this));
    public final ExplainerViewModelRef dialogLazy = LazyUtils.lazy(LazyMode.NONE, new DialogInitializer(this));
    public final ExplainerViewModelRef stickerLazy = LazyUtils.lazy(new StickerInitializer(this));

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Returns the view inflated in onCreateDialog, or null if the dialog has not been built
        // yet or onDestroyView has already cleared it.
        View view = this.contentView;
        if (view != null) {
            return view;
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the superclass call, so onCreateView returns null until onCreateDialog
        // inflates a new view.
        this.contentView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        CoroutineScopeRef coroutineScopeRef;
        Checks2.checkArg(view, 0);
        // The coroutine runs in the scope obtained from this dialog, and each call launches a new
        // outer body.
        coroutineScopeRef = ViewUtils.getNavigationFrom(this);
        Clock.launch(new CustomStickerConfirmationDialog$onViewCreated$1(this, null), coroutineScopeRef);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        DialogBuilder create = DialogFactory.create(this);
        Context context = ActivityToolbarUtils.getContext(this);
        View originalView = CollectionUtils3.inflate(context, R.layout.APKTOOL_DUMMYVAL_0x7f0e03d0);
        // Kept so that onCreateView returns this same instance as the fragment's view.
        this.contentView = originalView;
        create.setView(originalView);
        // Both buttons are added to the same builder that already holds the inflated view, and
        // then the builder is turned into the Dialog.
        DialogBuilder.addPositiveButton(this, create, 519, R.string.APKTOOL_DUMMYVAL_0x7f122afa);
        DialogBuilder.addNegativeButton(this, create, 520, R.string.APKTOOL_DUMMYVAL_0x7f120b40);
        return CoroutineHelpers.build(create);
    }
}
