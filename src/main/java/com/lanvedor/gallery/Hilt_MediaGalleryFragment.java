/*
 * Fills this fragment's fields when it attaches, after the base attach has run, through the
 * activity's fragment component; rooms and the event bus are set only after the component's inject
 * call.
 */
package com.lanvedor.gallery;

import android.content.Context;

import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.ActivityFragmentComponentImpl;
import app.core.EventBus;

/** Injects the media gallery on its first attach, from its activity's fragment component. */
public abstract class Hilt_MediaGalleryFragment extends MediaGalleryFragmentBase {
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any later attach of the same instance returns here, keeping the fields set the first
        // time.
        if (injected) {
            return;
        }
        injected = true;
        ActivityFragmentComponentImpl component = ActivityComponentProvider.fragmentComponent(this);
        ActivityCImpl activityCImpl = component.activityCImpl;
        ActivityFragmentComponentImpl.injectMediaGalleryFragmentBase(component, activityCImpl, activityCImpl.activityInjector, this, activityCImpl.dispatcherProvider.get());
        // Comes after the inject call, so rooms takes whatever chatSettings holds once that call
        // returns.
        rooms = chatSettings;
        ((MediaGalleryFragment) this).eventBus = activityCImpl.root().instance(EventBus.class, EventBus::new);
    }
}
