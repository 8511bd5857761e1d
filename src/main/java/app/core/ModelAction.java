package app.core;

import com.lanvedor.labelitem.view.LabelItemViewModel;

/**
 * A view model's action on a text and a number, the kind telling which: 6 adds a label with the
 * name and colour.
 */
public class ModelAction implements Runnable {
    public final Object viewModel;
    public final String text;
    public final int number;
    public final int kind;

    public ModelAction(Object viewModel, String text, int number, int kind) {
        this.viewModel = viewModel;
        this.text = text;
        this.number = number;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            ((LabelItemViewModel) viewModel).addLabel(text, number);
        }
    }
}
