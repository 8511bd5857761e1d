/*
 * Builds a checklist screen in code. onCreate takes its managers from the activity component,
 * wraps the own profile's data in a BusinessProfileState, and lays out a summary line, a rows
 * container and a fixed extra-fields row before wiring the updates. The store's items list drives
 * showChecklist, which redraws all rows on each change. Two hand-registered observers are attached
 * in onCreate and removed in onDestroy, so each lazy field must hand back the same object both
 * times.
 */
package com.lanvedor.businessprofilecompleteness.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.ActivityBase2;
import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.AppComponent;
import app.core.ArgUtils;
import app.core.BusinessProfileCompletenessAdapterProvider;
import app.core.BusinessProfileCompletenessStateProvider;
import app.core.BusinessProfileState;
import app.core.ButtonFinder;
import app.core.ContactObserver;
import app.core.DispatchRunnable;
import app.core.ExplainerViewModelRef;
import app.core.LazyFactory;
import app.core.MeManager;
import app.core.ObserverRegistry;
import app.core.ProfileCompletenessStore;
import app.core.ProfileManager;

import com.lanvedor.biz.BusinessProfileExtraFieldsActivity;
import com.lanvedor.businessprofileedit.EditBusinessProfileActivity;
import com.lanvedor.w4y.R;

import java.util.List;

/**
 * The checklist of the own business profile: which of the fields a complete profile has are
 * filled. An open field's row opens the profile editor; the checklist is read again when the own
 * profile or contact changes.
 */
public class BusinessProfileCompletenessActivity extends ActivityBase2 {
    public MeManager meManager;
    public BusinessProfileState state;
    public ProfileManager profileManager;
    public ObserverRegistry observerRegistry;
    /**
     * onDestroy removes the value taken from this same field, so the registration is undone only
     * if the reference keeps returning one instance.
     */
    public final ExplainerViewModelRef profileObserver = LazyFactory.lazy(new BusinessProfileCompletenessAdapterProvider(this));
    public final ExplainerViewModelRef contactObserver = LazyFactory.lazy(new BusinessProfileCompletenessStateProvider(this));
    public TextView summary;
    public LinearLayout rows;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.profile_completeness_title);
        ActivityCImpl component = ActivityComponentProvider.getActivityComponent(this);
        meManager = ActivityCImpl.getMeManager(component);
        profileManager = ActivityCImpl.getProfileManager(component);
        observerRegistry = ActivityCImpl.getObserverRegistry(component);
        state = new BusinessProfileState(new ProfileCompletenessStore(AppComponent.chatSettings(component), ActivityCImpl.getBusinessProfileManager(component), MeManager.getMe(meManager)));
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        summary = new TextView(this);
        summary.setId(R.id.profile_completeness_summary);
        content.addView(summary);
        rows = new LinearLayout(this);
        rows.setOrientation(LinearLayout.VERTICAL);
        content.addView(rows);
        TextView extraFields = new TextView(this);
        extraFields.setId(R.id.profile_extra_fields_row);
        extraFields.setText(R.string.profile_extra_fields_title);
        extraFields.setPadding(32, 32, 32, 32);
        extraFields.setOnClickListener(view -> startActivity(new Intent(this, BusinessProfileExtraFieldsActivity.class)));
        content.addView(extraFields);
        setContentView(content);
        // Bound to this activity's lifecycle, so unlike the two observers below it needs no
        // removal in onDestroy.
        state.store.items.observe(this, this::showChecklist);
        ArgUtils.observe(profileManager, profileObserver);
        observerRegistry.register((ContactObserver) contactObserver.getValue());
        state.store.settings.schedule(new DispatchRunnable(state.store, 3));
    }

    @Override
    public void onDestroy() {
        // Undoes both registrations made in onCreate before the base class tears the activity
        // down.
        ButtonFinder.removeObserver(profileManager, profileObserver);
        observerRegistry.unregister((ContactObserver) contactObserver.getValue());
        super.onDestroy();
    }

    /** Shows how many fields are filled, and one row a field. */
    public void showChecklist(List<ProfileCompletenessStore.Item> items) {
        // Labels are matched to items by position, so the array must hold at least as many entries
        // as there are items, or labels[i] throws.
        String[] labels = getResources().getStringArray(R.array.profile_completeness_fields);
        int filled = 0;
        // Called again on every change of items, so the old rows are dropped first; without this
        // each update would append a second copy of the list.
        rows.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            ProfileCompletenessStore.Item item = items.get(i);
            TextView row = new TextView(this);
            row.setPadding(32, 24, 32, 24);
            row.setText(getString(item.filled ? R.string.profile_completeness_done : R.string.profile_completeness_add, labels[i]));
            if (item.filled) {
                filled++;
            } else {
                // Only open fields get a click that opens the editor; filled rows stay inert.
                row.setOnClickListener(view -> startActivity(new Intent(this, EditBusinessProfileActivity.class)));
            }
            rows.addView(row);
        }
        // For example, 5 items of which 3 are filled pass 3 and 5 to the summary format; an empty
        // list gives 0 and 0 and no rows.
        summary.setText(getString(R.string.profile_completeness_summary, filled, items.size()));
    }
}
