package app.core;

/**
 * Served by AppComponent.groupInviteHelper.
 */
public class GroupInviteHelper {
}
