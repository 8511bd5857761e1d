/*
 * Shows a name dialog whose mode comes from whether the collection cache knows the "collection_id"
 * argument: known means rename, unknown means add. The save button checks the trimmed name before
 * anything happens. A new name starts BizEditCollectionActivity with request code 1. A rename is
 * saved through CollectionManager and reported to the host activity. The dialog closes only after
 * one of these succeeds.
 */
package com.lanvedor.biz.collection.management.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.core.ActionRunnable;
import app.core.ActivityCImpl;
import app.core.ActivityComponent;
import app.core.ActivityComponentProvider;
import app.core.CollectionData;
import app.core.CollectionLogger;
import app.core.CollectionManager;
import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivity;
import com.lanvedor.businesscollection.view.activity.BizEditCollectionActivity;
import com.lanvedor.w4y.R;

/**
 * The dialog that adds a collection or renames one, logging which it does. A new collection's name
 * goes on to the collection editor, where its products are chosen; a rename is saved on the server
 * and reported to the collection's product list as its result 1001. An empty name is refused.
 */
public class AddOrUpdateCollectionFragment extends WaDialogFragment {
    public CollectionLogger logger;

    /** The name entered so far, or null. */
    public String collectionName;

    /** Shows the dialog over the activity for the collection id, or for a new collection. */
    public static void show(FragmentActivity activity, String collectionId) {
        AddOrUpdateCollectionFragment fragment = new AddOrUpdateCollectionFragment();
        Bundle arguments = new Bundle();
        // A null id finds nothing in the cache below, so the dialog opens in add mode.
        arguments.putString("collection_id", collectionId);
        fragment.setArguments(arguments);
        fragment.show(activity.getSupportFragmentManager(), "add_or_update_collection");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String collectionId = requireArguments().getString("collection_id");
        ActivityComponent component = ActivityComponentProvider.getComponent(requireActivity());
        logger = new CollectionLogger(ActivityCImpl.getDispatcher(component.activityCImpl));
        // This lookup decides the whole flow. A null result means a new collection, which sets the
        // title below and the branch taken on save.
        CollectionData current = ActivityCImpl.getCollectionCache(component.activityCImpl).getCollection(null, collectionId);
        collectionName = current == null ? null : current.name;
        new ActionRunnable(this, 18).run();
        EditText nameField = new EditText(requireContext());
        nameField.setId(R.id.collection_name);
        nameField.setText(collectionName);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(current == null ? R.string.collection_add_title : R.string.menu_rename)
                .setView(nameField)
                .setPositiveButton(R.string.save, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
            // Trimming means a name of only spaces is refused like an empty one.
            String name = nameField.getText().toString().trim();
            if (name.isEmpty()) {
                nameField.setError(getString(R.string.collection_name_empty));
                return;
            }
            collectionName = name;
            Activity host = requireActivity();
            if (current == null) {
                // A new collection carries the fixed id string and the name to the editor. Nothing
                // is saved from here.
                host.startActivityForResult(new Intent(host, BizEditCollectionActivity.class)
                        .putExtra("collection_id", "catalog_products_create_collection_id").putExtra("collection_name", name), 1);
            } else if (((CollectionManager) component.collectionManagerProvider.get()).save(collectionId, name, null, null) == null) {
                nameField.setError(getString(R.string.collection_save_error));
                return;
            } else if (host instanceof BizCollectionProductListActivity) {
                ((BizCollectionProductListActivity) host).onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("data", collectionId));
            }
            // Reached only after a successful add or rename, since each refusal returns earlier.
            dismiss();
        }));
        return dialog;
    }
}
