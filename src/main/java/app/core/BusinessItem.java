package app.core;

/** The hub row of the business's first product. */
public class BusinessItem extends HubItem {
    public Product product;

    public BusinessItem(AsyncOperation screenState, AsyncOperation selectionData, Product product, ClickHandler2 clickHandler, boolean directMode, boolean selected) {
        super(3, screenState, selectionData, clickHandler, directMode, selected);
        this.product = product;
    }
}
