/*
 * Shows a chat's labels as check boxes, with a row that opens the new-label form. onCreateDialog
 * inflates the layout, wires the list and the add row, and asks the view model to load the labels
 * for the jid in the arguments. onStart subscribes once to the view model's labels, the contact's
 * held labels and the form flag. A change in either label value redraws every row. The form flag
 * switches between the form and the list. Each row reads the held set when it binds.
 */
package com.lanvedor.labelitem.view.bottomsheet;

import app.core.Clock;
import app.core.ProtocolNode;
import app.core.ShowLabelDialogLambda;
import app.core.ShowNewLabelViewLambda;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.jid.UserJid;
import com.lanvedor.labelitem.view.LabelItemViewModel;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The label picker of a chat (argument key_ctwa_jid): a check box for each of the account's
 * labels, and the form that adds a new label.
 */
public class LabelItemFragment extends DialogFragment {
    /**
     * Scoped to this fragment, so NewLabelView reaches the same instance through host.
     */
    public LabelItemViewModel viewModel;
    /** The labels list. */
    public RecyclerView labelList;
    /** The row that opens the new-label form. */
    public View addLabelRow;
    public NewLabelView newLabelView;
    /**
     * Starts empty, so the adapter counts zero rows until the first labels value arrives.
     */
    public List<ProtocolNode> shownLabels = new ArrayList<>();
    /**
     * Guards onStart, which can run again after a stop, from adding a second set of observers.
     */
    private boolean observing;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(LabelItemViewModel.class);
        View content = LayoutInflater.from(requireContext()).inflate(R.layout.label_item_fragment, null);
        labelList = content.findViewById(R.id.label_item_list);
        addLabelRow = content.findViewById(R.id.label_item_add);
        newLabelView = content.findViewById(R.id.label_item_new_label);
        // Must be set before the form's save button or its CoreLabelStore is used, because both go
        // through host.viewModel.
        newLabelView.host = this;
        labelList.setLayoutManager(new LinearLayoutManager(requireContext()));
        labelList.setAdapter(new LabelRows());
        addLabelRow.setOnClickListener(view -> viewModel.newLabelShown.setValue(true));
        UserJid jid = requireArguments().getParcelable("key_ctwa_jid");
        // A missing key_ctwa_jid argument loads with a null user.
        viewModel.load(jid == null ? null : jid.user);
        return new AlertDialog.Builder(requireContext()).setTitle(R.string.label_item_title).setView(content)
                .setPositiveButton(android.R.string.ok, null).create();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (observing) {
            return;
        }
        observing = true;
        // The observers are tied to this fragment's lifecycle, so they are removed when it is
        // destroyed.
        viewModel.labels.observe(this, labels -> {
            shownLabels = labels;
            labelList.getAdapter().notifyDataSetChanged();
        });
        // Held labels are read at bind time, so a full redraw re-checks every box against the new
        // set.
        viewModel.contactLabels.observe(this, held -> labelList.getAdapter().notifyDataSetChanged());
        viewModel.newLabelShown.observe(this, shown -> {
            if (Boolean.TRUE.equals(shown)) {
                new ShowNewLabelViewLambda(this).invoke(null);
            } else {
                // Hiding the form restores the add row and the list.
                newLabelView.setVisibility(View.GONE);
                addLabelRow.setVisibility(View.VISIBLE);
                labelList.setVisibility(View.VISIBLE);
            }
        });
        Clock.observe(this, viewModel.dialogEvent, new ShowLabelDialogLambda(this), 80);
    }

    /** A check box a label; a tap gives the label to the chat or takes it away. */
    public class LabelRows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return shownLabels.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new CheckBox(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ProtocolNode label = shownLabels.get(position);
            CheckBox box = (CheckBox) holder.itemView;
            // May be null before the first load. The null check then leaves every box unchecked.
            Set<String> held = viewModel.contactLabels.getValue();
            // A recycled box still carries the previous label's listener. Clearing it first stops
            // setChecked from sending setLabel for that label.
            box.setOnCheckedChangeListener(null);
            box.setText(label.getAttribute("name"));
            box.setChecked(held != null && held.contains(label.getAttribute("id")));
            // Attached after the state is set, so only user taps reach setLabel, with this row's
            // own label id.
            box.setOnCheckedChangeListener((button, checked) -> viewModel.setLabel(label.getAttribute("id"), checked));
        }
    }
}
