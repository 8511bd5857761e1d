package X;

import com.lanvedor.businesstools.insights.InsightsEligibilityChecker;

/**
 * A task run later for its owner; the kind says what it does: 25 loads the business-tools tab's
 * content, 26 rebuilds the tab's rows, 29 checks insights eligibility.
 */
public final class ScheduledTask implements Runnable {
    public final Object owner;
    public final int kind;

    public ScheduledTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 25:
                // Half a second after resume the tools list is added if the view still exists.
                if (((androidx.fragment.app.Fragment) owner).getView() != null) {
                    ((com.lanvedor.businesstools.BizToolsTabFragment) owner).loadContent();
                }
                return;
            case 26:
                com.lanvedor.businesstools.BizTabViewModel viewModel = ((com.lanvedor.businesstools.BizToolsTabFragment) owner).getViewModel();
                if (viewModel != null) {
                    viewModel.refreshItems();
                }
                return;
            case 29:
                ((InsightsEligibilityChecker) owner).checkEligibility();
                return;
            default:
                throw new IllegalArgumentException("Unknown task kind " + kind);
        }
    }
}
