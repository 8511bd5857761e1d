/*
 * Fills in a config builder passed as the argument. Both the callback and the observer are built
 * around the captured host.
 */
package app.core;

public final class ConfigurationBinder extends LambdaBase implements UnaryFunction {
    public final ConfigHost configHost;

    public ConfigurationBinder(ConfigHost configHost) {
        super(1);
        this.configHost = configHost;
    }

    @Override
    public Object invoke(Object obj) {
        ConfigBuilder configBuilder = (ConfigBuilder) obj;
        // A null builder fails this parameter check before either field is assigned.
        Assertions.checkNotNullParameter(configBuilder, 0);
        ConfigHost host = this.configHost;
        // The callback and the observer each receive the same host, with a different fixed code
        // for each factory.
        configBuilder.callback = new ConfigCallback(this.configHost, 54);
        configBuilder.observer = OrderStatusObserver.create(host, 75);
        return UnitValue.INSTANCE;
    }
}
