package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * The action of a merchant account that is blocked hard or softly: it opens the help article on that status.
 */
public class BlockedStatusListener implements View.OnClickListener {
    public final BlockedHolder holder;
    public final Context context;
    public final String status;
    public final int kind;

    public BlockedStatusListener(BlockedHolder holder, Context context, String status, int kind) {
        this.holder = holder;
        this.context = context;
        this.status = status;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, CoroutineHelpers.getFaqUri(null, "payments-" + status.toLowerCase(java.util.Locale.ROOT))));
    }
}
