package com.lanvedor.bizdatasharing.optin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ScrollView;

import app.core.ActionRunnable;
import app.core.SmbDataSharingOptInViewModelProvider;

import com.lanvedor.base.WaFragment;
import com.lanvedor.w4y.R;

/**
 * The screen where a business opts in to sharing its data; it follows how far its text is scrolled:
 * Accept is enabled once the text has been read to its end. Accepting or dismissing runs `onDone`.
 */
public class SmbDataSharingOptInFragment extends WaFragment {
    public ViewTreeObserver.OnScrollChangedListener scrollListener;
    public final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(new SmbDataSharingOptInViewModelProvider(this));
    public kotlin.jvm.functions.Function0 onDone;
    public Button acceptButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.smb_data_sharing_opt_in, container, false);
        SmbDataSharingOptInViewModel model = (SmbDataSharingOptInViewModel) viewModel.getValue();
        ScrollView text = root.findViewById(R.id.smb_data_sharing_text);
        acceptButton = root.findViewById(R.id.smb_data_sharing_accept);
        scrollListener = () -> acceptButton.setEnabled(!text.canScrollVertically(1));
        text.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        acceptButton.setOnClickListener(v -> model.accept(requireContext()));
        root.findViewById(R.id.smb_data_sharing_dismiss).setOnClickListener(v -> model.dismissAction().invoke());
        model.clock.observe(getViewLifecycleOwner(), step -> {
            if (onDone != null) {
                onDone.invoke();
            }
        });
        // Checked again once the text is laid out: short text needs no scrolling.
        root.post(new ActionRunnable(this, 36));
        return root;
    }
}
