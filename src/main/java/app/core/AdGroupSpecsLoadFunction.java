/*
 * Continues an ad-creation flow after an earlier async result, with two behaviours picked by
 * opType. With 0 it handles a media upload result: it cancels any running job on the
 * AdGroupSpecsState, passes a successful upload to onUploaded, and turns an upload error into an
 * AdsEvent error. With any other value it reads the spec, group and set ids from a successful
 * outcome, builds a new AdAccountInfo from them and from the current account's fields, saves it to
 * the draft repository, and then loads the draft with it. The four untyped fields are cast
 * differently in each branch.
 */
package app.core;

import com.lanvedor.util.Log;

public class AdGroupSpecsLoadFunction implements ResultMapper {
    public final int opType;
    public Object handler;
    public Object state;
    public Object store;
    public Object account;

    /**
     * The third argument is stored in handler and the fourth in store, and apply reads them by
     * field name. Callers must therefore order the arguments to match these casts: for opType 0,
     * the third argument is the AdGroupSpecsState and the fourth is the AdsSession.
     */
    public AdGroupSpecsLoadFunction(Object account, Object state, Object store, Object handler, int opType) {
        this.opType = opType;
        this.handler = store;
        this.state = state;
        this.store = handler;
        this.account = account;
    }

    @Override
    public final Object apply(Object input) {
        if (this.opType != 0) {
            DraftStore draftStore = (DraftStore) this.handler;
            AdsSession session = (AdsSession) this.state;
            AdCreateCallbacks callbacks = (AdCreateCallbacks) this.store;
            AdAccountInfo accountInfo = (AdAccountInfo) this.account;

            Outcome outcome = (Outcome) input;
            // Any status other than 1 is cast to DismissAction, and its cause is returned as
            // errorResult(cause, 1, 49) without touching the repository.
            if (outcome.status != 1) {
                return AdResult.errorResult(((DismissAction) outcome).cause, 1, 49);
            } else {
                AdGroupSpecsResult result = (AdGroupSpecsResult) ((NavigateAction) outcome).value;
                AdAccountBuilder builder = new AdAccountBuilder();
                // The new account info is marked kind 3. It takes its ids from the specs result
                // and its name and business id from the account passed in.
                builder.kind = 3;
                builder.specId = result.specId;
                builder.groupId = result.groupId;
                builder.setId = result.setId;
                builder.accountName = accountInfo.accountName;
                builder.actorName = accountInfo.accountId;
                builder.businessId = accountInfo.businessId;

                AdAccountInfo refreshedAccount = builder.build();
                // The account is saved before load is called, and the same built instance is then
                // passed to load.
                draftStore.repo.save(refreshedAccount);
                return draftStore.load(refreshedAccount, session, callbacks);
            }
        } else {
            AdGroupSpecsState specsState = (AdGroupSpecsState) this.handler;
            MediaSpec mediaSpec = (MediaSpec) this.state;
            AdsSession session = (AdsSession) this.store;
            AdCreateCallbacks callbacks = (AdCreateCallbacks) this.account;

            AdResult result = (AdResult) input;
            // The media spec and the result are checked before any state is touched, so a bad
            // argument leaves the current job running.
            Checks2.checkArg(mediaSpec, 1);
            Checks2.checkNotNull(result);

            // Any earlier job is cancelled before the upload result is handled, so only one job
            // stays active.
            if (specsState.job != null) {
                specsState.job.cancel();
            }

            Object adResultAsyncOp;
            if (result instanceof ProfileEvent) {
                Log.i("AdGroupSpecsCachingAction/load - media upload success");
                ProfileEvent event = (ProfileEvent) result;
                MediaUploadResult uploadResult = (MediaUploadResult) event.value;
                adResultAsyncOp = specsState.onUploaded(uploadResult, mediaSpec, session, callbacks);
            } else {
                // Only ProfileEvent (success) and AdsEvent (error) are expected. Any other
                // AdResult subtype throws.
                if (!(result instanceof AdsEvent)) {
                    throw IntentUtils.unexpected();
                }
                Log.i("AdGroupSpecsCachingAction/load - media upload error");
                AdsEvent event = (AdsEvent) result;
                int errorCode = event.code;
                Exception cause = event.cause;

                if (specsState.job != null) {
                    specsState.job.cancel();
                }

                // Code 37 is put before the event's own code. For example, an incoming code of 4
                // gives errorOf(cause, 37, 4).
                adResultAsyncOp = AdsEvent.errorOf(cause, 37, errorCode);
            }
            return adResultAsyncOp;
        }
    }
}
