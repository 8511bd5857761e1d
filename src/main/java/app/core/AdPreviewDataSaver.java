/*
 * Keeps the latest preview data on the ad preview view model; the data is checked to be non-null
 * and then stored over any earlier preview.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.AdPreviewViewModel;

public final class AdPreviewDataSaver extends LambdaBase implements OneArgFunction {
    public final AdPreviewViewModel viewModel;

    public AdPreviewDataSaver(AdPreviewViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj) {
        PreviewData previewData = (PreviewData) obj;
        AdPreviewViewModel viewModel = this.viewModel;

        Checks.requireNotNull(previewData);
        // Stores the latest preview
        viewModel.preview = previewData;
        return UnitResult.INSTANCE;
    }
}
