/*
 * Turns a network Callback's three outcomes into consumer calls or onboarding UI states, with the
 * integer kind choosing among four consumer-based handlers and a default for the nonce
 * verification flow. For kinds 0 to 3 the target is a Consumer that receives the payload on
 * success, while errors go to CallbackNotifier.notifyFailure with the same consumer. Any other
 * kind treats the target as an OnboardingHolder and writes a state object into its view model's
 * operation, recording a send-code metric on each path. onResponse, onError and onDeliveryFailure
 * all switch on the same kind, so target and kind must agree for every outcome.
 */
package app.core;

import com.lanvedor.util.Log;

import java.io.IOException;
import java.util.List;

public class ResponseCallback implements Callback {
    /**
     * Fixed at construction; every value other than 0 to 3 selects the onboarding branch.
     */
    public final int kind;
    /**
     * A Consumer for kinds 0 to 3 and an OnboardingHolder otherwise. The cast happens inside each
     * callback, so a mismatch surfaces only when a response or failure arrives.
     */
    public Object target;

    public ResponseCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResponse(Response response) {
        Object obj;
        Consumer consumer;
        Exception exc;
        switch (kind) {
            case 0:
                Checks2.checkArg(response, 0);
                Result result = response.result;
                obj = result.data;
                consumer = (Consumer) this.target;
                // A null result payload is reported as a failure with a generic error rather than
                // passed to the consumer.
                if (obj != null) {
                    Log.i("VerifyPurchaseDataFetcher/callbackResponse/onSuccess");
                    consumer.accept(obj);
                    return;
                }
                Log.i("VerifyPurchaseDataFetcher/callbackResponse/onFailure");
                exc = Errors.createError("Something went wrong");
                CallbackNotifier.notifyFailure(exc, consumer);
                return;
            case 1:
                Checks2.checkArg(response, 0);
                Result result2 = response.result;
                Checks2.checkNotNull(result2);
                Object obj2 = result2.data;
                // Both a null payload and an empty image list end in MissingImageException; only a
                // non-empty list reaches the consumer.
                if (obj2 != null) {
                    List list = ((ImageResponse) obj2).images;
                    if (CollectionUtils2.isNotEmpty(list)) {
                        ((Consumer) this.target).accept(list);
                        return;
                    }
                }
                Log.e("GenAIRepository/fetchImage/callbackResponse: Missing image data");
                consumer = (Consumer) this.target;
                exc = new MissingImageException();
                CallbackNotifier.notifyFailure(exc, consumer);
                return;
            case 2:
                Checks2.checkArg(response, 0);
                Result textResult = response.result;
                Checks2.checkNotNull(textResult);
                Object obj3 = textResult.data;
                // Only a null payload fails; the text field is passed on as is, with no blank
                // check.
                if (obj3 != null) {
                    obj = ((TextResponse) obj3).text;
                    ((Consumer) this.target).accept(obj);
                    return;
                }
                Log.e("GenAIRepository/fetchText/callbackResponse: Missing text data");
                consumer = (Consumer) this.target;
                exc = new MissingTextException();
                CallbackNotifier.notifyFailure(exc, consumer);
                return;
            case 3:
                Checks2.checkArg(response, 0);
                obj = this.target;
                consumer = (Consumer) obj;
                // The whole Response is handed over unexamined, leaving success and error checks
                // to the consumer.
                consumer.accept(response);
                return;
            default:
                Checks2.checkArg(response, 0);
                Result result3 = response.result;
                VerifyNonceResponse verifyNonceResponse = null;
                Object obj4 = result3.data;
                OnboardingViewModel onboardingViewModel = ((OnboardingHolder) this.target).viewModel;
                if (obj4 != null) {
                    VerifyNonceResponse verifyNonceResponse2 = (VerifyNonceResponse) obj4;
                    MetricsLogger metricsLogger = onboardingViewModel.metrics;
                    // start and end run back to back with the same tag. The value true is passed
                    // whenever a payload arrived, even if the checks below then route to an error
                    // state.
                    metricsLogger.start("meta_billing_send_code_tag");
                    metricsLogger.end(true, "meta_billing_send_code_tag");
                    // Success needs both the success flag and a non-blank value. For example, a
                    // payload with success true but a blank value falls through to the error-code
                    // mapping below.
                    if (verifyNonceResponse2.success && !StringUtils.isBlank(verifyNonceResponse2.data.value)) {
                        Log.i("OnboardingCodeInputViewModel/sendVerifyNonceRequest/success");
                        onboardingViewModel.operation.setValue(new VerifySuccessState(new NonceWrapper(verifyNonceResponse2.data)));
                        return;
                    }
                    verifyNonceResponse = verifyNonceResponse2;
                }
                AsyncOperation asyncOperation = onboardingViewModel.operation;
                if (verifyNonceResponse != null) {
                    String str = verifyNonceResponse.error;
                    // The error string selects the state. A null or unrecognized code gives
                    // UnknownErrorState, since equals is called on the literals.
                    if ("INVALID_OR_EXPIRED_NONCE".equals(str)) {
                        Log.i("OnboardingCodeInputViewModel/sendVerifyNonceRequest/wrong nonce");
                        asyncOperation.setValue(NonceInvalidState.INSTANCE);
                        return;
                    } else if ("TOO_MANY_ATTEMPTS".equals(str)) {
                        Log.i("OnboardingCodeInputViewModel/sendVerifyNonceRequest/rate limited");
                        asyncOperation.setValue(RateLimitedState.INSTANCE);
                        return;
                    } else {
                        Log.i("OnboardingCodeInputViewModel/sendVerifyNonceRequest/unknown error");
                        asyncOperation.setValue(UnknownErrorState.INSTANCE);
                        return;
                    }
                }
                // Reached only when no payload arrived; the metric is ended with false and the
                // generic unknown error state is set.
                MetricsLogger metricsLogger = onboardingViewModel.metrics;
                metricsLogger.start("meta_billing_send_code_tag");
                metricsLogger.end(false, "meta_billing_send_code_tag");
                Log.i("OnboardingCodeInputViewModel/sendVerifyNonceRequest/onFailure");
                asyncOperation.setValue(UnknownErrorState.INSTANCE);
                return;
        }
    }

    @Override
    public void onError(Exception exc) {
        switch (kind) {
            case 0:
                Checks2.checkArg(exc, 0);
                Log.i("VerifyPurchaseDataFetcher/callbackResponse/onError");
                break;
            case 1:
                ArrayUtils.logError("GenAIRepository/fetchImage/onError: ", ActivityUtils.createBuilder(exc), exc);
                break;
            case 2:
                ArrayUtils.logError("GenAIRepository/fetchText/onError: ", ActivityUtils.createBuilder(exc), exc);
                break;
            case 3:
                Checks2.checkArg(exc, 0);
                break;
            default:
                // The onboarding branch returns before the shared notifyFailure, because its
                // target is not a Consumer.
                OnboardingViewModel onboardingViewModel = ((OnboardingHolder) this.target).viewModel;
                MetricsLogger metricsLogger = onboardingViewModel.metrics;
                metricsLogger.start("meta_billing_send_code_tag");
                metricsLogger.end(false, "meta_billing_send_code_tag");
                Log.i("OnboardingCodeInputViewModel/sendVerifyNonceRequest/onFailure");
                onboardingViewModel.operation.setValue(UnknownErrorState.INSTANCE);
                return;
        }
        // Kinds 0 to 3 all end here, so each consumer receives the original exception after any
        // logging.
        CallbackNotifier.notifyFailure(exc, (Consumer) this.target);
    }

    @Override
    public void onDeliveryFailure(IOException iOException) {
        switch (kind) {
            case 0:
                Checks2.checkArg(iOException, 0);
                Log.i("VerifyPurchaseDataFetcher/callbackResponse/onDeliveryFailure");
                break;
            case 1:
                ArrayUtils.logError("GenAIRepository/fetchImage/onDeliveryFailure: ", ActivityUtils.createBuilder(iOException), iOException);
                break;
            case 2:
                ArrayUtils.logError("GenAIRepository/fetchText/onDeliveryFailure: ", ActivityUtils.createBuilder(iOException), iOException);
                break;
            case 3:
                Checks2.checkArg(iOException, 0);
                break;
            default:
                OnboardingViewModel onboardingViewModel = ((OnboardingHolder) this.target).viewModel;
                MetricsLogger metricsLogger = onboardingViewModel.metrics;
                metricsLogger.start("meta_billing_send_code_tag");
                metricsLogger.end(false, "meta_billing_send_code_tag");
                Log.i("OnboardingCodeInputViewModel/sendVerifyNonceRequest/onNoNetworkError");
                // A delivery failure sets NetworkErrorState, whereas onError and a missing payload
                // both set UnknownErrorState, so the two kinds of failure leave different states.
                onboardingViewModel.operation.setValue(NetworkErrorState.INSTANCE);
                return;
        }
        CallbackNotifier.notifyFailure(iOException, (Consumer) this.target);
    }
}
