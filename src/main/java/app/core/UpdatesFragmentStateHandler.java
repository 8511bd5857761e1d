/*
 * Applies an updates state to the updates fragment. When the state is refreshing, the adapter's
 * placeholder is first set to the empty value and the adapter is reset. Then the state is bound to
 * the adapter. Last, the fragment records whether the state holds any items. A missing adapter
 * skips the adapter steps without failing.
 */
package app.core;

import com.lanvedor.updates.ui.UpdatesFragment;
import com.lanvedor.updates.ui.adapter.UpdatesAdapter;

import java.util.List;

public final class UpdatesFragmentStateHandler extends LambdaBase implements UnaryFunction {
    public final UpdatesFragment updatesFragment;

    public UpdatesFragmentStateHandler(UpdatesFragment updatesFragment) {
        super(1);
        this.updatesFragment = updatesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        UpdatesAdapter updatesAdapter;
        UpdatesState updatesState = (UpdatesState) obj;
        // The reset runs before bind, so a refresh starts from a cleared adapter.
        if (updatesState.isRefreshing && (updatesAdapter = this.updatesFragment.adapter) != null) {
            updatesAdapter.placeholder = EmptyValue.INSTANCE;
            updatesAdapter.reset();
        }
        updatesAdapter = this.updatesFragment.adapter;
        if (updatesAdapter != null) {
            updatesAdapter.bind(updatesState);
        }
        List list = updatesState.items;
        // Null items count as no updates; otherwise the helper decides from the list.
        this.updatesFragment.hasUpdates = list != null ? ContactListHelper.isNonEmpty(list) : false;
        return UnitValue.INSTANCE;
    }
}
