/*
 * Chooses the owner by attachment: an attached fragment offers its activity owner, a detached one
 * its ownerOverride.
 */
package app.core;

import com.lanvedor.expressionstray.avatars.AvatarExpressionsFragment;

public final class ExpressionsOwnerSelector extends LambdaBase implements Function0 {
    public final AvatarExpressionsFragment fragment;

    public ExpressionsOwnerSelector(AvatarExpressionsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        boolean attached = Clock.isActivityAttached(this.fragment);
        ViewOwner fragmentOwner = this.fragment;
        Object owner = attached ? fragmentOwner.getActivityOwner() : fragmentOwner.ownerOverride;
        // When the chosen owner is null, the fragment itself is returned, so the result is
        // non-null whenever the fragment is.
        return owner != null ? owner : fragmentOwner;
    }
}
