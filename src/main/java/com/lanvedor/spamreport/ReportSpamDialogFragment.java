package com.lanvedor.spamreport;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleOwnerKt;

import com.lanvedor.app.WaApplication;
import com.lanvedor.base.WaDialogFragment;
import com.lanvedor.jid.Jid;
import com.lanvedor.w4y.R;

import app.core.ArrayListFactory;
import app.core.Clock;
import app.core.ContactBlockList;
import app.core.ContinuationAdapter;
import app.core.MessageQueue;
import app.core.ReportSpamDialogContinuation;
import app.core.ResultUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Asks whether to report a chat (the jid in the argument "jid") as spam, and whether to block it
 * too; the report goes to the messaging server, and the dialog's "Report" says whether it was taken.
 */
public class ReportSpamDialogFragment extends WaDialogFragment {
    public CheckBox blockBox;
    public ContactBlockList blockList;
    public Context appContext;

    /** The dialog that reports the chat with the jid. */
    public static ReportSpamDialogFragment newInstance(String jid) {
        ReportSpamDialogFragment fragment = new ReportSpamDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("jid", jid);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        appContext = requireContext().getApplicationContext();
        blockList = WaApplication.getAppComponent(appContext).activityModule.contactBlockList();
        blockBox = new CheckBox(requireContext());
        blockBox.setText(R.string.report_spam_block);
        Jid jid = MessageQueue.toJid(requireArguments().getString("jid"));
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.report_spam_title)
                .setView(blockBox)
                .setPositiveButton(R.string.report_spam, (dialog, which) -> Clock.launch(
                        (scope, completion) -> reportSpam(jid, (Continuation) completion),
                        LifecycleOwnerKt.getLifecycleScope(requireActivity())))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    /** Reports the chat as spam, blocks it when the box is ticked, and says how it went. */
    public Object reportSpam(Object jid, Continuation continuation) {
        ReportSpamDialogContinuation frame;
        if (continuation instanceof ReportSpamDialogContinuation && (((ReportSpamDialogContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ReportSpamDialogContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReportSpamDialogContinuation(this, ContinuationAdapter.wrap(continuation));
        }
        if (frame.label != 0) {
            throw ArrayListFactory.illegalState();
        }
        ResultUtils.throwOnFailure(frame.result);
        boolean reported = blockList.reportSpam((Jid) jid) && (!blockBox.isChecked() || blockList.block((Jid) jid, null));
        Toast.makeText(appContext, reported ? R.string.report_spam_done : R.string.report_spam_failed, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
