package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.jid.UserJid;

/**
 * A product row of a product list: its owner, the list's loading state, where its product stands
 * in a collection, and what selecting or opening the product does.
 */
public abstract class ClickTarget extends RecyclerView.ViewHolder {
    public UserJid ownerJid;
    public LoadingState loadingState = new LoadingState();
    public CollectionIndexProvider collectionIndexProvider;
    public Callback dispatcher;
    /** What a link of a screen's text opens: a kind (0 a label's click event) and its screen. */
    public int kind;
    public Object target;

    public ClickTarget(View itemView) {
        super(itemView);
    }

    public abstract void selectProduct(AdSection product);

    public abstract void openProduct(AdSection product);

    /** The tab the row belongs to, null when none (DispatchingClickListener 16). */
    public TabClickHandler tabInfo;
}
