/*
 * Each invoke builds a factory for InitializedViewModel from a fresh initializer builder, with the
 * stored consumer wrapped in an InitializerCallback.
 */
package app.core;

public final class ViewModelFactoryInitializer extends LambdaBase implements Callback3 {
    public final Consumer initializer;

    public ViewModelFactoryInitializer(Consumer consumer) {
        super(0);
        this.initializer = consumer;
    }

    @Override
    public final Object invoke() {
        Consumer consumer = this.initializer;
        return ArgUtils.createFactory(new ViewModelInitializerBuilder(), InitializedViewModel.class, new InitializerCallback(consumer));
    }
}
