/*
 * Wraps a fixed list of rules as a List: of() backs it with Arrays.asList in argument order, and
 * get and size delegate to that list.
 */
package app.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

/**
 * The read-only, ordered list of rules a TextStyleParser applies.
 */
public class RuleList extends AbstractList {
    private final List rules;

    private RuleList(List rules) {
        this.rules = rules;
    }

    public static RuleList of(Object... rules) {
        return new RuleList(Arrays.asList(rules));
    }

    /**
     * Since only get and size are overridden, AbstractList keeps add, set and remove unsupported.
     */
    @Override
    public Object get(int index) {
        return rules.get(index);
    }

    @Override
    public int size() {
        return rules.size();
    }
}
