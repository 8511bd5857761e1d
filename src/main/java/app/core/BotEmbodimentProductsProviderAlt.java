/*
 * When invoked, reads a config value from the view model's abProps under
 * AbPropsKeys.DEFAULT_CONFIG with the number 5116 and returns it boxed by IntentUtils.box.
 */
package app.core;

import com.lanvedor.bonsai.embodiment.BotEmbodimentViewModel;

public final class BotEmbodimentProductsProviderAlt extends LambdaBase implements Callable {
    public final BotEmbodimentViewModel model;

    public BotEmbodimentProductsProviderAlt(BotEmbodimentViewModel model) {
        super(0);
        this.model = model;
    }

    @Override
    public Object invoke() {
        return IntentUtils.box(model.abProps.getConfigValue(AbPropsKeys.DEFAULT_CONFIG, 5116));
    }
}
