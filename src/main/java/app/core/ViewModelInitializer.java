/*
 * When invoked, supplies the fragment's ConfirmationViewModel built around the app component's
 * sticker store; the provider is scoped to the fragment, so repeated calls return the same
 * instance.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.app.WaApplication;

/** Makes the custom sticker dialog's view model, kept as long as the dialog. */
public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;

    public ViewModelInitializer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // requireContext throws unless the fragment is attached, so invoke only after attachment.
        StickerStore stickerStore = AppComponent.getStickerStore(WaApplication.getAppComponent(fragment.requireContext()));
        return new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
            @Override
            public <T extends androidx.lifecycle.ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new ConfirmationViewModel(stickerStore));
            }
        }).get(ConfirmationViewModel.class);
    }
}
