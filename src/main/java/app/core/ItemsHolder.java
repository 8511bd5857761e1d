package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter that holds the entries its list shows.
 */
public abstract class ItemsHolder extends ExpressionAdapter {
    public List items = new ArrayList();

    @Override
    public int getItemCount() {
        return items.size();
    }
}
