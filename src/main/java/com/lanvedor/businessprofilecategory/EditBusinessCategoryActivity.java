/*
 * Lets a business choose its categories from those the server offers. onCreate builds Retry, Save
 * and a multiple-choice list, then calls refreshCategories. That method sends a "get" iq for
 * business_categories inside a dispatched task and passes the reply to showCategories on the UI
 * thread. showCategories fills offered and checks the business's existing categories. Save joins
 * the result of checked() with commas into the "category" profile field. offered is shared state:
 * list positions index into it, so it must match the adapter.
 */
package com.lanvedor.businessprofilecategory;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.core.ActionClickListener;
import app.core.AppComponent;
import app.core.BusinessAddressStore;
import app.core.NodeAttribute;
import app.core.ProfileSaver;
import app.core.ProtocolNode;

import com.lanvedor.app.WaApplication;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The business category editor: the categories the server offers, with the business's own
 * (extra "categories", at most "max_categories") checked. Save keeps the checked ones as the
 * profile's categories; when the server's list cannot be had, Retry asks again.
 */
public class EditBusinessCategoryActivity extends app.core.ActivityBase2 {
    public ListView list;
    public TextView retryButton;
    public ArrayList<String> categories;
    /**
     * Index i of this list is row i of the list view; checked() relies on that.
     */
    public final List<String> offered = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(R.string.business_categories_title);
        categories = getIntent().getStringArrayListExtra("categories");
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        retryButton = new Button(this);
        retryButton.setText(R.string.business_categories_retry);
        content.addView(retryButton);
        Button save = new Button(this);
        save.setId(R.id.business_categories_save);
        save.setText(R.string.profile_edit_save);
        content.addView(save);
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        content.addView(list);
        setContentView(content);
        // Retry uses ActionClickListener kind 18.
        ActionClickListener.attachTo(retryButton, this, 18);
        // Checked "Bakery" and "Cafe" are saved as "Bakery,Cafe"; with nothing checked, an empty
        // string is saved.
        save.setOnClickListener(view -> ProfileSaver.of(this).saveAndFinish(this, java.util.Collections.singletonMap("category", String.join(",", checked()))));
        refreshCategories();
    }

    /** Asks the server for the categories it offers and shows them, the business's checked. */
    public void refreshCategories() {
        BusinessAddressStore store = ProfileSaver.of(this).store;
        // The exchange runs inside the dispatched task, and its result returns through
        // runOnUiThread because views may only be touched on the UI thread.
        AppComponent.chatSettings(WaApplication.getAppComponent(this)).dispatch(() -> {
            // Wraps an empty business_categories node in an iq of type "get" in the "w:biz"
            // namespace, with the store's next id.
            ProtocolNode reply = store.exchange(ProtocolNode.wrap(ProtocolNode.create("business_categories", null, null), "iq", NodeAttribute.iq(store.nextId(), "get", "w:biz")));
            // A null reply, or a reply without a business_categories child, reaches showCategories
            // as null.
            runOnUiThread(() -> showCategories(reply == null ? null : reply.getChild("business_categories")));
        });
    }

    private void showCategories(ProtocolNode reply) {
        // Retry is visible only when no reply came.
        retryButton.setVisibility(reply == null ? android.view.View.VISIBLE : android.view.View.GONE);
        // Clearing first means a retry does not duplicate the categories already shown.
        offered.clear();
        if (reply != null) {
            for (ProtocolNode category : reply.getChildren("category")) {
                offered.add(category.content);
            }
        }
        // Every call sets a new adapter, which resets all checks, so the loop below sets them
        // again.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, offered));
        for (int i = 0; i < offered.size(); i++) {
            // A missing "categories" extra leaves every row unchecked.
            list.setItemChecked(i, categories != null && categories.contains(offered.get(i)));
        }
    }

    /** The categories checked, at most the allowed number. */
    public List<String> checked() {
        List<String> checked = new ArrayList<>();
        // Defaults to 3. The loop stops once max is reached, so with max 3 and five rows checked,
        // only the first three in list order are kept.
        int max = getIntent().getIntExtra("max_categories", 3);
        for (int i = 0; i < offered.size() && checked.size() < max; i++) {
            if (list.isItemChecked(i)) {
                checked.add(offered.get(i));
            }
        }
        return checked;
    }
}
