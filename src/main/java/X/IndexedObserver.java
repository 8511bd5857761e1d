package X;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lanvedor.businesstools.BizTabViewModel;
import com.lanvedor.businesstools.BusinessToolsFragment;
import com.lanvedor.businesstools.views.BizTabSectionHeaderView;

import java.util.Collection;

/**
 * An observer whose kind says what a new value does to its owner: kinds 271-277 feed the
 * business-tools view model, 278-287 update the business-tools tab, 288 forwards to a holder.
 */
public final class IndexedObserver implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public IndexedObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Observes the data while the lifecycle owner is started.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void observe(LifecycleOwner lifecycleOwner, LiveData data, Object owner, int kind) {
        data.observe(lifecycleOwner, new IndexedObserver(owner, kind));
    }

    /**
     * Observes the data until the returned subscription is cancelled.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Subscription observeForever(LiveData data, Object owner, int kind) {
        IndexedObserver observer = new IndexedObserver(owner, kind);
        data.observeForever(observer);
        return () -> data.removeObserver(observer);
    }

    /**
     * An observer that copies each value into the holder.
     */
    public static IndexedObserver forward(MutableLiveData<?> holder, int kind) {
        return new IndexedObserver(holder, kind);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 271:
                // The grow repository's current grow-business card.
                ((BizTabViewModel) owner).onGrowData(value);
                return;
            case 272:
                ((BizTabViewModel) owner).onGrowCard(value);
                return;
            case 273:
                ((BizTabViewModel) owner).onTip(value);
                return;
            case 274:
            case 275:
            case 276:
                // A tip, grow card or grow event: the rows are rebuilt from the current values.
                ((BizTabViewModel) owner).refreshItems();
                return;
            case 277:
                ((BizTabViewModel) owner).onInsights((InsightsState) value);
                return;
            case 278:
                tab().getListAdapter().setItems((Collection<?>) value);
                return;
            case 279:
                tab().getBottomListAdapter().setItems((Collection<?>) value);
                return;
            case 280:
                setHeader(tab().getSectionHeader(), value);
                return;
            case 281:
                setHeader(tab().getInsightsSectionHeader(), value);
                return;
            case 282:
            case 287:
                // The activity's data and the tools list are merged into the tab's event holder.
                tab().getEventHolder().setValue(value);
                return;
            case 283:
                if (value instanceof BizTabAction) {
                    tab().handleAction((BizTabAction) value);
                } else if (value != null) {
                    tab().showBusinessToolsFragment();
                }
                return;
            case 284:
                // The home screen's selected tab: this tab loads its content when selected.
                if (value instanceof Integer && ((Integer) value).intValue() == tab().getTabId()) {
                    tab().loadContent();
                }
                return;
            case 285:
                View insightsRow = tab().getInsightsRow();
                if (insightsRow != null) {
                    insightsRow.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                }
                return;
            case 286:
                // A refresh request from the activity: the tools list reloads when it allows it.
                if (Boolean.TRUE.equals(value)) {
                    BusinessToolsFragment tools = tab().getBusinessToolsFragment();
                    if (tools != null && !tools.refreshDisabled && tools.isAttached()) {
                        tools.refreshTools();
                    }
                }
                return;
            case 288:
                ((MutableLiveData) owner).setValue(value);
                return;
            default:
                throw new IllegalArgumentException("Unknown observer kind " + kind);
        }
    }

    private com.lanvedor.businesstools.BizToolsTabFragment tab() {
        return (com.lanvedor.businesstools.BizToolsTabFragment) owner;
    }

    private void setHeader(BizTabSectionHeaderView header, Object value) {
        if (header != null) {
            header.setTitle(value == null ? null : value.toString());
        }
    }
}
