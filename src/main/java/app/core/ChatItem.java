package app.core;

/**
 * An order request row of the orders hub.
 */
public class ChatItem extends BaseListItem {
    public final OrderRequest chat;

    public ChatItem(OrderRequest chat) {
        super(9);
        this.chat = chat;
    }
}
