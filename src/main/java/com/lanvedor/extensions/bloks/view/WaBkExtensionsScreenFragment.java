package com.lanvedor.extensions.bloks.view;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.lanvedor.conversation.conversationrow.nativeflow.commerce.extensions.phoenix.PhoenixExtensionFlowManagerWithCoroutines;
import com.lanvedor.w4y.R;

import app.core.Clock;
import app.core.ExtensionsScreenAlertHandler;
import app.core.ExtensionsScreenDialogHandler;
import app.core.ExtensionsScreenErrorHandler;
import app.core.ExtensionsScreenPromptHandler;

/**
 * The extension flow's screen in its sheet: it shows the flow's messages (a refused answer, the
 * flow's end) and its prompts (a screen's question, leaving unfinished), whose Continue goes on
 * with what the flow manager asked about.
 */
public class WaBkExtensionsScreenFragment extends Fragment {
    public PhoenixExtensionFlowManagerWithCoroutines flowManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flowManager = ((ExtensionsBottomsheetBaseContainer) requireParentFragment()).flowManager;
        Clock.observe(this, flowManager.error, new ExtensionsScreenErrorHandler(this), 0);
        Clock.observe(this, flowManager.alert, new ExtensionsScreenAlertHandler(this), 0);
        Clock.observe(this, flowManager.completion, new ExtensionsScreenDialogHandler(this), 0);
        Clock.observe(this, flowManager.prompt, new ExtensionsScreenPromptHandler(this), 0);
    }

    /** A message with an OK button; the subtitle, when there is one, follows the text. */
    public void showMessage(String title, String text, String subtitle) {
        new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(subtitle == null ? text : text + "\n" + subtitle)
                .setPositiveButton(R.string.ok, null).show();
    }

    /** A question whose Continue goes on with what the flow manager asked about. */
    public void showPrompt(String title, String text, String subtitle) {
        new AlertDialog.Builder(requireContext()).setTitle(title).setMessage(subtitle == null ? text : text + "\n" + subtitle)
                .setPositiveButton(R.string.extensions_continue, (dialog, which) -> flowManager.confirm())
                .setNegativeButton(R.string.cancel, null).show();
    }
}
