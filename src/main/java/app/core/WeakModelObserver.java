package app.core;

import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

/**
 * Follows a settings row's model for its holder, held weakly, and shows a change in the row: the
 * input's text (5), the tabs' expanded list (7), the link row's title (8), the media row's badge (9).
 */
public class WeakModelObserver implements Observer<Object> {
    public final Object model;
    public final WeakReference<Object> holder;
    public final int kind;

    public WeakModelObserver(Object model, Object owner, WeakReference<Object> holder, int kind) {
        this.model = model;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        Object target = holder.get();
        if (target == null || value == null) {
            return;
        }
        switch (kind) {
            case 5: {
                android.widget.EditText input = ((InputHolder) target).inputView;
                if (!value.toString().equals(input.getText().toString())) {
                    input.setText(value.toString());
                }
                break;
            }
            case 7: {
                TabsHolder tabs = (TabsHolder) target;
                int visibility = UiUtils.visibleIf(Boolean.TRUE.equals(value) ? 1 : 0);
                tabs.listContainer.setVisibility(visibility);
                tabs.extraView.setVisibility(visibility);
                break;
            }
            case 8:
                ((LinkRowHolder) target).titleView.setText(value.toString());
                break;
            default:
                ((ExpandableRowHolder) target).badgeView.setVisibility(UiUtils.visibleIf(Boolean.TRUE.equals(value) ? 1 : 0));
                break;
        }
    }
}
