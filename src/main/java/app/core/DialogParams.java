package app.core;

import android.content.DialogInterface;
import android.view.View;

/**
 * What a dialog being built shows: its custom title and its list of items, set on its builder.
 */
public class DialogParams {
    public final DialogBuilder builder;

    public DialogParams(DialogBuilder builder) {
        this.builder = builder;
    }

    public void setCustomTitle(View title) {
        builder.setCustomTitle(title);
    }

    public void setItems(int itemsRes, DialogInterface.OnClickListener listener) {
        builder.setItems(itemsRes, listener);
    }
}
