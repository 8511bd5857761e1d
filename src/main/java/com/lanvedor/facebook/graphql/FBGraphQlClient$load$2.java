/*
 * Sends one GraphQL query as a form-encoded POST and turns the reply into an Outcome, reporting
 * failures as analytics events. invokeSuspend builds the body from the request's access token, doc
 * id, locale and variables, and marks perf points on the PageDataSource around the call. It reads
 * the reply as JSON, falling back to the error body, and either hands the JSON to the request's
 * ResponseParser or wraps an OAuthException, a GraphErrorException or a generic error in a
 * DismissAction. The two static fill methods copy a CtwaEventInfo into the V1 or V2 event, chosen
 * by feature flags, before it is logged and flushed on the WamRuntime.
 */
package com.lanvedor.facebook.graphql;

import app.core.ActivityUtils;
import app.core.AdsDependencies;
import app.core.CacheEvictionPolicy;
import app.core.CacheStorageProvider;
import app.core.Charsets;
import app.core.Checks;
import app.core.Checks2;
import app.core.Clock;
import app.core.CollectionUtils;
import app.core.CollectionUtils3;
import app.core.Consumer;
import app.core.CtwaEventInfo;
import app.core.CtwaEventV1;
import app.core.CtwaEventV2;
import app.core.DismissAction;
import app.core.ErrorParser;
import app.core.Errors;
import app.core.FeatureConfig;
import app.core.Function2;
import app.core.GraphError;
import app.core.GraphErrorException;
import app.core.GraphResponse;
import app.core.HttpResponse;
import app.core.JsonFieldReader;
import app.core.JsonReader;
import app.core.LocaleFormatter;
import app.core.LocaleFormatters;
import app.core.OAuthException;
import app.core.Outcome;
import app.core.PageDataSource;
import app.core.PerfTraceImpl;
import app.core.RequestExecutor;
import app.core.RequestInfo;
import app.core.ResponseParser;
import app.core.ResponseWrapper;
import app.core.ResultUtils;
import app.core.Splitter;
import app.core.Strings;
import app.core.SuspendLambda;
import app.core.ThrowableFormatter;
import app.core.UnitResult;
import app.core.Utf8Encoder;
import app.core.WamEvent;
import app.core.WamRuntime;

import com.lanvedor.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single-shot suspend block: it never suspends itself, so invokeSuspend does all its work on the
 * first call, and invoke starts it for a scope and completion.
 */
public final class FBGraphQlClient$load$2 extends SuspendLambda implements Function2 {
    /**
     * Only 0 is a valid entry state; any other value makes invokeSuspend throw instead of running
     * the request a second time.
     */
    public int label;
    /**
     * Supplies the URL factory, request executor, storage, error parser and perf logger used by
     * invokeSuspend.
     */
    public final PageDataSource this$0;
    public final GraphResponse $requestParam;
    /**
     * May be null, in which case the payload-size annotation is skipped.
     */
    public final PerfTraceImpl $qplInfo;

    public FBGraphQlClient$load$2(PageDataSource pageDataSource, GraphResponse graphResponse, PerfTraceImpl perfTraceImpl, Consumer consumer) {
        super(consumer, 2);
        this.this$0 = pageDataSource;
        this.$requestParam = graphResponse;
        this.$qplInfo = perfTraceImpl;
    }

    /**
     * Fills the richer V2 event; extra is stringified only when non-null, so a null extra leaves
     * that field as the event had it.
     */
    public static void fillCtwaEventWithExtra(CtwaEventV2 wamEvent, CtwaEventInfo info, Object extra, String requestName) {
        wamEvent.channel = "ctwa";
        wamEvent.requestName = requestName;
        wamEvent.sourceId = info.id;
        wamEvent.sourceType = info.type;
        wamEvent.errorCode = (long) info.httpStatus;
        wamEvent.errorSubcode = (long) info.subCode;
        wamEvent.description = info.describe();
        if (extra != null) {
            wamEvent.extra = extra.toString();
        }
    }

    /**
     * Same mapping as fillCtwaEventWithExtra minus the extra field, for the older V1 event type.
     */
    public static void fillCtwaEvent(CtwaEventV1 wamEvent, CtwaEventInfo info, String requestName) {
        wamEvent.channel = "ctwa";
        wamEvent.requestName = requestName;
        wamEvent.sourceId = info.id;
        wamEvent.sourceType = info.type;
        wamEvent.errorCode = (long) info.httpStatus;
        wamEvent.errorSubcode = (long) info.subCode;
        wamEvent.description = info.describe();
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Only label 0 proceeds; a resumed or reused instance throws.
        if (this.label != 0) {
            throw CollectionUtils.newResumeException();
        }
        ResultUtils.throwOnFailure($result);
        Outcome outcome;
        try {
            GraphResponse graphResponse = this.$requestParam;
            // An English locale keeps the %d doc id in ASCII digits whatever the device locale is.
            Locale locale = Locale.ENGLISH;
            // Four slots match the four placeholders of the body template below, in order: token,
            // doc id, locale, variables.
            Object[] formatArgs = new Object[4];
            formatArgs[0] = graphResponse.accessToken;
            ActivityUtils.setArg(formatArgs, graphResponse.docId);
            LocaleFormatter localeFormatter = LocaleFormatters.formatter;
            Locale requestLocale = graphResponse.locale;
            Checks2.checkNotNull(requestLocale);
            formatArgs[2] = localeFormatter.format(requestLocale);
            String variablesJson = Checks.toText(graphResponse.variables);
            // Unescape "\/" sequences before URL-encoding the variables
            formatArgs[3] = URLEncoder.encode(new Splitter("\\\\/").replace(variablesJson, "/"), Charsets.UTF_8);
            String data = Checks2.format(locale, "access_token=%s&doc_id=%d&locale=%s&variables=%s", Arrays.copyOf(formatArgs, 4));
            // Perf marks bracket only the network call; the next one follows execute and a later
            // one follows JSON conversion.
            this.this$0.markQplPoint(this.$requestParam, this.$qplInfo, "graphql_request_start");
            PageDataSource pageDataSource = this.this$0;
            // The host template carries a %s that the data source's URL factory fills in before
            // the call.
            String url = pageDataSource.urlFactory.format("https://graph.%sfacebook.com/graphql/");
            Checks2.requireNonNull(url);
            CacheEvictionPolicy cachePolicy = pageDataSource.cachePolicy;
            Integer requestCode = 15;
            RequestExecutor requestExecutor = (RequestExecutor) cachePolicy;
            // The same request code 15 is passed again when reading the body or error body below.
            HttpResponse httpResponse = requestExecutor.execute(requestCode, url, data, requestExecutor.headerProvider.get(), null, true, true, false);
            this.this$0.markQplPoint(this.$requestParam, this.$qplInfo, "graphql_request_end");
            PageDataSource dataSource = this.this$0;
            GraphResponse requestParam = this.$requestParam;
            PerfTraceImpl qplInfo = this.$qplInfo;
            CacheStorageProvider storage = dataSource.storage;
            RequestInfo request = new RequestInfo(storage, new ResponseWrapper(httpResponse));
            HttpResponse response = request.response;
            int statusCode = response.getStatusCode();
            // Computed once and used later to choose between parsing and the failure branch, e.g.
            // 204 is success and 300 is not.
            boolean isSuccess = 200 <= statusCode && statusCode < 300;
            JSONObject jSONObject;
            try {
                int code = response.getStatusCode();
                // Non-2xx replies read the error body instead of the normal body.
                if (200 <= code && code < 300) {
                    InputStream body = response.getBody(request.request, 1, requestCode);
                    Checks2.requireNonNull(body);
                    jSONObject = JsonReader.read(body);
                } else {
                    jSONObject = JsonReader.read(response.getErrorBody(request.request, 1, requestCode));
                }
            } catch (IOException e) {
                Log.e("AccountedResponse/responseStreamAsJson - IOException occurred", e);
                jSONObject = JsonReader.read(response.getErrorBody(request.request, 1, requestCode));
            } catch (JSONException e) {
                Log.e("AccountedResponse/responseStreamAsJson - JSONException occurred", e);
                jSONObject = JsonReader.read(response.getErrorBody(request.request, 1, requestCode));
            }
            // A null document aborts with the exception from CollectionUtils3.newException()
            // rather than producing an outcome.
            if (jSONObject == null) {
                throw CollectionUtils3.newException();
            }
            dataSource.markQplPoint(requestParam, qplInfo, "response_json_converted");
            // Size is counted in UTF-8 bytes of the serialized JSON, so {"a":"é"} is 9 characters
            // but reports 10.
            String payloadSize = String.valueOf(Utf8Encoder.encode(Checks.toText(jSONObject)).length);
            if (qplInfo != null) {
                // The annotation key joins graphql_payload_size with the parser's name using '_'.
                dataSource.qplLogger.annotate(qplInfo, Clock.sanitizeKey("graphql_payload_size", CollectionUtils.newStringBuilder().append(requestParam.parser.getName()), '_'), payloadSize);
            }
            GraphError error = ErrorParser.parse(jSONObject);
            // Both conditions are needed: a 2xx reply that still carries a GraphError goes to the
            // failure branch.
            if (isSuccess && error == null) {
                ResponseParser responseParser = requestParam.parser;
                outcome = responseParser.parse(request, jSONObject);
                Checks2.checkResultNotNull(outcome);
                // Status 2 means the parser itself produced a failure, treated as a DismissAction;
                // it is reported but still returned unchanged as the outcome.
                if (outcome.status == 2) {
                    ErrorParser errorParser = dataSource.errorParser;
                    String requestName = responseParser.getName();
                    Checks2.requireNonNull(requestName);
                    String source = requestParam.source;
                    Checks2.checkNotNull(source);
                    JSONObject extra = requestParam.variables;
                    Throwable exception = ((DismissAction) outcome).cause;
                    String stacktrace = ThrowableFormatter.format(exception);
                    Checks2.requireNonNull(stacktrace);
                    String message = exception.getMessage();
                    // A failure without a message is returned silently, with no event.
                    if (message != null) {
                        String describe = Strings.concat("Client side exception:- ", message, CollectionUtils.newStringBuilder());
                        CtwaEventInfo ctwaEventInfo = new CtwaEventInfo(describe, stacktrace);
                        AdsDependencies dependencies = errorParser.deps;
                        FeatureConfig featureConfig = dependencies.featureConfig;
                        WamEvent wamEvent = null;
                        // Flag 3084 is checked first and wins over 2082; flag 4662 only adds the
                        // source to a V2 event.
                        if (featureConfig.isEnabled(3084)) {
                            CtwaEventV2 wamEventV2 = new CtwaEventV2();
                            wamEvent = wamEventV2;
                            fillCtwaEventWithExtra(wamEventV2, ctwaEventInfo, extra, requestName);
                            if (featureConfig.isEnabled(4662)) {
                                wamEventV2.source = source;
                            }
                        } else if (featureConfig.isEnabled(2082)) {
                            CtwaEventV1 wamEventV1 = new CtwaEventV1();
                            wamEvent = wamEventV1;
                            fillCtwaEvent(wamEventV1, ctwaEventInfo, requestName);
                        }
                        // Nothing is logged when neither event version is enabled
                        if (wamEvent != null) {
                            WamRuntime wamRuntime = dependencies.wamRuntime;
                            wamRuntime.log(wamEvent);
                            // Each logged event is flushed right away with flush(true).
                            wamRuntime.flush(true);
                        }
                    }
                }
            } else {
                // Three failure kinds follow, checked in order: an OAuthException type in the
                // error object, no recognised GraphError, or a GraphError.
                Throwable failure;
                ErrorParser errorParser2 = dataSource.errorParser;
                String requestName2 = requestParam.parser.getName();
                Checks2.requireNonNull(requestName2);
                String source2 = requestParam.source;
                Checks2.checkNotNull(source2);
                JSONObject extra2 = requestParam.variables;
                GraphError handledError = ErrorParser.parse(jSONObject);
                JSONObject optJSONObject = jSONObject.optJSONObject("error");
                // The type is compared case-insensitively, and a missing type field falls through
                // to the later cases.
                if (optJSONObject != null && "OAuthException".equalsIgnoreCase(JsonFieldReader.read("type", null, optJSONObject))) {
                    JSONObject optJSONObject2 = jSONObject.optJSONObject("error");
                    if (optJSONObject2 != null) {
                        CtwaEventInfo ctwaEventInfo4 = new CtwaEventInfo(optJSONObject2);
                        AdsDependencies dependencies4 = errorParser2.deps;
                        FeatureConfig featureConfig4 = dependencies4.featureConfig;
                        if (featureConfig4.isEnabled(3084)) {
                            CtwaEventV2 wamEventV2 = new CtwaEventV2();
                            fillCtwaEventWithExtra(wamEventV2, ctwaEventInfo4, extra2, requestName2);
                            // Only V2 events carry the whole raw response.
                            wamEventV2.rawResponse = jSONObject.toString();
                            if (featureConfig4.isEnabled(4662)) {
                                wamEventV2.source = source2;
                            }
                            dependencies4.wamRuntime.log(wamEventV2);
                            dependencies4.wamRuntime.flush(true);
                        } else if (featureConfig4.isEnabled(2082)) {
                            CtwaEventV1 wamEventV1 = new CtwaEventV1();
                            fillCtwaEvent(wamEventV1, ctwaEventInfo4, requestName2);
                            dependencies4.wamRuntime.log(wamEventV1);
                            dependencies4.wamRuntime.flush(true);
                        }
                    }
                    // An OAuth error always becomes an OAuthException, even when no event flag is
                    // enabled.
                    failure = new OAuthException();
                } else if (handledError == null) {
                    // An event is logged only when the reply has an exception key; otherwise the
                    // generic error is returned unreported.
                    if (jSONObject.has("exception")) {
                        CtwaEventInfo ctwaEventInfo3 = new CtwaEventInfo(jSONObject);
                        AdsDependencies dependencies3 = errorParser2.deps;
                        FeatureConfig featureConfig3 = dependencies3.featureConfig;
                        if (featureConfig3.isEnabled(3084)) {
                            CtwaEventV2 wamEventV2 = new CtwaEventV2();
                            fillCtwaEventWithExtra(wamEventV2, ctwaEventInfo3, extra2, requestName2);
                            wamEventV2.rawResponse = jSONObject.toString();
                            if (featureConfig3.isEnabled(4662)) {
                                wamEventV2.source = source2;
                            }
                            dependencies3.wamRuntime.log(wamEventV2);
                            dependencies3.wamRuntime.flush(true);
                        } else if (featureConfig3.isEnabled(2082)) {
                            CtwaEventV1 wamEventV1 = new CtwaEventV1();
                            fillCtwaEvent(wamEventV1, ctwaEventInfo3, requestName2);
                            dependencies3.wamRuntime.log(wamEventV1);
                            dependencies3.wamRuntime.flush(true);
                        }
                    }
                    // Covers non-2xx replies with no parsable error, besides success codes whose
                    // error is unrecognised.
                    failure = Errors.fromMessage("unknown error");
                } else {
                    try {
                        // Only the first entry of the errors array is reported.
                        JSONObject errorObject = Checks2.getJSONObjectAt(jSONObject.getJSONArray("errors"), 0);
                        CtwaEventInfo ctwaEventInfo2 = new CtwaEventInfo(errorObject);
                        AdsDependencies dependencies2 = errorParser2.deps;
                        FeatureConfig featureConfig2 = dependencies2.featureConfig;
                        if (featureConfig2.isEnabled(3084)) {
                            CtwaEventV2 wamEventV2 = new CtwaEventV2();
                            fillCtwaEventWithExtra(wamEventV2, ctwaEventInfo2, extra2, requestName2);
                            wamEventV2.rawResponse = jSONObject.toString();
                            if (featureConfig2.isEnabled(4662)) {
                                wamEventV2.source = source2;
                            }
                            dependencies2.wamRuntime.log(wamEventV2);
                            dependencies2.wamRuntime.flush(true);
                        } else if (featureConfig2.isEnabled(2082)) {
                            CtwaEventV1 wamEventV1 = new CtwaEventV1();
                            fillCtwaEvent(wamEventV1, ctwaEventInfo2, requestName2);
                            dependencies2.wamRuntime.log(wamEventV1);
                            dependencies2.wamRuntime.flush(true);
                        }
                    } catch (JSONException e) {
                        Log.e(e);
                    }
                    failure = new GraphErrorException(handledError);
                }
                // Every failure kind is wrapped the same way, so callers see a DismissAction whose
                // cause tells them apart.
                outcome = new DismissAction(failure);
            }
        } catch (IOException e) {
            outcome = new DismissAction(e);
        } catch (JSONException e) {
            outcome = new DismissAction(e);
        }
        // Only status 1 counts as success; every other status is marked as a parsing error.
        this.this$0.markQplPoint(this.$requestParam, this.$qplInfo, outcome.status == 1 ? "response_parsing_success" : "response_parsing_error");
        return outcome;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Starts this block for the given scope and completion through UnitResult.invokeWith.
        return UnitResult.invokeWith(completion, scope, this);
    }
}
