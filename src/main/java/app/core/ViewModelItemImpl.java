package app.core;

/** A view model list item backed by a model known by its id. */
public final class ViewModelItemImpl implements ViewModelItem {
    public final IdItem model;

    public ViewModelItemImpl(IdItem model) {
        this.model = model;
    }
}
