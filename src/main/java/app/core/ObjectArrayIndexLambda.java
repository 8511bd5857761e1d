/*
 * Wraps the captured array in a new IndexedArrayIterable on each call. Checks2.checkArg checks the
 * array first.
 */
package app.core;

public final class ObjectArrayIndexLambda extends Lambda implements Function0 {
    public final Object[] $this_withIndex;

    public ObjectArrayIndexLambda(Object[] objArr) {
        super(0);
        this.$this_withIndex = objArr;
    }

    @Override
    public Object invoke() {
        Object[] objArr = this.$this_withIndex;
        Checks2.checkArg(objArr, 0);
        return new IndexedArrayIterable(objArr);
    }
}
