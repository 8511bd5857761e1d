package app.core;

import android.view.View;

import com.lanvedor.expressionstray.stickers.SearchFunStickersBottomSheet;
import com.lanvedor.expressionstray.stickers.funstickers.viewmodels.SearchFunStickersViewModel;

/**
 * The AI sticker sheet's navigation button, by kind, as the sheet's mode sets it: 27 (the back
 * arrow, out of a search) closes the sheet; 33 and 35 (the close icon of a search) go back to the
 * suggestions.
 */
public final class ClickHelper {
    private ClickHelper() {
    }

    public static void setupAction(View view, SearchFunStickersBottomSheet sheet, int kind) {
        view.setOnClickListener(clicked -> {
            if (kind == 27) {
                sheet.dismiss();
                return;
            }
            SearchFunStickersViewModel viewModel = sheet.viewModel();
            viewModel.mode.setValue(BackAction.INSTANCE);
            viewModel.stateLiveData.setValue(ResetEvent.INSTANCE);
        });
    }

    /** The group-call sheet's search button (kind 32): the sheet fills the screen with its search. */
    public static void setClickAction(android.view.View view, com.lanvedor.calling.callhistory.group.GroupCallParticipantPickerSheet sheet, int kind) {
        view.setOnClickListener(v -> sheet.expandSearch());
    }
}
