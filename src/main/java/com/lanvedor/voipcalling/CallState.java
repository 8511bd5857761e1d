package com.lanvedor.voipcalling;

/** The states of a call as the call engine reports them. */
public enum CallState {
    NONE, CALLING, PRE_ACCEPT_RECEIVED, ACCEPT_SENT, ACTIVE, REJOINING, CONNECTED_LONELY
}
