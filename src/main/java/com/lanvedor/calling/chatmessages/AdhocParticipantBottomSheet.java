/*
 * Builds a bottom sheet with one checkbox per chat loaded into its view model. Each tick or untick
 * is passed, as the chat's raw jid and the checked flag, to a selector built on the sheet. The
 * view model's picked count drives the call button's label and enabled state. A tap gathers the
 * participants marked selected, converts their jids, starts the call from the account's own jid
 * and closes the sheet.
 */
package com.lanvedor.calling.chatmessages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.lanvedor.RoundedBottomSheetDialogFragment;
import com.lanvedor.app.WaApplication;
import com.lanvedor.jid.UserJid;
import com.lanvedor.w4y.R;

import app.core.AdhocParticipant;
import app.core.AdhocParticipantSelector;
import app.core.AppComponent;
import app.core.CallRepository;
import app.core.JidUtils;
import app.core.MeManager;
import app.core.MessageQueue;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Picks the contacts of an ad-hoc call from the account's chats: each ticked one is invited when
 * the call starts; the call button counts them and is off while none is picked.
 */
public class AdhocParticipantBottomSheet extends RoundedBottomSheetDialogFragment {
    /**
     * The view model is created on the first getValue and reused after that. It is keyed to this
     * sheet as its owner but built with the activity's default factory.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this, requireActivity().getDefaultViewModelProviderFactory())
            .get(AdhocParticipantBottomSheetViewModel.class));

    @Override
    public View onCreateView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.adhoc_participants, container, false);
        AdhocParticipantBottomSheetViewModel viewModel = (AdhocParticipantBottomSheetViewModel) viewModelLazy.getValue();
        // load is called on every view creation and replaces the participant list with one that
        // has no picks, setting the count back to 0. So a rebuilt view starts with nothing ticked.
        viewModel.load((MessageQueue) WaApplication.getAppComponent(requireContext()).messageQueueProvider.get());
        LinearLayout rows = view.findViewById(R.id.adhoc_participant_list);
        AdhocParticipantSelector selector = new AdhocParticipantSelector(this);
        for (AdhocParticipant participant : viewModel.participants.getValue()) {
            CheckBox row = new CheckBox(requireContext());
            row.setText(participant.chatInfo.jid.user);
            // Each box captures its own participant, so toggling it only reports that
            // participant's chat.
            row.setOnCheckedChangeListener((box, checked) -> selector.invoke(JidUtils.getRawJid(participant.chatInfo.chatJid), checked));
            rows.addView(row);
        }
        Button call = view.findViewById(R.id.adhoc_call);
        viewModel.selectedCount.observe(getViewLifecycleOwner(), count -> {
            // The count both chooses the plural form and fills the number. For example, 1 gives
            // the singular text, while 0 gives the zero text and, on the next line, a disabled
            // button.
            call.setText(getResources().getQuantityString(R.plurals.adhoc_call_count, count, count));
            call.setEnabled(count > 0);
        });
        call.setOnClickListener(v -> startCall(viewModel));
        return view;
    }

    /** Starts the call with the picked contacts invited, and closes the sheet. */
    public void startCall(AdhocParticipantBottomSheetViewModel viewModel) {
        List<UserJid> invited = new ArrayList<>();
        for (AdhocParticipant participant : viewModel.participants.getValue()) {
            // Only participants whose selected flag is set go into the invite list, in the order
            // of the participant list.
            if (participant.selected) {
                invited.add(MessageQueue.toJid(JidUtils.getRawJid(participant.chatInfo.chatJid)));
            }
        }
        AppComponent appComponent = WaApplication.getAppComponent(requireContext());
        CallRepository calls = AppComponent.callRepository(appComponent);
        // The caller is the account's own jid converted the same way as the invitees, and the
        // second argument is passed as null.
        calls.engine.startCall(MessageQueue.toJid(MeManager.getMe(AppComponent.getMeManager(appComponent)).user), null, invited);
        dismiss();
    }
}
