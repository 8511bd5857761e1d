/*
 * Returns the owner captured at construction on every invoke, so a fixed ViewOwner can be passed
 * where a Function0 producer is expected.
 */
package app.core;

public final class ViewModelOwnerProvider2 extends LambdaBase implements Function0 {
    public final ViewOwner owner;

    public ViewModelOwnerProvider2(ViewOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return this.owner;
    }
}
