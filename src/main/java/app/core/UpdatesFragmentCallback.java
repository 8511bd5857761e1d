package app.core;

import android.view.View;

import com.lanvedor.updates.ui.UpdatesFragment;

/**
 * A click callback of the updates tab; kind 31 is the failed list's retry, which loads the list
 * again.
 */
public final class UpdatesFragmentCallback implements View.OnClickListener {
    public final UpdatesFragment fragment;
    public final int kind;

    public UpdatesFragmentCallback(UpdatesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 31 && fragment.viewModel != null) {
            new UpdatesReloadLambda(fragment.viewModel).invoke(null);
        }
    }
}
