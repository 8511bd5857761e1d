/*
 * Bridges three request types onto result holders, each chosen by the integer kind: kinds 0, 1 and
 * 2 treat the stored callback as a MutableLiveDataValue of an eligibility object, an OnboardResult
 * or a RecoveryResult, and any other kind treats it as a ResponseSink. Each of the three callbacks
 * switches on that same kind. A kind/callback pair that does not match makes the casts fail at
 * runtime.
 */
package app.core;

import android.accounts.NetworkErrorException;

import com.lanvedor.util.Log;

public class AdAccountCallback implements IqCallback {
    /**
     * Selects both the branch in every callback and the type the callback object is cast to, so it
     * must agree with what was passed as callback.
     */
    public final int kind;
    /**
     * Holds either a MutableLiveDataValue (kinds 0 to 2) or a ResponseSink (any other kind). It is
     * never checked before the casts below.
     */
    public Object callback;

    public AdAccountCallback(Object callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onDeliveryFailure(String requestId) {
        // A delivery failure never reaches the server response, so kinds 0 to 2 all fail their
        // live value with a fresh NetworkErrorException and carry no request details.
        switch (kind) {
            case 0:
                Log.e("AdAccountEligibilityChecker/response-onDeliveryFailure");
                MutableLiveDataValue<Object> value = (MutableLiveDataValue<Object>) callback;
                ErrorWrap.fail(value, new NetworkErrorException());
                return;
            case 1:
                Log.e("AdAccountOnboard/response-onDeliveryFailure");
                MutableLiveDataValue<OnboardResult> errorResult = (MutableLiveDataValue<OnboardResult>) callback;
                ErrorWrap.fail(errorResult, new NetworkErrorException());
                return;
            case 2:
                Log.e("SendRecoveryNonceEmailExecutor/response-onDeliveryFailure");
                MutableLiveDataValue<RecoveryResult> recoveryResult = (MutableLiveDataValue<RecoveryResult>) callback;
                ErrorWrap.fail(recoveryResult, new NetworkErrorException());
                return;
            default:
                ((ResponseSink) callback).resume(Unset.INSTANCE);
                return;
        }
    }

    @Override
    public void onError(Node error, String requestId) {
        ParseException e;
        // For kinds 0 to 2, a server error node yields an error value built from its integer code
        // attribute. If that attribute cannot be parsed, or the expected child is absent, the live
        // value is failed instead.
        switch (kind) {
            case 0:
                Assertions.assertArg(error, 1);
                Node errorNode = NodeUtils.findChild(error, "AdAccountEligibilityChecker/response-error");
                // When the error child is missing, the code falls through to the generic "Error
                // node is null!" failure below rather than returning early.
                if (errorNode != null) {
                    try {
                        int codeAttr = Node.getInt(errorNode, "code");
                        MutableLiveDataValue<Object> errObj = (MutableLiveDataValue<Object>) callback;
                        // The parsed code is mapped by ErrorWrap.fromCode and delivered with
                        // setValue rather than through ErrorWrap.fail, so observers receive it as
                        // an ordinary value.
                        errObj.setValue(ErrorWrap.fromCode(codeAttr));
                        return;
                    } catch (ParseException e2) {
                        Log.e("AdAccountEligibilityChecker/onError cannot parse response");
                        MutableLiveDataValue<Object> value = (MutableLiveDataValue<Object>) callback;
                        // Kind 0 wraps the ParseException in a plain Exception before failing,
                        // while kinds 1 and 2 pass the ParseException through unwrapped.
                        ErrorWrap.fail(value, new Exception(e2));
                        return;
                    }
                }
                MutableLiveDataValue<Object> errObj = (MutableLiveDataValue<Object>) callback;
                ErrorWrap.fail(errObj, ErrorFactory.create("Error node is null!"));
                return;
            case 1:
                Assertions.assertArg(error, 1);
                Node details = NodeUtils.findChild(error, "AdAccountOnboard/response-error");
                if (details != null) {
                    try {
                        int codeAttr = Node.getInt(details, "code");
                        MutableLiveDataValue<OnboardResult> onboardError = (MutableLiveDataValue<OnboardResult>) callback;
                        onboardError.setValue(ErrorWrap.fromCode(codeAttr));
                        return;
                    } catch (ParseException e3) {
                        e = e3;
                        Log.e("AdAccountOnboard/onError cannot parse response");
                        MutableLiveDataValue<OnboardResult> value = (MutableLiveDataValue<OnboardResult>) callback;
                        // The ParseException is handed to ErrorWrap.fail as is, unlike kind 0.
                        ErrorWrap.fail(value, e);
                        return;
                    }
                }
                MutableLiveDataValue<OnboardResult> errObj2 = (MutableLiveDataValue<OnboardResult>) callback;
                ErrorWrap.fail(errObj2, ErrorFactory.create("Error node is null!"));
                return;
            case 2:
                Assertions.assertArg(error, 1);
                Node recoveryError = NodeUtils.findChild(error, "SendRecoveryNonceEmailExecutor/response-error");
                if (recoveryError != null) {
                    try {
                        int codeAttr = Node.getInt(recoveryError, "code");
                        MutableLiveDataValue<RecoveryResult> resultObj = (MutableLiveDataValue<RecoveryResult>) callback;
                        resultObj.setValue(ErrorWrap.fromCode(codeAttr));
                        return;
                    } catch (ParseException e4) {
                        e = e4;
                        Log.e("SendRecoveryNonceEmailExecutor/onError cannot parse response");
                        MutableLiveDataValue<RecoveryResult> value = (MutableLiveDataValue<RecoveryResult>) callback;
                        ErrorWrap.fail(value, e);
                        return;
                    }
                }
                MutableLiveDataValue<RecoveryResult> errObj3 = (MutableLiveDataValue<RecoveryResult>) callback;
                ErrorWrap.fail(errObj3, ErrorFactory.create("Error node is null!"));
                return;
            default:
                Assertions.assertArg(error, 1);
                ((ResponseSink) callback).resume(new Sent(error));
                return;
        }
    }

    @Override
    public void onSuccess(Node response, String requestId) {
        ParseException e;
        // Each of the three live-data kinds parses its own response shape, and any ParseException
        // from the node accessors ends in ErrorWrap.fail on the same live value.
        switch (kind) {
            case 0:
                Assertions.assertArg(response, 1);
                try {
                    MutableLiveDataValue<Object> liveData = (MutableLiveDataValue<Object>) callback;
                    Node isEligibleNode = response.child("is_eligible");
                    String reason = isEligibleNode.getString("result");
                    // Boolean.parseBoolean yields true only for the text "true" in any letter
                    // case, so an empty or other value counts as not eligible instead of raising
                    // an error.
                    boolean isEligible = Boolean.parseBoolean(isEligibleNode.text());
                    Completion.complete(liveData, new Eligibility(isEligible, reason));
                    return;
                } catch (ParseException e2) {
                    Log.e("AdAccountEligibilityChecker/onSuccess cannot parse response");
                    MutableLiveDataValue<Object> value = (MutableLiveDataValue<Object>) callback;
                    ErrorWrap.fail(value, new Exception(e2));
                    return;
                }
            case 1:
                Assertions.assertArg(response, 1);
                try {
                    MutableLiveDataValue<OnboardResult> liveData2 = (MutableLiveDataValue<OnboardResult>) callback;
                    Node resultNode = response.child("Result");
                    String resultStatus = Node.optString(resultNode, "status");
                    if (resultStatus != null) {
                        // The hash comparison only narrows the branch; the following equals call
                        // decides the match, so a different string with the same hash still ends
                        // at the ParseException below.
                        int hashCode = resultStatus.hashCode();
                        OnboardResult onboardResult;
                        if (hashCode != -202516509) {
                            if (hashCode == 2181950 && resultStatus.equals("Fail")) {
                                String failReason = Node.optString(resultNode, "reason");
                                // A "Fail" status without a reason attribute is not accepted: the
                                // branch falls out of the if and reaches the "wrong onboard
                                // status" exception.
                                if (failReason != null) {
                                    // Email is optional and may be null in the resulting
                                    // OnboardFailure.
                                    String email = Node.optString(resultNode, "email");
                                    onboardResult = new OnboardFailure(failReason, email);
                                    Completion.complete(liveData2, onboardResult);
                                    return;
                                }
                            }
                        } else if (resultStatus.equals("Success")) {
                            // On success the account id is read from the nested ad_account child;
                            // if that child or its id is missing, the ParseException leads to the
                            // catch below.
                            Node accountNode = resultNode.child("ad_account");
                            String accountId = accountNode.getString("id");
                            onboardResult = new OnboardSuccess(accountId);
                            Completion.complete(liveData2, onboardResult);
                            return;
                        }
                    }
                    // Reached for a null status, an unknown status, or "Fail" without a reason.
                    // The exception is caught just below, so the caller sees a failed live value,
                    // not a thrown error.
                    throw new ParseException("wrong onboard status");
                } catch (ParseException e3) {
                    e = e3;
                    Log.e("AdAccountOnboard/onSuccess cannot parse response");
                    MutableLiveDataValue<OnboardResult> value = (MutableLiveDataValue<OnboardResult>) callback;
                    ErrorWrap.fail(value, e);
                    return;
                }
            case 2:
                Assertions.assertArg(response, 1);
                try {
                    MutableLiveDataValue<RecoveryResult> recoveryLiveData = (MutableLiveDataValue<RecoveryResult>) callback;
                    Node resultNode = response.child("Result");
                    String status = Node.optString(resultNode, "status");
                    if (status != null) {
                        int hash = status.hashCode();
                        RecoveryResult recoveryResult;
                        if (hash != -202516509) {
                            if (hash == 2181950 && status.equals("Fail")) {
                                // For recovery, both outcomes are singletons carrying no data:
                                // "Fail" completes with NoneResult and "Success" with EmptyResult.
                                recoveryResult = NoneResult.INSTANCE;
                                Completion.complete(recoveryLiveData, recoveryResult);
                                return;
                            }
                        } else if (status.equals("Success")) {
                            recoveryResult = EmptyResult.INSTANCE;
                            Completion.complete(recoveryLiveData, recoveryResult);
                            return;
                        }
                    }
                    // Any status other than the two known ones, including a missing one, fails the
                    // recovery live value through the catch.
                    throw new ParseException("wrong send recovery email status");
                } catch (ParseException e4) {
                    e = e4;
                    Log.e("SendRecoveryNonceEmailExecutor/onSuccess cannot parse response");
                    MutableLiveDataValue<RecoveryResult> value = (MutableLiveDataValue<RecoveryResult>) callback;
                    ErrorWrap.fail(value, e);
                    return;
                }
            default:
                Assertions.assertArg(response, 1);
                ((ResponseSink) callback).resume(new UnknownResponse(response));
                return;
        }
    }
}
