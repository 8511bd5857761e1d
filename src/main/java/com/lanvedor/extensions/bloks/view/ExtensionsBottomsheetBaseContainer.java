package com.lanvedor.extensions.bloks.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lanvedor.RoundedBottomSheetDialogFragment;
import com.lanvedor.conversation.conversationrow.nativeflow.commerce.extensions.phoenix.PhoenixExtensionFlowManagerWithCoroutines;
import com.lanvedor.w4y.R;

import app.core.Clock;
import app.core.ExtensionsBitmapHandler;
import app.core.ExtensionsDataHandler;
import app.core.ExtensionsLoadingHandler;
import app.core.ExtensionsNavIconHandler;
import app.core.ExtensionsSubtitleHandler;
import app.core.ExtensionsTextHandler;
import app.core.ExtensionsTitleHandler;
import app.core.ExtensionsVisibilityHandler;
import app.core.FragmentActivityBase;
import app.core.IncomingMessageEvent;

/**
 * The sheet a business's extension flow runs in, opened from its chat with the business's jid
 * (argument "business"): a toolbar with the screen's title, its close or back icon and a progress
 * bar while the server is asked; the screen's picture and text; the answer field with its hint and
 * the send button. The flow manager's values reach the views through the Extensions*Handler
 * functions; the screen fragment shows the flow's messages and prompts.
 */
public class ExtensionsBottomsheetBaseContainer extends RoundedBottomSheetDialogFragment {
    public Toolbar toolbar;
    public TextView titleView;
    public ImageView imageView;
    public EditText searchView;
    public View contentView;
    public View sendButton;

    /** The flow's message, as the flow manager last gave it. */
    public IncomingMessageEvent currentEvent;
    public PhoenixExtensionFlowManagerWithCoroutines flowManager;

    public static ExtensionsBottomsheetBaseContainer newInstance(String business) {
        ExtensionsBottomsheetBaseContainer sheet = new ExtensionsBottomsheetBaseContainer();
        Bundle args = new Bundle();
        args.putString("business", business);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        flowManager = new PhoenixExtensionFlowManagerWithCoroutines(requireContext(), requireArguments().getString("business"));
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.extensions_sheet, container, false);
        toolbar = view.findViewById(R.id.extensions_toolbar);
        titleView = view.findViewById(R.id.extensions_subtitle);
        imageView = view.findViewById(R.id.extensions_image);
        searchView = view.findViewById(R.id.extensions_answer);
        contentView = view.findViewById(R.id.extensions_content);
        sendButton = view.findViewById(R.id.extensions_send);
        toolbar.setNavigationOnClickListener(v -> {
            if (Boolean.TRUE.equals(flowManager.canGoBack.getValue())) {
                flowManager.back(LifecycleOwnerKt.getLifecycleScope(this));
            } else {
                flowManager.close(this::dismiss);
            }
        });
        sendButton.setOnClickListener(v -> flowManager.submit(LifecycleOwnerKt.getLifecycleScope(this), searchView.getText().toString()));
        LifecycleOwner owner = getViewLifecycleOwner();
        Clock.observe(owner, flowManager.loading, new ExtensionsLoadingHandler(this), 0);
        Clock.observe(owner, flowManager.flowMessage, new ExtensionsDataHandler(this), 0);
        Clock.observe(owner, flowManager.title, new ExtensionsTitleHandler(this), 0);
        Clock.observe(owner, flowManager.subtitle, new ExtensionsSubtitleHandler(this), 0);
        Clock.observe(owner, flowManager.inputHint, new ExtensionsTextHandler(this), 0);
        Clock.observe(owner, flowManager.image, new ExtensionsBitmapHandler(this), 0);
        Clock.observe(owner, flowManager.canGoBack, new ExtensionsNavIconHandler(this), 0);
        Clock.observe(owner, flowManager.contentShown, new ExtensionsVisibilityHandler(this), 0);
        if (getChildFragmentManager().findFragmentByTag("extensions_screen") == null) {
            getChildFragmentManager().beginTransaction().add(new WaBkExtensionsScreenFragment(), "extensions_screen").commitNow();
        }
        flowManager.open(LifecycleOwnerKt.getLifecycleScope(this));
        return view;
    }

    /** Lets the answer be sent only while ready: the flow's screen is there and no request is out. */
    public void setLoading(boolean ready) {
        sendButton.setEnabled(ready);
    }

    public FragmentActivityBase getHostActivity() {
        return (FragmentActivityBase) requireActivity();
    }

    public Context getSheetContext() {
        return requireContext();
    }

    public String getStringRes(int stringRes) {
        return getString(stringRes);
    }

    /** The toolbar shows the title, or the default title when the screen has none. */
    public void setTitleText(String defaultTitle, String title) {
        toolbar.setTitle(title == null || title.isEmpty() ? defaultTitle : title);
    }

    public String getSearchHint() {
        CharSequence hint = searchView.getHint();
        return hint == null ? null : hint.toString();
    }

    /** The answer field's hint: the screen's hint, or the current one when the screen has none. */
    public void setSearchHint(String currentHint, String hint) {
        searchView.setHint(hint == null || hint.isEmpty() ? currentHint : hint);
    }
}
