/*
 * Relays its argument as query text to an optional listener. String.valueOf turns the value into
 * text, so a null argument arrives as "null".
 */
package app.core;

public final class SearchQueryChangeLambda extends Lambda implements Function1 {
    public final QueryTextChangeListener onQueryTextChangeListener;

    public SearchQueryChangeLambda(QueryTextChangeListener listener) {
        super(1);
        this.onQueryTextChangeListener = listener;
    }

    @Override
    public Object invoke(Object obj) {
        QueryTextChangeListener listener = this.onQueryTextChangeListener;
        // With no listener the call does nothing but still returns Unit.
        if (listener != null) {
            listener.onQueryTextChange(String.valueOf(obj));
        }
        return Unit.INSTANCE;
    }
}
