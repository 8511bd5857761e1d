package app.core;

import com.lanvedor.biz.compliance.viewmodel.BusinessComplianceViewModel;
import com.lanvedor.jid.UserJid;
import com.lanvedor.biz.customurl.management.viewmodel.CustomUrlManagerViewModel;

/**
 * Starts the loads of view models on their task runners.
 */
public class LiveDataObserverBinder {
    /**
     * Fetches the business's compliance data on the task runner into `status`, then reports it
     * loaded (1) in `validationResult`.
     */
    public static void observe(ChatSettings chatSettings, BusinessComplianceViewModel businessComplianceViewModel, UserJid userJid, int id) {
        chatSettings.dispatch(() -> {
            businessComplianceViewModel.status.postValue(businessComplianceViewModel.repository.fetchCompliance(userJid));
            Clock.post(businessComplianceViewModel.validationResult, 1);
        });
    }

    /**
     * Starts the link manager's fetch of the account's link (kind 33) on the task runner; the view
     * model keeps it to fetch the link again when the manager is back in view.
     */
    public static void bind(TaskRunner taskRunner, CustomUrlManagerViewModel customUrlManagerViewModel, LinkActionsHelper linkActionsHelper, int kind) {
        customUrlManagerViewModel.linkFetch = linkActionsHelper;
        taskRunner.execute(linkActionsHelper::fetch);
    }

    /**
     * Submits the compliance details on the task runner (kind 24): the store keeps them, and
     * `saveState` becomes 1 when the server kept them, 2 when it did not.
     */
    public static void observe(ChatSettings chatSettings, com.lanvedor.biz.compliance.viewmodel.SetBusinessComplianceViewModel viewModel, ComplianceInfo info, int id) {
        chatSettings.dispatch(() -> {
            viewModel.infoStore.lastSubmitted = info;
            Clock.post(viewModel.saveState, viewModel.complianceRepository.submit(info) ? 1 : 2);
        });
    }
}
