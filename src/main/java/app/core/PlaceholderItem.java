package app.core;

/** The loading row a list shows at its top while more items load. */
public class PlaceholderItem {
}
