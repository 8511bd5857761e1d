/*
 * Submits an email and confirmation code as a Graph request and exposes loading and error states.
 * The constructor creates a perf trace named after the session's flow id, plus two async
 * operations, each kept both as writable state and as an observable. submitCode logs, sets loading
 * to true, and then uses AdsEvent.fromCode(25) when the requester's gate is not registered.
 * Otherwise it builds a request from the email, code and silent nonce, runs it through the
 * client's executor with the trace, and chains the result as step 27. Either result is observed
 * with a CodeSubmitErrorHandler.
 */
package com.lanvedor.adscreation.lwi.viewmodel;

import app.core.AdsEvent;
import app.core.AdsLogger;
import app.core.AdsPublishStep;
import app.core.AdsSession;
import app.core.AsyncOperation;
import app.core.BaseViewModel;
import app.core.ButtonLabels;
import app.core.CodeRequester;
import app.core.CodeSubmitClient;
import app.core.CodeSubmitErrorHandler;
import app.core.CodeVerifier;
import app.core.GraphRequestHelper;
import app.core.GraphRequestRunner;
import app.core.JsonBuilder;
import app.core.JsonUtils;
import app.core.ObservableState;
import app.core.PerfTraceImpl;
import app.core.Preconditions;
import app.core.StateFactory;
import app.core.Strings;

import android.app.Application;

import org.json.JSONObject;

public final class CodeSubmitViewModel extends BaseViewModel {
   public final AdsSession adState;
   public final AdsLogger dataSource;
   public final CodeRequester codeRequester;
   public PerfTraceImpl codeState;
   public final CodeVerifier verifier;
   public final AsyncOperation loadingState;
   public final ObservableState loadingLiveData;
   public final AsyncOperation errorState;
   public final ObservableState errorLiveData;

   public CodeSubmitViewModel(Application application, AdsSession adState, CodeVerifier verifier, CodeRequester codeRequester, AdsLogger dataSource) {
      super(application);
      Strings.A1K(adState, 2, dataSource);
      this.adState = adState;
      this.codeRequester = codeRequester;
      this.verifier = verifier;
      this.dataSource = dataSource;
      String traceName = adState.flow.flowId;
      // One trace per view model, reused by every submitCode call.
      this.codeState = new PerfTraceImpl(null, traceName, 1029384081, true);
      AsyncOperation state = StateFactory.newAsyncOperation();
      this.errorState = state;
      // The same object is stored twice: errorState for writing and errorLiveData for observers;
      // the loading pair below works the same way.
      this.errorLiveData = state;
      state = StateFactory.newAsyncOperation();
      this.loadingState = state;
      this.loadingLiveData = state;
   }

   public final void submitCode(String email, String code) {
      try {
         this.dataSource.logScreenEvent(39, 152);
         // Loading is set before any request is built, and this method never sets it back to
         // false.
         this.loadingState.updateState(true);
         CodeRequester requester = this.codeRequester;
         AdsSession session = this.adState;
         PerfTraceImpl trace = this.codeState;
         ObservableState result;
         // When the gate is not registered, no request is built and the nonce is never read.
         if (!requester.gate.isRegistered()) {
            result = AdsEvent.fromCode(25);
         } else {
            CodeSubmitClient client = requester.client;
            String silentNonce = session.silentNonce;
            // On the registered path the session must already hold a silent nonce.
            Preconditions.assertNonNull(silentNonce);
            String sessionId = AdsSession.sessionId(session);
            GraphRequestRunner runner = client.runner;
            JSONObject params = JsonUtils.A1G();
            params.put("email", email);
            params.put("code", code);
            // The nonce-bearing variables object goes into the request twice: as the "data"
            // variable and when the document is set.
            JSONObject variables = JsonBuilder.put(silentNonce, "silent_nonce", params);
            GraphRequestHelper request = GraphRequestHelper.withVariable(params, "data", variables);
            GraphRequestHelper.attachSession(client.sessionSource, request, sessionId);
            GraphRequestHelper.setDocument(request, client, variables, 5718180654942177L);
            result = AdsPublishStep.chainStep(GraphRequestRunner.run(client.executor, runner, request, trace), session, requester, 27);
         }

         ButtonLabels.observe(result, new CodeSubmitErrorHandler(this), 160);
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions (such as those from the JSON calls) without wrapping them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
