package app.core;

/**
 * A carousel of messages whose long presses select them: its selection and its check mark's stub.
 */
public class CarouselOwner {
    public final SelectionController controller;
    public final ViewStubHolder selectionView;

    public CarouselOwner(SelectionController controller, ViewStubHolder selectionView) {
        this.controller = controller;
        this.selectionView = selectionView;
    }

    public ViewStubHolder getSelectionView() {
        return selectionView;
    }
}
