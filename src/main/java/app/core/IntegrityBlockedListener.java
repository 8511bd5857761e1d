package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * The action of a merchant account blocked for integrity (kind 16): it opens the payments help article.
 */
public class IntegrityBlockedListener implements View.OnClickListener {
    public final BlockedHolder holder;
    public final int kind;
    public final Context context;

    public IntegrityBlockedListener(BlockedHolder holder, int kind, Context context) {
        this.holder = holder;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, CoroutineHelpers.getFaqUri(null, "payments-integrity")));
    }
}
