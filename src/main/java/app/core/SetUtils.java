/*
 * Builds sets from varargs: hash and linked sets are sized with CapacityUtils.mapCapacity, and
 * setOf returns the shared empty set when given no elements.
 */
package app.core;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class SetUtils extends SetBuilderBase {
    public static final HashSet hashSetOf(Object... objArr) {
        HashSet hashSet = new HashSet(CapacityUtils.mapCapacity(objArr.length));
        ListConverter.addAll(hashSet, objArr);
        return hashSet;
    }

    public static final Set emptySet() {
        return EmptySetHolder.INSTANCE;
    }

    /**
     * Overwrites the caller's array at i and i2 first; with a length-3 array, i=0 and i2=1, the
     * set is built from obj, obj2 and the element at index 2.
     */
    public static Set setOfPair(Object obj, Object obj2, Object[] objArr, int i, int i2) {
        objArr[i] = obj;
        objArr[i2] = obj2;
        return setOf(objArr);
    }

    public static final Set linkedSetOf(Object... objArr) {
        LinkedHashSet linkedHashSet = new LinkedHashSet(CapacityUtils.mapCapacity(objArr.length));
        ListConverter.addAll(linkedHashSet, objArr);
        return linkedHashSet;
    }

    public static final Set setOf(Object... objArr) {
        Assertions.checkParameterNotNull(objArr, 0);
        if (objArr.length > 0) {
            return ListConverter.toSet(objArr);
        }
        return EmptySetHolder.INSTANCE;
    }
}
