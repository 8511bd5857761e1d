package app.core;

import com.lanvedor.conversation.CustomStickerConfirmationDialog;

import java.io.File;

/** The custom sticker dialog's view model, holding the sticker the dialog was opened for. */
public final class StickerInitializer extends Lambda implements Function0 {
    public final CustomStickerConfirmationDialog dialog;

    public StickerInitializer(CustomStickerConfirmationDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        ConfirmationViewModel viewModel = (ConfirmationViewModel) dialog.viewModel.getValue();
        viewModel.show((File) dialog.dialogLazy.getValue(), dialog.requireArguments().getString("sticker_name"));
        return viewModel;
    }
}
