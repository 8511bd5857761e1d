package app.core;

import android.content.Context;

import app.standin.AccountLinkingService;

/**
 * Which accounts the business has linked, and which of them show on its profile.
 */
public class AccountState {
    public final AccountLinkingService service;

    public AccountState() {
        this.service = null;
    }

    public AccountState(Context context) {
        this.service = new AccountLinkingService(context);
    }

    public boolean isLinked(int type) {
        return service.isLinked(type);
    }

    public boolean isVisible(int type) {
        return service.isVisible(type);
    }
}
