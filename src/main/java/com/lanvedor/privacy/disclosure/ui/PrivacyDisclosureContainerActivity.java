package com.lanvedor.privacy.disclosure.ui;

import android.content.Intent;
import android.os.Bundle;

import app.core.ActivityBase2;
import app.core.ExplainerViewModelRef;
import app.core.FileUtil;
import app.core.LazyUtils;
import app.core.PrivacyDisclosureResultHandler;
import app.core.PrivacyDisclosureState;
import app.core.UnitValue;

import com.lanvedor.privacy.usernotice.UserNoticeBottomSheetDialogFragment;
import com.lanvedor.w4y.R;

/**
 * Shows the privacy disclosure named by the extra "disclosure_id" as a user-notice sheet, once the
 * server has answered it; continuing accepts it on the server, then the screen goes on to the
 * Intent in the extra "next_intent", or closes. A failed request offers a retry.
 */
public class PrivacyDisclosureContainerActivity extends ActivityBase2 {
    /** Whether the disclosure has been asked for (a retry clears it to ask again). */
    public boolean hasDisclosure;
    /** Whether the notice or the retry snackbar is up, so that closing it closes the screen. */
    public boolean dialogShown;
    public final ExplainerViewModelRef explainerRef = LazyUtils.lazy(() -> FileUtil.getProvider(this).get(PrivacyDisclosureContainerViewModel.class));

    public PrivacyDisclosureContainerViewModel viewModel() {
        return (PrivacyDisclosureContainerViewModel) explainerRef.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.privacy_notice_title);
        viewModel().state.observe(this, state -> new PrivacyDisclosureResultHandler(this).invoke(state));
        showDisclosure();
    }

    /** Asks the server for the disclosure, unless it has been asked for already. */
    public void showDisclosure() {
        if (hasDisclosure) {
            return;
        }
        hasDisclosure = true;
        showProgressMessage(R.string.loading_spinner);
        viewModel().load(getIntent().getStringExtra("disclosure_id"), getIntent().getParcelableExtra("next_intent"));
    }

    /** Shows the notice the server answered; continuing accepts it. */
    public void navigateTo(Object destination) {
        dismissProgress();
        PrivacyDisclosureContainerViewModel viewModel = viewModel();
        UserNoticeBottomSheetDialogFragment sheet = new UserNoticeBottomSheetDialogFragment();
        sheet.noticeData = viewModel.state.getValue().notice;
        sheet.tracker = viewModel.tracker;
        sheet.callback = () -> {
            dialogShown = false;
            showProgressMessage(R.string.loading_spinner);
            viewModel.accept();
            return UnitValue.INSTANCE;
        };
        dialogShown = true;
        showDialogFragment(sheet);
    }

    /** The notice was closed: without continuing, the screen closes too. */
    public void onNoticeClosed() {
        if (dialogShown) {
            finish();
        }
    }

    /** Goes on to the screen the flow was opened for. */
    public void openNextScreen() {
        PrivacyDisclosureState state = viewModel().state.getValue();
        startActivity((Intent) state.nextAction);
        finish();
    }
}
