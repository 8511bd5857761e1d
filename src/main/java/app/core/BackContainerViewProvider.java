/*
 * Looks up the back_container view under the owner's rootView through ViewFinder.find. The lookup
 * happens only when invoke is called, not when the provider is built.
 */
package app.core;

import com.lanvedor.w4y.R;

public final class BackContainerViewProvider extends LambdaBase implements Callable {
    public final ScrollOwner owner;

    public BackContainerViewProvider(ScrollOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ViewFinder.find(owner.rootView, R.id.back_container);
    }
}
