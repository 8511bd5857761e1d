/*
 * Gets the ExpressionsKeyboardViewModel for the bottom sheet from a ViewModel owner resolved from
 * the sheet view, checking first the sheet and then the resolved owner before asking the provider
 * for the class.
 */
package app.core;

import com.lanvedor.expressionstray.conversation.ExpressionsBottomSheetView;
import com.lanvedor.expressionstray.conversation.ExpressionsKeyboardViewModel;

public final class ExpressionsKeyboardViewModelProvider extends LambdaBase implements Function0 {
    public final ExpressionsBottomSheetView bottomSheet;

    public ExpressionsKeyboardViewModelProvider(ExpressionsBottomSheetView bottomSheet) {
        super(0);
        this.bottomSheet = bottomSheet;
    }

    @Override
    public Object invoke() {
        ExpressionsBottomSheetView bottomSheetView = this.bottomSheet;
        Assertions.checkNotNull(bottomSheetView, 0);
        // The view model is keyed to the owner resolved for the view, not to the sheet itself, so
        // sheets resolving to the same owner go to the same provider.
        ViewModelOwner owner = ViewOwnerResolver.resolve(bottomSheetView);
        // An owner that cannot be resolved is stopped here, before providerFor is reached.
        Assertions.checkOwnerNotNull(owner);
        return ViewModelProviderHelper.providerFor(owner).get(ExpressionsKeyboardViewModel.class);
    }
}
