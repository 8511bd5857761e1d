/*
 * Supplies a session's initial ad settings as an async operation, reusing whatever the session
 * already holds. Account info that is already loaded comes back as an immediate result, and an
 * operation that is already stored is returned as is. Only when neither exists does it start the
 * loader coroutine, then store the new operation and its job on the session.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.action.InitialAdSettingsLoader;
import com.lanvedor.adscreation.lwi.viewmodel.action.InitialAdSettingsLoader$load$1;

public final class InitialAdSettingsProvider {
    public final InitialAdSettingsLoader loader;

    public InitialAdSettingsProvider(InitialAdSettingsLoader initialAdSettingsLoader) {
        this.loader = initialAdSettingsLoader;
    }

    public final AsyncOperation getInitialAdSettings(AdsSession adsSession) {
        Assertions.checkNotNullParameter(adsSession, 0);
        AdAccountInfo adAccountInfo = adsSession.accountInfo;
        if (adAccountInfo != null) {
            Preconditions.checkNotNull(adAccountInfo);
            return ViewFinder2.immediate(ProfileEvent.fromAccountInfo(adAccountInfo));
        }
        AsyncOperation operation = adsSession.settingsOperation;
        if (operation != null) {
            Preconditions.checkNotNull(operation);
        } else {
            InitialAdSettingsLoader loader = this.loader;
            operation = AdsPublishStep.chainStepFallback(CoroutineRunner.runCoroutine(new InitialAdSettingsLoader$load$1(loader, null)), adsSession, this, 22);
            // An earlier job is cancelled before the new one replaces it, so the previous job does
            // not keep running alongside the new operation.
            CancellableJob cancellableJob = adsSession.settingsJob;
            if (cancellableJob != null) {
                cancellableJob.cancel();
            }
            // Storing the operation on the session lets later calls return it instead of starting
            // another load.
            adsSession.settingsOperation = operation;
            adsSession.settingsJob = CancellableJob.create(operation, adsSession, 194);
        }
        Assertions.checkNotNull(operation);
        return operation;
    }
}
