/*
 * Returns LambdaBase.ownerOf applied to the captured component's host, reading host at each invoke
 * rather than once at construction.
 */
package app.core;

public final class ComponentResolverC extends LambdaBase implements Function0 {
    public final CategoryListComponentB component;

    public ComponentResolverC(CategoryListComponentB component) {
        super(0);
        this.component = component;
    }

    @Override
    public Object invoke() {
        return LambdaBase.ownerOf(this.component.host);
    }
}
