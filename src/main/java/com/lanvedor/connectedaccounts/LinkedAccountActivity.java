/*
 * One linked account's screen, with subclasses supplying the account type and the confirm dialog.
 * onCreate takes the view model, account state and linking repository from the app component, then
 * builds a status line and two buttons in code. The link button reads the linked state at tap
 * time, so the dialog is told whether to link or unlink. The visibility button hands the
 * repository call to the chat settings dispatcher and uses runOnUiThread only to report a failure.
 * The status line is redrawn whenever the view model's changes emit.
 */
package com.lanvedor.connectedaccounts;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.core.AccountState;
import app.core.ActivityBase2;
import app.core.AppComponent;
import app.core.ConnectedAccountsViewModel;
import app.core.LinkingRepository;
import app.core.StateProviders;

import com.lanvedor.app.WaApplication;
import com.lanvedor.connectedaccounts.dialogs.ErrorTogglingVisibility;
import com.lanvedor.w4y.R;

/**
 * A linked account's screen: whether it is linked, a button that asks to link or unlink it, and a
 * button that shows or hides it on the profile (a failure shows the visibility error).
 */
public abstract class LinkedAccountActivity extends ActivityBase2 {
    /**
     * These fields are set in onCreate and are null before it, so showStatus and toggleVisibility
     * must not run earlier.
     */
    public TextView statusText;
    public ConnectedAccountsViewModel viewModel;
    public AccountState accountState;
    public LinkingRepository repository;

    /** The account type (AccountTypes) of the screen. */
    public abstract int accountType();

    /** The dialog that confirms linking or unlinking. */
    public abstract DialogFragment newConfirmDialog();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppComponent app = WaApplication.getAppComponent(this);
        // All three are taken from the same app component before any view is built, because the
        // click handlers and the observer below use them.
        viewModel = StateProviders.provideViewModel(app.activityModule);
        accountState = AppComponent.provideAccountState(app);
        repository = AppComponent.provideLinkingRepository(app);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        statusText = new TextView(this);
        statusText.setId(R.id.connected_account_status);
        content.addView(statusText);
        Button link = new Button(this);
        link.setId(R.id.connected_account_link);
        link.setText(R.string.connected_account_toggle_link);
        // The flow is chosen when the button is tapped, not when the screen is built, so a link
        // change made meanwhile is reflected: a linked account gives "unlinking_account", any
        // other gives "linking_account".
        link.setOnClickListener(view -> {
            DialogFragment confirm = newConfirmDialog();
            Bundle arguments = new Bundle();
            arguments.putString("arg_linking_flow", accountState.isLinked(accountType()) ? "unlinking_account" : "linking_account");
            confirm.setArguments(arguments);
            showDialogFragment(confirm, "confirm_link");
        });
        content.addView(link);
        Button visibility = new Button(this);
        visibility.setId(R.id.connected_account_visibility);
        visibility.setText(R.string.connected_account_toggle_visibility);
        visibility.setOnClickListener(view -> toggleVisibility());
        content.addView(visibility);
        setContentView(content);
        // showStatus is called only from this observer, and the emitted value is ignored. The
        // status text stays empty until the LiveData holds a value.
        viewModel.changes.observe(this, version -> showStatus());
    }

    public void showStatus() {
        statusText.setText(accountState.isLinked(accountType()) ? R.string.connected_account_linked : R.string.connected_account_not_linked);
    }

    /** Shows or hides the account on the profile; an account that is not linked is already hidden (state 3). */
    public void toggleVisibility() {
        // linked is read before dispatching, so the error dialog describes the state at the time
        // of the tap even if it changes while the call runs.
        boolean linked = accountState.isLinked(accountType());
        AppComponent.chatSettings(WaApplication.getAppComponent(this)).dispatch(() -> {
            boolean done = repository.toggleVisibility(accountType());
            // A dialog must be shown on the UI thread. A successful toggle shows nothing here.
            runOnUiThread(() -> {
                if (!done) {
                    ErrorTogglingVisibility error = new ErrorTogglingVisibility();
                    Bundle arguments = new Bundle();
                    // For example, a linked account sends arg_state 1 and an unlinked one sends 3.
                    arguments.putInt("arg_state", linked ? 1 : 3);
                    arguments.putInt("arg_account_type", accountType());
                    error.setArguments(arguments);
                    showDialogFragment(error, "visibility_error");
                }
            });
        });
    }
}
