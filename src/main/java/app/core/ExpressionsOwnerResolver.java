/*
 * Picks the owner for the avatar expressions fragment: its ownerOverride when that is set,
 * otherwise the fragment itself, so a non-null result is returned whenever the fragment is
 * non-null.
 */
package app.core;

import com.lanvedor.expressionstray.avatars.AvatarExpressionsFragment;

public final class ExpressionsOwnerResolver extends LambdaBase implements Function0 {
    public final AvatarExpressionsFragment fragment;

    public ExpressionsOwnerResolver(AvatarExpressionsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        ViewOwner fragmentOwner = this.fragment;
        ViewOwner owner = fragmentOwner.ownerOverride;
        return owner != null ? owner : fragmentOwner;
    }
}
