/*
 * A builder with an extra inputs list; after a flag check it keeps its context again as
 * inputContext.
 */
package app.core;

import java.util.List;

public final class InputBuilder extends BuilderBase {
    public final Context inputContext;
    public List inputs = CollectionUtils.newList();

    public InputBuilder(Context context) {
        super(context);
        Guards.checkFlag(context, 1);
        this.inputContext = context;
    }
}
