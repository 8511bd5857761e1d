package app.core;

/** Shows a community's dialogs. */
public interface CommunityDialogPresenter {
    void show(Object communityJid, CommunityActionListener listener, Object extra, int kind);
}
