/*
 * Passes each non-null media preview item to the multi-status selector view model's select method.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.MultiStatusSelectorViewModel;

public final class MultiStatusSelectionHandler extends LambdaBase implements OneArgFunction {
    public final MultiStatusSelectorViewModel viewModel;

    public MultiStatusSelectionHandler(MultiStatusSelectorViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        MediaPreviewState item = (MediaPreviewState) obj;
        // Parameter 0 is checked, so a null item never reaches select.
        Checks2.checkParameterNotNullAt(item, 0);
        
        viewModel.select(item);
        return UnitResult.INSTANCE;
    }
}
