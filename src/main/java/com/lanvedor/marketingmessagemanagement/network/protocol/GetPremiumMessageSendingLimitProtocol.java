/*
 * Holds the network requester passed in at construction. It sends no request itself and keeps no
 * other state.
 */
package com.lanvedor.marketingmessagemanagement.network.protocol;

import app.core.NetworkRequester;

/**
 * Used by AppComponent2.
 */
public class GetPremiumMessageSendingLimitProtocol {
    public final NetworkRequester networkRequester;

    public GetPremiumMessageSendingLimitProtocol(NetworkRequester networkRequester) {
        this.networkRequester = networkRequester;
    }
}
