/*
 * Lists the block reasons from a string array as radio buttons built at runtime, and blocks the
 * business in the "jid" argument with the picked reason's text. The view model gets the account's
 * block list from the app component and reports the outcome through blocked; the fragment shows a
 * toast for it and goes back only on success.
 */
package com.lanvedor.blockbusiness.blockreasonlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.lanvedor.app.WaApplication;
import com.lanvedor.base.WaFragment;
import com.lanvedor.w4y.R;

import app.core.BlockReasonListViewModelProvider;
import app.core.MessageQueue;

/**
 * The reasons for blocking a business (the jid in the argument "jid"): a reason must be picked
 * before the business is blocked; once blocked, the screen goes back.
 */
public class BlockReasonListFragment extends WaFragment {
    public BlockReasonListViewModel viewModel;
    public RadioGroup reasons;

    /** The fragment that blocks the business with the jid. */
    public static BlockReasonListFragment newInstance(String jid) {
        BlockReasonListFragment fragment = new BlockReasonListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("jid", jid);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.block_reason_list, container, false);
        // The block list is a plain field of the view model, so it is handed in on each view
        // creation before block can use it.
        viewModel = (BlockReasonListViewModel) new BlockReasonListViewModelProvider(this).invoke();
        viewModel.blockList = WaApplication.getAppComponent(requireContext()).activityModule.contactBlockList();
        reasons = view.findViewById(R.id.block_reasons);
        for (String reason : getResources().getStringArray(R.array.block_business_reasons)) {
            RadioButton button = new RadioButton(requireContext());
            button.setText(reason);
            // Each button gets a distinct id, which getCheckedRadioButtonId returns and
            // findViewById resolves back to that button.
            button.setId(View.generateViewId());
            reasons.addView(button);
        }
        view.findViewById(R.id.block_button).setOnClickListener(v -> block());
        // A failed block shows its toast and keeps the screen, so another try is possible; a new
        // view observing a view model that already holds a result gets that result again.
        viewModel.blocked.observe(getViewLifecycleOwner(), blocked -> {
            Toast.makeText(requireContext(), blocked ? R.string.block_business_done : R.string.block_business_failed, Toast.LENGTH_SHORT).show();
            if (blocked) {
                getParentFragmentManager().popBackStack();
            }
        });
        return view;
    }

    /** Blocks the business with the picked reason; without one, asks for it. */
    public void block() {
        // With nothing checked the group returns -1, for which findViewById gives null.
        RadioButton picked = reasons.findViewById(reasons.getCheckedRadioButtonId());
        if (picked == null) {
            Toast.makeText(requireContext(), R.string.block_business_pick_reason, Toast.LENGTH_SHORT).show();
            return;
        }
        // The reason sent is the button's shown text, taken from the string array for the current
        // locale.
        viewModel.block(MessageQueue.toJid(requireArguments().getString("jid")), picked.getText().toString());
    }
}
