/*
 * Forwards a text event from the label item bottom sheet. The int and the non-null string are
 * wrapped into a ModelAction, together with the fragment's view model and the constant 6. That
 * action is dispatched on the view model's actions.
 */
package app.core;

import com.lanvedor.labelitem.view.LabelItemViewModel;
import com.lanvedor.labelitem.view.bottomsheet.LabelItemFragment;

public final class LabelTextHandler extends ActivityStack implements BinaryFunction {
    public final LabelItemFragment fragment;

    public LabelTextHandler(LabelItemFragment labelItemFragment) {
        super(2);
        this.fragment = labelItemFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = CollectionUtils.unboxInt(obj);
        String str = (String) obj2;
        Checks2.checkNotNull(str, 1);
        LabelItemViewModel viewModel = ArgUtils.getViewModel(this.fragment);
        viewModel.actions.dispatch(new ModelAction(viewModel, str, i, 6));
        return UnitResult.INSTANCE;
    }
}
