package app.core;

import android.content.Context;

import app.standin.AccountLinkingService;

/**
 * Links and unlinks the business's Facebook page and Instagram account through the sign-in
 * service, and shows or hides them on the profile.
 */
public class LinkingRepository {
    public final Context context;
    public final AccountLinkingService service;

    public LinkingRepository(Context context) {
        this.context = context;
        this.service = new AccountLinkingService(context);
    }

    /** Links the account of the type when it is not linked, else unlinks it; false when it failed. */
    public boolean toggleLink(int type) {
        return service.setLinked(type, !service.isLinked(type), ActivityChecker.hasConnection(context));
    }

    /** Flips whether the linked account shows on the profile; false when it failed. */
    public boolean toggleVisibility(int type) {
        return service.setVisible(type, !service.isVisible(type), ActivityChecker.hasConnection(context));
    }
}
