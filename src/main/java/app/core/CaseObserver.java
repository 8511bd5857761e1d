package app.core;

import androidx.lifecycle.Observer;

import com.lanvedor.marketingmessage.create.view.activity.PremiumMessagesComposerActivity;

/**
 * Observers of screens' live data, the kind telling which: 25, the composer's catalog arrived,
 * opens the button dialog with it.
 */
public class CaseObserver implements Observer<Object> {
    public final Object host;
    public final int kind;

    public CaseObserver(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public static CaseObserver create(Object host, int kind) {
        return new CaseObserver(host, kind);
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 25 && value != null) {
            PremiumMessagesComposerActivity activity = (PremiumMessagesComposerActivity) host;
            activity.premiumMessageInteractivityCatalogViewModel.isCatalogSelected = true;
            PremiumMessageInteractivityDialogHelper.show(activity.getSupportFragmentManager(), true);
        }
    }
}
