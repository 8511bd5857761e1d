package com.lanvedor.adscreation.lwi.viewmodel.action;

import app.core.AdAccountInfo;
import app.core.AdConfig;
import app.core.Completion;
import app.core.ConsentInfo;
import app.core.ErrorWrap;
import app.core.ResultState;

/**
 * Loads the settings a new ad starts from: the server's ad-creation config
 * ({@link AdCreationConfigLoader}), its default daily budget and the audience's country.
 */
public class InitialAdSettingsLoader {
    public final AdCreationConfigLoader configLoader;

    public InitialAdSettingsLoader(AdCreationConfigLoader configLoader) {
        this.configLoader = configLoader;
    }

    /** The settings as a completed request, or the failure of the config's load. */
    public ResultState loadSettings() {
        Object result;
        try {
            result = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> configLoader.loadConfig((kotlin.coroutines.Continuation) continuation));
        } catch (InterruptedException e) {
            return new ErrorWrap(e);
        }
        if (!(result instanceof Completion)) {
            return (ResultState) result;
        }
        AdConfig config = (AdConfig) ((Completion) result).value;
        ConsentInfo budget = (ConsentInfo) config.budget.amounts.get(config.budget.defaultIndex);
        AdAccountInfo settings = new AdAccountInfo((int) budget.value, config, null, config.audience.country, budget);
        settings.currency = config.budget.currency;
        return new Completion(settings);
    }
}
