/*
 * Bundles seven binding factories with the chat-list, server-property and product helpers. Each is
 * received through the constructor and stored unchanged in a public final field. Nothing is
 * computed or checked here, so a null argument stays null and only shows up when code reading that
 * field uses it.
 */
package app.core;

/**
 * Used by AppComponent2.
 */
public class Binding330Service {
    public final Binding331Factory binding331Factory;
    public final Binding332Factory binding332Factory;
    public final Binding333Factory binding333Factory;
    public final Binding334Factory binding334Factory;
    public final Binding335Factory binding335Factory;
    public final Binding336Factory binding336Factory;
    public final Binding337Factory binding337Factory;
    public final ChatListHelper chatListHelper;
    public final ServerProps serverProps;
    public final ProductHelper productHelper;

    /**
     * Each parameter has its own type, so swapping two arguments fails to compile instead of
     * filling the wrong field.
     */
    public Binding330Service(Binding331Factory binding331Factory, Binding332Factory binding332Factory, Binding333Factory binding333Factory, Binding334Factory binding334Factory, Binding335Factory binding335Factory, Binding336Factory binding336Factory, Binding337Factory binding337Factory, ChatListHelper chatListHelper, ServerProps serverProps, ProductHelper productHelper) {
        this.binding331Factory = binding331Factory;
        this.binding332Factory = binding332Factory;
        this.binding333Factory = binding333Factory;
        this.binding334Factory = binding334Factory;
        this.binding335Factory = binding335Factory;
        this.binding336Factory = binding336Factory;
        this.binding337Factory = binding337Factory;
        this.chatListHelper = chatListHelper;
        this.serverProps = serverProps;
        this.productHelper = productHelper;
    }
}
