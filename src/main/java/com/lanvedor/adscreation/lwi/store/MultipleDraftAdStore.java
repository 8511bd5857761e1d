/*
 * Keeps ad drafts in memory, publishes them as a flow and stores them encrypted in one file under
 * the app's files directory. The in-memory state is an ordered id list, draftIds, plus an
 * id-to-draft map, draftsById, and snapshotDraftAds joins the two into the immutable list that is
 * emitted and persisted. The start action of the flow behind draftAdsFlow reads the file on
 * ioScope and merges it into the cache on mainScope, while saves and clears launch on mainScope
 * and end by persisting the full snapshot. persistDrafts turns the list into JSON, encrypts it,
 * writes it and then emits it, and readPersistedDrafts reverses this and drops drafts older than
 * seven days.
 */
package com.lanvedor.adscreation.lwi.store;

import app.core.AdDraftHolder;
import core.AdDraftStore;
import app.core.AppStorage;
import app.core.ArrayUtils;
import app.core.AsyncOperation;
import app.core.BaseViewModel2;
import core.Charsets;
import app.core.Checks2;
import app.core.CloseHelper;
import app.core.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import core.Coroutines;
import core.Crypto;
import core.CryptoCipher;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import core.Encodings;
import core.EncryptedPayload;
import core.EncryptedPayloads;
import app.core.ExperimentConfig;
import core.FileSupport;
import app.core.FileUtils;
import app.core.Flows;
import app.core.IllegalArgs;
import com.google.common.collect.ImmutableList;
import app.core.ImmutableListBuilder;
import core.IoUtils;
import core.JsonArrays;
import app.core.JsonUtils;
import app.core.NonceSource;
import app.core.OnStartFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import core.PersistDraftsContinuation;
import core.ReadPersistedContinuation;
import core.ReaderUtils;
import app.core.ResultUtils;
import core.Scopes;
import core.SharedEventFlow;
import core.SharingPolicy;
import app.core.UnitResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultipleDraftAdStore implements AdDraftStore {
    public final Crypto crypto;
    public final ExperimentConfig appConfig;
    public final BaseViewModel2 settings;
    public final CoroutineDispatcher ioDispatcher;
    public final CoroutineDispatcher mainDispatcher;
    public final CoroutineScope mainScope;
    public final CoroutineScope ioScope;
    public final File draftsFile;
    /**
     * This is the display order of the drafts. Every id here must have an entry in draftsById, or
     * snapshotDraftAds throws.
     */
    public final ArrayList draftIds;
    /**
     * Drafts by id. An entry stays here after clearDraftAd removes its id from draftIds; it is
     * then left out of snapshots but not deleted.
     */
    public final HashMap draftsById;
    /**
     * Carries each new snapshot. The save, merge and persist paths emit into it.
     */
    public final MutableSharedFlow draftsState;
    /**
     * State view over draftsState whose start action triggers the disk load. getDraftAdsFlow
     * returns this flow.
     */
    public final SharedFlow draftAdsFlow;
    /**
     * Parses each stored JSON object into an AdDraftHolder in readPersistedDrafts.
     */
    public final NonceSource draftAdParser;

    public MultipleDraftAdStore(
            ExperimentConfig appConfig,
            Crypto crypto,
            NonceSource draftAdParser,
            BaseViewModel2 baseViewModel,
            AppStorage appStorage,
            CoroutineDispatcher ioDispatcher,
            CoroutineDispatcher mainDispatcher) {
        Checks2.checkParameter(appStorage, 1);
        ArrayUtils.requireNonNulls(crypto, appConfig, baseViewModel, 2);
        this.crypto = crypto;
        this.draftAdParser = draftAdParser;
        this.appConfig = appConfig;
        this.settings = baseViewModel;
        this.ioDispatcher = ioDispatcher;
        this.mainDispatcher = mainDispatcher;
        this.mainScope = Scopes.scopeOf(mainDispatcher);
        this.ioScope = Scopes.scopeOf(ioDispatcher);
        // All drafts live in one file named draft_ads, and each persist writes the full list to
        // it.
        this.draftsFile = FileUtils.childFile(appStorage.context.getFilesDir(), "draft_ads");
        this.draftIds = CollectionUtils.newArrayList();
        this.draftsById = CollectionUtils.newHashMap();
        BufferOverflow overflowPolicy = BufferOverflow.SUSPEND;
        this.draftsState = new SharedEventFlow(overflowPolicy, 0, 0);
        // The start action wraps draftsState so that the disk load is launched when the flow
        // starts, and its result arrives later through draftsState.
        MultipleDraftAdStore$draftAds$1 onStart = new MultipleDraftAdStore$draftAds$1(this, null);
        OnStartFlow onStartFlow = new OnStartFlow(onStart, this.draftsState);
        // The flow is shared on a separate scope built from mainDispatcher, not on mainScope
        // itself.
        this.draftAdsFlow = Flows.stateIn(Scopes.scopeOf(mainDispatcher), onStartFlow, SharingPolicy.EAGERLY, 1);
    }

    /**
     * Builds the list in draftIds order by looking up each id. An id with no map entry throws
     * IllegalAccessException, which is rethrown unchecked, and an empty draftIds gives an empty
     * list.
     */
    public final ImmutableList snapshotDraftAds() {
        try {
            ImmutableListBuilder newBuilder = ImmutableListBuilder.create();
            Iterator it = draftIds.iterator();
            while (it.hasNext()) {
                Object obj = draftsById.get(it.next());
                if (obj != null) {
                    newBuilder.add(obj);
                } else {
                    throw new IllegalAccessException("Mapping for UUID not available");
                }
            }
            return ImmutableListBuilder.build(newBuilder);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Suspending method driven by PersistDraftsContinuation. State 0 serialises, encrypts and
     * writes the drafts and then emits them, state 1 resumes only to emit, and state 2 resumes
     * after the emit and returns. It returns COROUTINE_SUSPENDED when emit suspends, and Unit
     * otherwise.
     */
    public final Object persistDrafts(ImmutableList draftAds, Continuation continuation) {
        try {
            Object drafts = draftAds;
            PersistDraftsContinuation cont;
            // reuse the continuation when this call is being resumed
            if (continuation instanceof PersistDraftsContinuation
                    && (((PersistDraftsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                cont = (PersistDraftsContinuation) continuation;
                // The high bit marks a resumed call, and subtracting Integer.MIN_VALUE clears it
                // to leave the state number; for example, 1 with the high bit set becomes 1.
                cont.label -= Integer.MIN_VALUE;
            } else {
                cont = new PersistDraftsContinuation(this, continuation);
            }
            Object result = cont.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = cont.label;
            MultipleDraftAdStore multipleDraftAdStore;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw CollectionUtils.illegalState();
                    }
                    ResultUtils.throwOnFailure(result);
                    return UnitResult.INSTANCE;
                }
                // Resumed in state 1, so the drafts and the store are restored from L$1 and L$0,
                // where they were saved before the call could suspend.
                drafts = cont.L$1;
                multipleDraftAdStore = (MultipleDraftAdStore) cont.L$0;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                // Each draft becomes one JSON object, in list order, so the file keeps the
                // draftIds order.
                JSONArray array = IoUtils.newJsonArray();
                Iterator it = draftAds.iterator();
                while (it.hasNext()) {
                    array.put(((AdDraftHolder) it.next()).toJson());
                }
                Crypto crypto = this.crypto;
                File file = this.draftsFile;
                String json = JsonUtils.stringify(array);
                // These are saved so that a resumed call can finish with the same drafts.
                cont.L$0 = this;
                cont.L$1 = draftAds;
                cont.label = 1;
                String keyAlias = crypto.keyAlias();
                CryptoCipher cipher = crypto.cipher;
                Charset charset = Charsets.DEFAULT;
                Checks2.checkNotNull(charset);
                byte[] bytes = json.getBytes(charset);
                Checks2.checkResult(bytes);
                EncryptedPayload payload = cipher.encrypt(keyAlias, bytes);
                boolean written = false;
                // If encryption or encoding returns null, nothing is written, and the method still
                // goes on to emit.
                if (payload != null) {
                    String encoded = payload.encode();
                    if (encoded != null) {
                        FileSupport.prepareForWrite(file);
                        byte[] data = Encodings.toBytes(encoded);
                        FileOutputStream stream = IoUtils.newFileOutputStream(file);
                        try {
                            stream.write(data);
                        } catch (Throwable e) {
                            // On a write failure the stream is closed with the failure passed
                            // along, and the failure is rethrown to the caller.
                            try {
                                throw e;
                            } finally {
                                CloseHelper.closeFinally(stream, e);
                            }
                        }
                        // The stream is also closed on the success path, before the write counts
                        // as done.
                        stream.close();
                        written = true;
                    }
                }
                if (Boolean.valueOf(written) == suspended) {
                    return suspended;
                }
                multipleDraftAdStore = this;
            }
            MutableSharedFlow state = multipleDraftAdStore.draftsState;
            // State 2 reads neither field, so they are cleared before the final emit.
            cont.L$0 = null;
            cont.L$1 = null;
            cont.label = 2;
            // The emit comes only after the write attempt, so collectors get the list once it has
            // been written or skipped.
            if (state.emit(drafts, cont) == suspended) {
                return suspended;
            }
            return UnitResult.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the file, decodes and decrypts it, and parses the JSON into drafts, returning an
     * ImmutableList. A missing file, a failed decode or decrypt, empty text or malformed JSON each
     * return an empty list.
     */
    public final Object readPersistedDrafts(Continuation continuation) {
        try {
            ReadPersistedContinuation readPersistedContinuation;
            // reuse the continuation when this call is being resumed
            if (continuation instanceof ReadPersistedContinuation
                    && (((ReadPersistedContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                readPersistedContinuation = (ReadPersistedContinuation) continuation;
                readPersistedContinuation.label -= Integer.MIN_VALUE;
            } else {
                readPersistedContinuation = new ReadPersistedContinuation(this, continuation);
            }
            Object result = readPersistedContinuation.result;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = readPersistedContinuation.label;
            MultipleDraftAdStore multipleDraftAdStore;
            if (label != 0) {
                if (label != 1) {
                    throw CollectionUtils.illegalState();
                }
                multipleDraftAdStore = (MultipleDraftAdStore) readPersistedContinuation.L$0;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                Crypto crypto = this.crypto;
                File file = this.draftsFile;
                readPersistedContinuation.L$0 = this;
                readPersistedContinuation.label = 1;
                String encoded;
                // A missing file means there are no drafts yet, not an error.
                if (file.exists()) {
                    Charset charset = Encodings.CHARSET;
                    FileInputStream stream = new FileInputStream(file);
                    Reader reader = new InputStreamReader(stream, charset);
                    try {
                        encoded = ReaderUtils.readText(reader);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseHelper.closeFinally(reader, e);
                        }
                    }
                    reader.close();
                } else {
                    encoded = null;
                }
                result = null;
                // The result stays null if reading, decoding or decrypting yields nothing, and
                // that leads to the empty list below.
                if (encoded != null) {
                    String keyAlias = crypto.keyAlias();
                    EncryptedPayload payload = EncryptedPayloads.decode(encoded);
                    if (payload != null) {
                        byte[] bytes = crypto.cipher.decrypt(payload, keyAlias);
                        if (bytes != null) {
                            Charset charset = Charsets.DEFAULT;
                            Checks2.checkNotNull(charset);
                            result = new String(bytes, charset);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                    }
                }
                multipleDraftAdStore = this;
            }
            String json = (String) result;
            // An empty string also gives the empty list, without any parsing.
            if (json != null && json.length() != 0) {
                try {
                    JSONArray array = new JSONArray(json);
                    ImmutableListBuilder newBuilder = ImmutableListBuilder.create();
                    Iterator it = JsonArrays.iterator(array);
                    while (it.hasNext()) {
                        JSONObject object = (JSONObject) it.next();
                        // Exceptions other than JSONException that are thrown here escape the
                        // inner handler and reach the caller.
                        AdDraftHolder draftAd = multipleDraftAdStore.draftAdParser.parse(object);
                        // A draft is kept only if it is under seven days old, that is under 7 ×
                        // 86,400,000 = 604,800,000 ms. A timestamp in the future gives a negative
                        // difference and is kept. Older drafts are dropped from the result, and
                        // the file is not rewritten here.
                        if (System.currentTimeMillis() - draftAd.timestamp < 7 * 86400000L) {
                            newBuilder.add(draftAd);
                        }
                    }
                    return ImmutableListBuilder.build(newBuilder);
                } catch (JSONException e) {
                    ImmutableList empty = ImmutableList.of();
                    Checks2.checkResult(empty);
                    return empty;
                }
            }
            ImmutableList empty = ImmutableList.of();
            Checks2.checkResult(empty);
            return empty;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void clearDraftAd(String lid) {
        ArrayList arrayList = this.draftIds;
        if (arrayList.contains(lid)) {
            arrayList.remove(lid);
        }
        CoroutineScope scope = this.mainScope;
        Coroutines.launch(new MultipleDraftAdStore$clearDraftAd$1(this, null), scope);
    }

    @Override
    public ImmutableList loadDraftAd() {
        // Always throws, so drafts are only available through getDraftAdsFlow.
        throw sneakyThrow(new IllegalAccessException("use loadDraftAdAsync for multiple draft"));
    }

    @Override
    public SharedFlow getDraftAdsFlow() {
        // Returns the same flow instance on every call.
        return this.draftAdsFlow;
    }

    @Override
    public AsyncOperation loadDraftAdLiveData() {
        // Always throws.
        throw IllegalArgs.unsupported("loadDraftAdAsyncLiveData is not implemented");
    }

    @Override
    public void saveDraftAd(AdDraftHolder draftAd) {
        // A save is launched only while config flag 4856 is off; when the flag is on, the call
        // does nothing.
        if (!this.appConfig.abProps.isEnabled(4856)) {
            CoroutineScope scope = this.mainScope;
            Coroutines.launch(new MultipleDraftAdStore$saveDraftAd$1(draftAd, this, null), scope);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is not checked at run time, so the original Throwable is thrown unchanged, and
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
