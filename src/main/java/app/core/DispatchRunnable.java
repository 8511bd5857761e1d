package app.core;

import android.view.View;

import com.lanvedor.businesssearch.fragment.BusinessSearchPrivacyRowFragment;
import com.lanvedor.businesssearch.viewmodel.BizSearchOnboardingBottomSheetViewModel;
import com.lanvedor.w4y.R;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import core.SearchIssueState;

/**
 * A task run later for its target; the kind says what it does: 3 reloads the profile completeness,
 * 14 keeps the business-search switch's state on the server, 15 finds what keeps the business
 * out of search, 17 runs a function, 19 reads the business-search setting, 22 reloads the
 * business-search onboarding, 23 reloads a jid state holder and 24 marks it stale.
 */
public class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Runs the kind's task for the target on the executor. */
    public static void runOn(Executor executor, Object target, int kind) {
        executor.execute(new DispatchRunnable(target, kind));
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((ProfileCompletenessStore) target).reload();
                return;
            case 14: {
                BusinessSearchPrivacyRowFragment fragment = (BusinessSearchPrivacyRowFragment) target;
                String visible = fragment.switchBar.isChecked() ? "1" : "0";
                new ProfileSaver(fragment.bizSearchConfig, fragment.businessProfileObservers).exchange(Collections.singletonMap("search_visible", visible));
                return;
            }
            case 15: {
                BusinessSearchPrivacyRowFragment fragment = (BusinessSearchPrivacyRowFragment) target;
                ProtocolNode profile = ownProfile(fragment);
                List<String> issues = SearchIssueState.issuesOf(profile == null ? null : ProfileState.fromNode(profile));
                fragment.bizSearchConfig.mainHandler.post(() -> {
                    fragment.issueState = new SearchIssueState(issues);
                    if (fragment.getView() == null) {
                        return;
                    }
                    // A business the search can't place (no address or category) can't be shown.
                    fragment.issuesContainer.setVisibility(issues.isEmpty() ? View.GONE : View.VISIBLE);
                    fragment.issueText.setText(R.string.biz_search_issue_missing_fields);
                    fragment.issueText.setOnClickListener(view -> new BusinessSearchPrivacySmbOpener(fragment).invoke());
                    fragment.switchBar.setEnabled(issues.isEmpty());
                });
                return;
            }
            case 17:
                ((Function0) target).invoke();
                return;
            case 19: {
                BusinessSearchPrivacyRowFragment fragment = (BusinessSearchPrivacyRowFragment) target;
                ProtocolNode profile = ownProfile(fragment);
                ProtocolNode visible = profile == null ? null : profile.getChild("search_visible");
                fragment.bizSearchConfig.mainHandler.post(() -> {
                    if (fragment.switchBar != null) {
                        // Showing the kept state is not a change the user made.
                        fragment.settingsLoaded = false;
                        fragment.switchBar.setChecked(visible != null && "1".equals(visible.content));
                    }
                    fragment.settingsLoaded = true;
                });
                return;
            }
            case 22:
                ((BizSearchOnboardingBottomSheetViewModel) target).load();
                return;
            case 23:
                ((JidStateHolder) target).reload();
                return;
            case 24:
                ((JidStateHolder) target).stale = true;
                return;
            default:
                throw new IllegalArgumentException("Unknown task kind " + kind);
        }
    }

    /** The own business profile the server keeps, or null when it did not answer with one. */
    private static ProtocolNode ownProfile(BusinessSearchPrivacyRowFragment fragment) {
        ProtocolNode reply = new ProfileSaver(fragment.bizSearchConfig, fragment.businessProfileObservers).exchange(null);
        return reply == null ? null : reply.getChild("business_profile");
    }
}
