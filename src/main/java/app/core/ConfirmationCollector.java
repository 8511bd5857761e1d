package app.core;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.lanvedor.conversation.CustomStickerConfirmationDialog;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Follows a confirmation's state for a dialog. Kind 13 (the custom sticker dialog) shows the
 * pending sticker in the dialog's view and closes the dialog once it is kept or dropped.
 */
public final class ConfirmationCollector implements FlowCollector<Object> {
    public final CustomStickerConfirmationDialog dialog;
    public final int kind;

    public ConfirmationCollector(CustomStickerConfirmationDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object emit(Object state, kotlin.coroutines.Continuation continuation) {
        ConfirmationViewModel viewModel = (ConfirmationViewModel) dialog.stickerLazy.getValue();
        if (((Integer) state) == ConfirmationViewModel.PENDING) {
            ((ImageView) dialog.contentView).setImageBitmap(BitmapFactory.decodeFile(viewModel.sticker.getPath()));
        } else {
            dialog.dismissAllowingStateLoss();
        }
        return kotlin.Unit.INSTANCE;
    }
}
