package app.core;

import android.content.Intent;
import android.view.View;

import com.lanvedor.biz.customurl.management.view.activity.CustomUrlManagerActivity;
import com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivity;
import com.lanvedor.businesscollection.view.activity.BizEditCollectionActivity;
import com.lanvedor.businessprofileedit.EditBusinessProfileActivity;

/**
 * Binds the business profile's link rows (46: the custom link, 47: the page link): each opens the
 * link manager, whose result comes back under request code 10; 19: a collection's add button
 * opens the collection editor for it; the orders hub's rows, below.
 */
public final class ClickBinder {
    private ClickBinder() {
    }

    public static void bind(View view, EditBusinessProfileActivity activity, int kind) {
        view.setOnClickListener(v -> activity.startActivityForResult(new android.content.Intent(activity, CustomUrlManagerActivity.class), 10));
    }

    public static void bind(View view, BizCollectionProductListActivity activity, int kind) {
        view.setOnClickListener(clicked -> {
            CollectionData collection = activity.collectionCache.getCollection(activity.jid, activity.collectionId);
            activity.startActivityForResult(new Intent(activity, BizEditCollectionActivity.class).putExtra("collection_id", activity.collectionId)
                    .putExtra("collection_name", collection == null ? null : collection.name), 1);
        });
    }

    /**
     * The orders hub's row clicks (11 to 24): each goes with its item to the hub's tracker; a
     * banner, which has none, takes its own row out of the list.
     */
    public static void bind(View view, ItemViewHolder holder, Object item, int kind) {
        view.setOnClickListener(clicked -> {
            if (holder.tracker != null) {
                holder.tracker.onClick(item, kind);
            } else if (holder.remover != null) {
                holder.remover.invoke(holder.getBindingAdapterPosition());
            }
        });
    }

    /** 38: the edit screen's send button sends the entry's text as the message's new text. */
    public static void bind(View view, com.lanvedor.conversation.EditMessageActivity activity, int kind) {
        view.setOnClickListener(clicked -> activity.composerController.submit(activity.mentionEntry.getText().toString()));
    }

    /** The settings' two buttons (17, 18): each runs the callback's view model's action of that button. */
    public static void bind(View view, ActionButtonsModel model, int kind) {
        view.setOnClickListener(clicked -> {
            ClickHandler callback = (ClickHandler) model.callback;
            if (callback.target instanceof com.lanvedor.adscreation.lwi.viewmodel.AdSettingsViewModel) {
                com.lanvedor.adscreation.lwi.viewmodel.AdSettingsViewModel viewModel = (com.lanvedor.adscreation.lwi.viewmodel.AdSettingsViewModel) callback.target;
                viewModel.adsLogger.logAction(3, kind);
            } else {
                ((com.lanvedor.adscreation.lwi.viewmodel.stepped.AdSettingsStepViewModel) callback.target).metrics.logAction(3, kind);
            }
        });
    }

    /** A text row's text (14) and action (15): both run the row's action. */
    public static void bind(View view, LinkTextModel model, int kind) {
        view.setOnClickListener(model::performClick);
    }
}
