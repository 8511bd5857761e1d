package com.lanvedor.adscreation.lwi.ui.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.core.AdsLogger;
import app.core.AdsSession;
import app.core.ArrayListFactory;
import app.core.AudienceDetails;
import app.core.AudienceItem;
import app.core.ConsentState;
import app.core.FileUtil;
import app.core.FragmentActivityBase;
import app.core.GenericError;
import app.core.InfoItem;
import app.core.IntItem;
import app.core.NavigateAction;

import com.lanvedor.adscreation.lwi.viewmodel.AudienceListViewModel;
import com.lanvedor.w4y.R;

import java.util.List;

import kotlin.Pair;

/**
 * The audiences of the ad being made; made by AudienceListFragmentFactory with "is_embedded_mode"
 * as its only argument. It lists the ad's own audience, a new audience and the ad account's saved
 * audiences (read from the ads server); a row is chosen by a tap, and its Edit opens
 * {@link AudienceSettingsFragment}. Done (ClickDispatcher2 32) targets the chosen audience and
 * hands "audience_list_request" to the screen that opened the list; Close (33) keeps the audience
 * the ad had.
 */
public class AudienceListFragment extends DialogFragment {
    public AudienceListViewModel viewModel;
    public LinearLayout itemsView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        viewModel = (AudienceListViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(AudienceListViewModel.class);
        viewModel.isEmbedded = requireArguments().getBoolean("is_embedded_mode");
        View view = getLayoutInflater().inflate(R.layout.audience_list, null);
        itemsView = view.findViewById(R.id.audience_list_items);
        view.findViewById(R.id.audience_list_done).setOnClickListener(v -> {
            AdsLogger.logAudience(viewModel, 117);
            loadAudiences(false, true);
            dismiss();
        });
        view.findViewById(R.id.audience_list_close).setOnClickListener(v -> {
            AdsLogger.logAudience(viewModel, 2);
            loadAudiences(false, false);
            dismiss();
        });
        // An edited audience was saved (FragmentResultListener2 21): the list shows it.
        getChildFragmentManager().setFragmentResultListener("edit_settings", this, (key, result) -> {
            viewModel.buildItems();
            if (viewModel.adState.config.selection.value == null) {
                viewModel.refresh();
            }
        });
        viewModel.uiState.observe(this, state -> show((Pair) state));
        viewModel.buildItems();
        // The saved audiences as the ads server lists them (again after each save).
        viewModel.adState.stateHolder.savedAudiences.observe(this, audiences -> viewModel.buildItems());
        viewModel.adState.audienceStore.load().observe(this, outcome -> {
            if (outcome instanceof NavigateAction) {
                viewModel.adState.stateHolder.savedAudiences.update((List) ((NavigateAction) outcome).value);
            }
        });
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }

    /**
     * Ends the list: with apply, the chosen audience (a saved one, or none for the ad's own) is the
     * one the ad targets, and the opener is told; without, the choice goes back to the audience
     * the ad targets. With refresh, the ad is validated again.
     */
    public void loadAudiences(boolean refresh, boolean apply) {
        AdsSession session = viewModel.adState;
        if (apply) {
            session.target = session.config.selection.getValue() == 1 ? session.savedAudience(session.audienceId) : null;
            getParentFragmentManager().setFragmentResult("audience_list_request", ArrayListFactory.newBundle());
        } else {
            session.config.selection.value = session.target == null ? null : 1;
            session.audienceId = session.target == null ? "DEFAULT" : session.target.id;
        }
        if (refresh) {
            viewModel.refresh();
        }
    }

    /** The rows: the validation messages, then the audiences and the fixed entries. */
    private void show(Pair state) {
        if (itemsView == null || state == null || !(state.getFirst() instanceof List)) {
            return;
        }
        itemsView.removeAllViews();
        for (Object message : (List) state.getSecond()) {
            AudienceItem item = (AudienceItem) message;
            TextView text = addText(item.message.entry instanceof GenericError ? ((GenericError) item.message.entry).text : item.message.module);
            text.setOnClickListener(v -> item.clickHandler.onClick());
        }
        for (Object entry : (List) state.getFirst()) {
            if (entry instanceof IntItem) {
                IntItem item = (IntItem) entry;
                TextView text = addText(getString(item.kind == 3 ? R.string.audience_list_new : R.string.audience_list_saved));
                if (item.kind == 3) {
                    // A new audience is edited, then saved on the ad account.
                    text.setOnClickListener(v -> {
                        AudienceDetails own = viewModel.adState.accountInfo.audience;
                        viewModel.adState.editedAudience = new AudienceDetails(null, null, own.locations, own.minAge, own.maxAge, own.gender).copy();
                        openSettings();
                    });
                }
                continue;
            }
            ConsentState row = (ConsentState) entry;
            AudienceDetails details = row.summary.details;
            StringBuilder label = new StringBuilder(row.selected ? "\u2713 " : "").append(details.name == null ? "" : details.name);
            for (Object info : row.summary.infoItems) {
                label.append(label.length() == 0 ? "" : "\n").append(((InfoItem) info).label).append(": ").append(((InfoItem) info).values.get(0));
            }
            if (row.summary.infoItems.isEmpty()) {
                label.append("\n").append(app.core.AdsFormatter.format(details.locations, viewModel.dataSource, viewModel.stringsProvider, "; "))
                        .append("\n").append(details.minAge).append(" - ").append(details.maxAge).append(details.maxAge >= 65 ? "+" : "");
            }
            addText(label.toString()).setOnClickListener(v -> row.primaryAction.invoke(row));
            Button edit = new Button(requireContext());
            edit.setText(R.string.audience_list_edit);
            edit.setOnClickListener(v -> {
                row.secondaryAction.invoke(row);
                openSettings();
            });
            itemsView.addView(edit);
        }
    }

    private TextView addText(String value) {
        TextView text = new TextView(requireContext());
        text.setText(value);
        itemsView.addView(text);
        return text;
    }

    /** The audience settings over the audience being edited. */
    private void openSettings() {
        new AudienceSettingsFragment().show(getChildFragmentManager(), "audience_settings");
    }
}
