package app.core;

/** Why a chat's row in the chat list is drawn again. */
public enum ChatUpdateType {
    UPDATED
}
