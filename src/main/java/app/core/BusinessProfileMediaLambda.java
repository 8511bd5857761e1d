/*
 * Defers a status-media load for the captured populator, reading the UI context from its weak
 * reference only at invoke time.
 */
package app.core;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class BusinessProfileMediaLambda extends Lambda implements Function0 {
    public final SequentialContentPopulator this$0;
    public final WeakReference $uiContextReference;

    public BusinessProfileMediaLambda(SequentialContentPopulator sequentialContentPopulator, WeakReference weakReference) {
        super(0);
        this.this$0 = sequentialContentPopulator;
        this.$uiContextReference = weakReference;
    }

    @Override
    public Object invoke() {
        // If the context has been collected, get() returns null and that null is what
        // loadStatusMedia receives.
        return this.this$0.loadStatusMedia((Context) this.$uiContextReference.get());
    }
}
