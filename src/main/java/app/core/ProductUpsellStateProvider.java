/*
 * Looks up the view model's product and converts it: a missing productId throws, a product not
 * found yields EmptyValue.INSTANCE, and a found product goes through the view model's converter
 * and is wrapped by ListConverter.wrap.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.upsell.CtwaProductUpsellBottomSheetViewModel;

public final class ProductUpsellStateProvider extends LambdaBase implements Function0 {
    public final CtwaProductUpsellBottomSheetViewModel viewModel;

    public ProductUpsellStateProvider(CtwaProductUpsellBottomSheetViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        ProductUpsellRepository repository = this.viewModel.repository;
        String str = this.viewModel.productId;
        // productId is checked only when invoke runs, so it only has to be set by then, not when
        // this object is created.
        if (str == null) {
            throw NullCheckHelper.nullArgumentError("productId");
        }
        BizProduct bizProduct = repository.findProduct(null, str);
        if (bizProduct != null) {
            return ListConverter.wrap(this.viewModel.converter.convert(bizProduct));
        }
        return EmptyValue.INSTANCE;
    }
}
