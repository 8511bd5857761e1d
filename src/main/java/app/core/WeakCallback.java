package app.core;

import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

/** Shows an account's new state in its page row (12) while the row, held weakly, is there. */
public class WeakCallback implements Observer<Object> {
    public final WeakReference<Object> holder;
    public final int kind;

    public WeakCallback(WeakReference<Object> holder, int kind, Object owner) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        Object target = holder.get();
        if (target instanceof PageHolder) {
            ((PageHolder) target).refresh();
        }
    }
}
