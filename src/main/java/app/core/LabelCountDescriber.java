/*
 * Builds a text description of a smart list. It starts with the prefix from
 * ActivityUtils.newLabelBuilder, then adds the list name in quotes and a colon, then the total
 * number of entries across all its items.
 */
package app.core;

import java.util.Iterator;

public final class LabelCountDescriber extends ActivityStack implements UnaryFunction {
    public static final LabelCountDescriber INSTANCE = new LabelCountDescriber();

    public LabelCountDescriber() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        SmartList itemList = (SmartList) obj;
        StringBuilder sbNewLabelBuilder = ActivityUtils.newLabelBuilder(itemList);
        sbNewLabelBuilder.append(" \"");
        sbNewLabelBuilder.append(itemList.getName());
        sbNewLabelBuilder.append("\":");
        // The total sums each item's entries, e.g. items with 2 and 3 entries give 5;
        // LabelDescriber prints the stored count instead.
        Iterator it = itemList.items.iterator();
        int count = 0;
        while (it.hasNext()) {
            count += ((SmartListItem) it.next()).getEntries().size();
        }
        return CollectionUtils.appendValue(sbNewLabelBuilder, count);
    }
}
