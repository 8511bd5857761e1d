/*
 * Handles the edit-avatar click in the expressions bottom sheet: it fetches the sheet's keyboard
 * view model, launches that model's onEditAvatarButtonClick block, and returns Unit without
 * waiting for the block.
 */
package app.core;

import com.lanvedor.expressionstray.conversation.ExpressionsBottomSheetView;
import com.lanvedor.expressionstray.conversation.ExpressionsKeyboardViewModel;
import com.lanvedor.expressionstray.conversation.ExpressionsKeyboardViewModel$onEditAvatarButtonClick$1;

public final class AvatarEditClickHandler extends LambdaBase implements Function0 {
    public final ExpressionsBottomSheetView bottomSheet;

    public AvatarEditClickHandler(ExpressionsBottomSheetView bottomSheet) {
        super(0);
        this.bottomSheet = bottomSheet;
    }

    @Override
    public Object invoke() {
        ExpressionsKeyboardViewModel viewModel = ExpressionsBottomSheetView.viewModelOf(this.bottomSheet);
        // The block is built from the view model with a null second argument and launched in the
        // scope obtained from that same view model rather than one owned by the sheet view.
        DraftWriter.launch(new ExpressionsKeyboardViewModel$onEditAvatarButtonClick$1(viewModel, null), ViewModelScopeProvider.viewModelScope(viewModel));
        return Unit.INSTANCE;
    }
}
