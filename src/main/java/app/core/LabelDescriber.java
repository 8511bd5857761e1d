/*
 * Builds the same quoted-name description as LabelCountDescriber, but ends it with the list's
 * count field instead of summing its items' entries, so the two texts differ whenever those
 * numbers differ.
 */
package app.core;

public final class LabelDescriber extends ActivityStack implements UnaryFunction {
    public static final LabelDescriber INSTANCE = new LabelDescriber();

    public LabelDescriber() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        SmartList itemList = (SmartList) obj;
        StringBuilder sbNewLabelBuilder = ActivityUtils.newLabelBuilder(itemList);
        sbNewLabelBuilder.append(" \"");
        sbNewLabelBuilder.append(itemList.getName());
        sbNewLabelBuilder.append("\":");
        return CollectionUtils.appendValue(sbNewLabelBuilder, itemList.count);
    }
}
