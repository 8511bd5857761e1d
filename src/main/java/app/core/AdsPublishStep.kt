/*
 * Implements one ResultMapper that works as a numbered step table for an asynchronous ad-creation
 * pipeline. apply switches on opcode, casts firstArg and secondArg to the holder and session that
 * branch expects, and maps the incoming value to the next result. Most branches turn a failed
 * AdResult, Outcome or ResultState into an AdsEvent carrying a step number and a reason code, and
 * on success either store data on the AdSession or start further work. Some branches schedule a
 * later opcode: 20, 25 and 32 pass 19, 26 and 33 to chainStepFallback, while 5 and 6 give opcodes
 * 6 and 7 to Checks2.chainStep. Arguments must match the opcode, because a mismatch fails the
 * unchecked casts.
 */
package app.core

import android.location.Address
import com.lanvedor.adscreation.lwi.ui.settings.AdLocationPickerWithMapsFragment
import com.lanvedor.adscreation.lwi.viewmodel.action.`NativeAdMediaUploader$upload$1`
import com.lanvedor.adscreation.lwi.viewmodel.action.`NativeAdMediaUploader$uploadAdMedia$3`
import com.lanvedor.adscreation.lwi.viewmodel.action.`NativeAdMediaUploader$uploadAdMedia$6`
import com.lanvedor.adscreation.lwi.viewmodel.action.`QplNativeAdMediaUploader$uploadAdMedia$1`
import com.lanvedor.adscreation.lwi.viewmodel.adsettings.caching.`AdMediaUploadCachingAction$uploadAdMedia$1`
import com.lanvedor.adscreation.lwi.viewmodel.request.facebook.`PublishFBPageExecutor$executeLiveData$1`
import com.lanvedor.util.Log
import com.lanvedor.w4y.R
import org.json.JSONException

/**
 * Maps the result of one step of the ad creation flow to the next one; [opcode] selects the step.
 */
open class AdsPublishStep(
    @JvmField var secondArg: Any?,
    @JvmField val opcode: Int,
    @JvmField var firstArg: Any?
) : ResultMapper {

    /**
     * The factory parameters come in the order operation, secondArg, firstArg, opcode, which
     * differs from the constructor order, so callers must not swap the two argument slots.
     */
    companion object {
        /**
         * Builds the step and hands it to OperationChain.attach. chainStepFallback is the same
         * except that it uses OperationChain.pipe.
         */
        @JvmStatic
        fun chainStep(x: AsyncOperation<*>, secondArg: Any?, firstArg: Any?, opcode: Int): AsyncOperation<*> =
            OperationChain.attach(AdsPublishStep(secondArg, opcode, firstArg), x)

        /**
         * Used inside this class by opcodes 20, 25 and 32 to queue opcodes 19, 26 and 33 on the
         * operation they have just started.
         */
        @JvmStatic
        fun chainStepFallback(x: AsyncOperation<*>, secondArg: Any?, firstArg: Any?, opcode: Int): AsyncOperation<*> =
            OperationChain.pipe(AdsPublishStep(secondArg, opcode, firstArg), x)
    }

    /**
     * Returns either a plain value (an AdsEvent, a ProfileEvent, a LocationSuggestion, a
     * FetchSuccess and so on) or a new operation when a branch starts more asynchronous work. A
     * caller must therefore accept both forms. An opcode outside 0..34 reaches the final else
     * branch.
     */
    final override fun apply(value: Any?): Any? {
        when (opcode) {
            // Opcode 0 forwards the draft result and the list held in secondArg to Loader.load and
            // returns whatever that produces.
            0 -> {
                val self = firstArg as Loader
                val it = secondArg as List<*>
                val loaded = value as DraftAdsResult
                return self.load(loaded, it)
            }
            // Opcode 1 re-tags a failure as step 7 and keeps its reason code. On success it takes
            // Checks2.first of the wrapped account items and fetches it for the session. Any other
            // AdResult subtype throws the exception built by IntentUtils.unreachable().
            1 -> {
                val self = firstArg as AdsRepository
                val profileId = secondArg as AdSession
                val event = value as AdResult
                return when (event) {
                    is AdsEvent -> AdsEvent.copyWithCode(event.payload, 7, event.code)
                    is ProfileEvent -> {
                        val items = (event.value as AdAccountWrapper).items
                        self.fetch(Checks2.first(items), profileId)
                    }
                    else -> throw IntentUtils.unreachable()
                }
            }
            // Opcode 2 turns a geocoded Address into a LocationSuggestion for the picked GeoPoint.
            // The third argument is always an empty string.
            2 -> {
                val self = firstArg as AdLocationPickerWithMapsFragment
                val location = secondArg as GeoPoint
                val address = value as Address?

                val result = if (address == null) {
                    val logger = self.viewModel.store.logger
                    val attrs = AnalyticsEvent()
                    attrs.eventSource = logger.source
                    attrs.level = 50
                    attrs.message =
                        "AdLocationPickerWithMapsFragment/createMapLocationItem address is null, fallback to Your current location text"

                    AdsLogger.log(logger, attrs)
                    self.getString(R.string.your_current_location)
                } else {
                    // Only the first address line is used; any further lines of the Address are
                    // ignored.
                    address.getAddressLine(0)
                }
                return LocationSuggestion(location, result, "")
            }
            // Opcode 3 re-tags a failure as step 36. On success it builds a custom-location query
            // for the account and continues with AdPipelineStep opcode 15.
            3 -> {
                val self = firstArg as LocationParamsHolder
                val location = secondArg as GeoPoint
                val event = value as AdResult
                if (event is AdsEvent) {
                    return AdsEvent.copyWithCode(event.payload, 36, event.code)
                }
                if (event !is ProfileEvent) {
                    throw IntentUtils.unreachable()
                }
                val parser = self.parser
                // ProfileEvent.valueOf extracts the success value, which must be an AdAccount, or
                // the cast fails.
                val info = ProfileEvent.valueOf(event) as AdAccount<*>

                val op =
                    try {
                        val http = GraphRequestHelper()
                        GraphRequestHelper.attachAccount(info, parser.graphQlClient, http)
                        val body = GraphRequestHelper.buildRoot(http, 6244580892320936L)
                        val payload = ViewFinder2.newJsonArray()
                        val json = IntentUtils.newJsonObject()
                        // The key starts with "(" and is followed by latitude, the separator from
                        // CollectionUtils.appendSeparator, and longitude. For example, lat 12.5
                        // and lng 3.25 give "(12.5", then the separator, then "3.25".
                        val builder = ViewFinder2.newStringBuilder("(")
                        builder.append(location.lat)
                        CollectionUtils.appendSeparator(builder)
                        val key = CommonUtils.toStringOf(builder.append(location.lng))
                        json.put("key", key)
                        json.put("type", "CUSTOM_LOCATION")
                        payload.put(json)
                        GraphRequestHelper.addQuery(http, parser, payload, "query", body)
                        val req = GraphRequestHelper.execute(parser.parserContext, http)
                        parser.responseHelper.parse(req, null)
                    } catch (ignore: JSONException) {
                        DismissAction.fromException(ignore, 30)
                    }
                // The parsed response or the DismissAction is passed on the same way in both
                // cases, so AdPipelineStep opcode 15 must handle both.
                return OperationChain.attach(AdPipelineStep(self, 15), op)
            }
            4 -> {
                val self = firstArg as BcHolder
                val last = secondArg as OfHolder
                val event = value as AdResult

                // Throughout this mapper, state 1 marks success. Branches cast state-1 values to
                // ProfileEvent, NavigateAction or Completion, and cast all other values to
                // AdsEvent, DismissAction or ErrorWrap. A failure here is re-tagged as step 17 and
                // keeps its code.
                if (event.state != 1) {
                    val failed = event as AdsEvent
                    return AdsEvent.copyWithCode(failed.payload, 17, failed.code)
                }
                val name = ((event as ProfileEvent).value as AdAccount<*>).name
                // The account name from the success value goes into the third argument. The other
                // arguments come from the three fields of the OfHolder, with null in the second
                // position.
                return self.helper.build(last.first, null, name, last.second, last.third)
            }
            // Opcode 5 sends a failure through failure(), which re-tags it as step 27. On success
            // it fetches with a null second argument and false, then hands the operation to
            // Checks2.chainStep with opcode 6, the same session and the same holder.
            5 -> {
                val self = firstArg as CmHolder
                val session = secondArg as AdSession
                val activated = value as AdResult
                return when (activated) {
                    is AdsEvent -> failure(activated)
                    is ProfileEvent ->
                        Checks2.chainStep(self.first.fetch(session, null, false), session, self, 6)
                    else -> throw IntentUtils.unreachable()
                }
            }
            // Opcode 6 handles the fetch started by opcode 5. On success the value is the page id
            // string, and the session's account must be non-null before its id is read.
            6 -> {
                val self = firstArg as CmHolder
                val profileId = secondArg as AdSession
                val account = value as AdResult
                return when (account) {
                    is AdsEvent -> failure(account)
                    is ProfileEvent -> {
                        val executor = self.second
                        val pageId = ProfileEvent.valueOf(account) as String
                        val repo = profileId.account
                        StateChecks.ensureNotNull(repo)
                        val id = repo.id
                        StateChecks.ensureNotNull(repo)
                        // The access token: the page login's, kept on the session's account info.
                        val name = profileId.accountInfo.userCredential.value
                        // Runs the page-publishing executor as live data with page id, account id
                        // and token, and hands it to opcode 7 with the same session and holder.
                        Checks2.chainStep(
                            CoroutineEnv.liveDataOf(
                                `PublishFBPageExecutor$executeLiveData$1`(executor, null, pageId, id, name, null)
                            ),
                            profileId,
                            self,
                            7
                        )
                    }
                    else -> throw IntentUtils.unreachable()
                }
            }
            // Opcode 7 checks the publish outcome. Only a NavigateAction whose PageStatus is
            // visible succeeds: that status is stored in the session's cache store and returned.
            7 -> {
                val profileId = secondArg as AdSession
                val outcome = value as Outcome
                val error: Exception?
                if (outcome is DismissAction) {
                    error = outcome.error
                } else {
                    if (outcome !is NavigateAction) {
                        throw IntentUtils.unreachable()
                    }
                    val info = outcome.value
                    if ((info as PageStatus).visible) {
                        profileId.stores.cache.put(info)
                        return ViewFinder2.wrap(ProfileEvent.of(info))
                    }
                    // An outcome that completed but is not visible counts as a failure without an
                    // error payload, so it shares the step 27, code 36 result with a
                    // DismissAction.
                    error = null
                }
                // Every exit of this branch goes through ViewFinder2.wrap, so success and failure
                // come back in the same shape.
                return ViewFinder2.wrap(AdsEvent.of(error, 27, 36))
            }
            // Opcode 8 requires a current page id from the provider. Without one, the branch
            // returns step 35, code 20 with no payload, whatever the incoming event was.
            8 -> {
                val self = firstArg as CnHolder
                val last = secondArg as AdSession
                val event = value as AdResult

                val pageId = self.provider.currentPageId()
                val failed: AdsEvent
                if (pageId != null) {
                    // With a page id and a successful event, it queries boostingStatus for the
                    // listed status values, using the session's account.
                    if (event.state == 1) {
                        val ref = AdSession.accountOf(last)
                        val helper = self.helper

                        val op =
                            try {
                                val list = ViewFinder2.newJsonArray()
                                list.put("EXTENDABLE")
                                list.put("ACTIVE")
                                list.put("SCHEDULED")
                                list.put("FINISHED")
                                list.put("PAUSED")
                                list.put("LIMITED_DELIVERY")
                                val param = IntentUtils.newJsonObject()
                                param.put("pageID", pageId)
                                val http = GraphRequestHelper.create(list, "boostingStatus", param)
                                GraphRequestHelper.attachAccount(ref, helper.graphQlClient, http)
                                GraphRequestHelper.addFields(http, helper, param, 9263826877022465L)
                                val req = GraphRequestHelper.execute(helper.parserContext, http)
                                helper.responseHelper.parse(req, null)
                            } catch (ignore: JSONException) {
                                // A JSONException becomes a DismissAction with 29. Either result
                                // then continues in AdPipelineStep opcode 16.
                                DismissAction.fromException(ignore, 29)
                            }
                        return AdPipelineStep.chain(op, self, 16)
                    }
                    // A failed incoming event with a page id present keeps its payload and code
                    // under step 35.
                    val previous = event as AdsEvent
                    failed = AdsEvent.of(previous.payload, 35, previous.code)
                } else {
                    failed = AdsEvent.of(null, 35, 20)
                }
                return ViewFinder2.wrap(failed)
            }
            // Opcode 9 passes a failure's code and payload through as step 32. On success it runs
            // a traced query only when the session account has status 2.
            9 -> {
                val self = firstArg as IyHolder
                val trace = secondArg as PerfTraceImpl
                val event = value as AdResult

                val profile = self.session
                val code: Int
                val error: Exception?
                if (event is AdsEvent) {
                    code = event.code
                    error = event.payload
                } else {
                    if (event !is ProfileEvent) {
                        throw IntentUtils.unreachable()
                    }
                    val info = profile.account
                    StateChecks.ensureNotNull(info)
                    // The session account must be non-null here, or StateChecks.ensureNotNull
                    // stops the step.
                    if (info.status == 2) {
                        StateChecks.ensureNotNull(info)
                        val parser = self.parser

                        val op =
                            try {
                                val http = GraphRequestHelper()
                                GraphRequestHelper.attachAccount(info, parser.graphQlClient, http)
                                http.body = GraphRequestHelper.buildRoot(http, 5901749669941287L)
                                http.holder = parser
                                val req = GraphRequestHelper.execute(parser.parserContext, http)
                                // The PerfTraceImpl from secondArg is given to the parser here, so
                                // this response is recorded on that trace. Opcode 3 passes null
                                // instead.
                                parser.responseHelper.parse(req, trace)
                            } catch (ignore: JSONException) {
                                // A JSONException becomes a DismissAction with 26, and either
                                // result continues in AdPipelineStep opcode 17.
                                DismissAction.fromException(ignore, 26)
                            }
                        return AdPipelineStep.chain(op, self, 17)
                    }
                    // Any account status other than 2 ends the step with code 44 and no error,
                    // sent out as step 32 at the end of the branch.
                    code = 44
                    error = null
                }
                return AdsEvent.copyWithCode(error, 32, code)
            }
            // Opcode 10 maps a ResultState. ErrorWrap gives step 19, code 24. Completion is stored
            // through the session's provider store by ProfileEvent.ofCached. Any other subtype
            // throws ErrorFactory.create().
            10 -> {
                val profileId = secondArg as AdSession
                val res = value as ResultState

                if (res is ErrorWrap) {
                    return AdsEvent.of(res.error, 19, 24)
                }
                if (res !is Completion) {
                    throw ErrorFactory.create()
                }
                return ProfileEvent.ofCached(profileId.stores.provider, res.value)
            }
            // Opcode 11 handles the onboarding result. A transport error gives step 20, code 25.
            // OnboardSuccess starts the helper for the session and pipes it into AdTripleStep
            // opcode 1 with the success value, the holder and the session.
            11 -> {
                val self = firstArg as BdHolder
                val profileId = secondArg as AdSession
                val ev = value as ResultState

                if (ev is ErrorWrap) {
                    return ViewFinder2.wrap(AdsEvent.of(ev.error, 20, 25))
                }
                if (ev !is Completion) {
                    throw ErrorFactory.create()
                }
                val b = ev.value as OnboardResult
                if (b is OnboardSuccess) {
                    val op = self.helper.start(profileId)
                    return OperationChain.pipe(AdTripleStep(b, self, profileId, 1), op)
                }
                if (b !is OnboardFailure) {
                    throw ErrorFactory.create()
                }
                val lr = b.reason
                // OnboardFailure reasons map to codes as follows: "Ineligible" gives 27,
                // "RecoveryRequired" gives 28, and anything else gives 25. For example,
                // "RecoveryRequired" stores b.value as profileId.recovery and returns
                // AdsEvent(null, 20, 28).
                val reason =
                    if (lr == "Ineligible") {
                        27
                    } else if (lr == "RecoveryRequired") {
                        profileId.recovery = b.value
                        28
                    } else {
                        25
                    }
                return ViewFinder2.wrap(AdsEvent.of(null, 20, reason))
            }
            // Opcode 12 caches a successful ad group spec payload in the session's groups store. A
            // DismissAction becomes step 37, code 50, and both outcomes are logged.
            12 -> {
                val profileId = secondArg as AdSession
                val menu = value as Outcome

                val cache = profileId.stores.groups

                if (menu is NavigateAction) {
                    Log.i("AdGroupSpecsCachingAction/load - ad group specs success")
                    return ProfileEvent.ofCached(cache, NavigateAction.payloadOf(menu))
                }
                if (menu !is DismissAction) {
                    throw IntentUtils.unreachable()
                }
                Log.i("AdGroupSpecsCachingAction/load - ad group specs error")
                return AdsEvent.of(menu.error, 37, 50)
            }
            // Opcode 13 uploads the selected media. An empty list clears the session's draft store
            // and returns step 9, code 13 without starting any upload or trace mark.
            13 -> {
                val self = firstArg as AdMediaUploadCachingAction
                val profile = secondArg as AdSession
                val mediaList = value as List<*>

                if (mediaList.isEmpty()) {
                    profile.stores.draft.clear()
                    return AdsEvent.copyWithCode(null, 9, 13)
                }
                val qplUploader = self.uploader
                val qplLogger = qplUploader.qplLogger
                val marker = qplLogger.marker
                val trace = qplLogger.trace
                // The start point is marked before sizes are measured, so the time spent on file
                // length lookups falls inside the traced span.
                marker.markPoint(trace, "media_upload_start")

                // The type is SINGLE_IMAGE or SINGLE_VIDEO only for a one-item list. Several items
                // with at least one image give MULTIPLE_IMAGES. Other mixes, such as two videos,
                // give null, and toString on null produces the text "null".
                val uploadType =
                    if (mediaList.size == 1 && mediaList[0] is ImageMediaFile) {
                        MediaUploadType.SINGLE_IMAGE
                    } else if (mediaList.size == 1 && mediaList[0] is VideoMediaFile) {
                        MediaUploadType.SINGLE_VIDEO
                    } else if (mediaList.any { it is ImageMediaFile }) {
                        MediaUploadType.MULTIPLE_IMAGES
                    } else {
                        null
                    }
                val typeName = uploadType.toString()

                // File sizes in bytes, reported to QPL in megabytes
                val sizes = CollectionFactory.newListFor(mediaList)
                for (media in mediaList) {
                    // File.length() returns 0 for a file that does not exist, so such a file
                    // counts as 0 bytes and can become the minimum.
                    Boxing.addLong(sizes, (media as MediaFile).file().length())
                }
                val smallest = Aggregates.minValue(sizes) as Number?
                var maxMb = 0.0
                // Sizes are converted from bytes to megabytes by dividing by 1024 twice before
                // rounding. For example, 3,145,728 bytes gives 3.0.
                val minMb =
                    if (smallest != null) {
                        val bytes = smallest.toLong().toDouble()
                        val kb = 1024.0
                        UploadQplLogger.roundMb(bytes / kb / kb)
                    } else {
                        0.0
                    }
                val largest = Aggregates.maxValue(sizes) as Number?
                if (largest != null) {
                    val bytes = largest.toLong().toDouble()
                    val kb = 1024.0
                    maxMb = UploadQplLogger.roundMb(bytes / kb / kb)
                }
                // Computes the average by hand. Sizes of 1,048,576 and 3,145,728 bytes give a
                // total of 4,194,304, divided by a count of 2, which yields 2.0 MB. The NaN case
                // applies only to a zero count, and the empty-list exit above prevents that here.
                var total = 0.0
                var count = 0
                for (size in sizes) {
                    total += Numbers.toLong(size).toDouble()
                    // Throws if the count wraps past Int.MAX_VALUE.
                    if (++count < 0) {
                        CollectionErrors.throwCountOverflow()
                        throw CommonUtils.overflowError()
                    }
                }
                val kb = 1024.0
                val averageMb = UploadQplLogger.roundMb((if (count == 0) Double.NaN else total / count) / kb / kb)
                mediaList.size
                // The upload type is always annotated. The count and size annotations are added
                // only when flag 4698 is enabled.
                marker.annotate(trace, "MEDIA_UPLOAD_TYPE", typeName)
                if (qplLogger.config.flags.isEnabled(4698)) {
                    marker.annotate(trace, "media_upload_count", mediaList.size.toString())
                    marker.annotate(trace, "min_media_upload_size_mb", minMb.toString())
                    marker.annotate(trace, "max_media_upload_size_mb", maxMb.toString())
                    marker.annotate(trace, "average_media_upload_size_mb", averageMb.toString())
                }

                val uploader: NativeAdMediaUploader = qplUploader.mediaUploader
                // The shared result map starts with every media key mapped to null. Because it is
                // a hash map, two media with the same key share one entry.
                val results = IntentUtils.newHashMap()
                for (media in mediaList) {
                    results.put((media as MediaFile).key(), null)
                }
                val uploads = CollectionFactory.newListFor(mediaList)
                // Each media file gets its own upload flow on the uploader's IO context. The flows
                // are then merged and also run on that context.
                for (media in mediaList as List<MediaFile>) {
                    val upload = Flows.fromBlock(`NativeAdMediaUploader$upload$1`(media, uploader, null))
                    uploads.add(FlowContexts.runOn(uploader.ioContext, upload))
                }
                val context = CoroutineEnv.EMPTY
                val overflow = OverflowPolicy.SUSPEND
                val merged = MergedFlow(uploads, context, overflow, -2)
                val mergedOnContext = FlowContexts.runOn(uploader.ioContext, merged)
                val onUpload = `NativeAdMediaUploader$uploadAdMedia$3`(uploader, results, null)
                // The stages wrap each other from the inside out. The per-upload callback comes
                // first, then two UploadFlowStep stages over the same results map, then
                // CatchingFlow with the error handler, then the performance logging step, then the
                // caching step, then map step 7, and finally UploadFlowStep 5 with the session.
                // Reordering them changes which stage sees which errors.
                val collected = FlowStep(mergedOnContext, 3, onUpload)
                val firstStep = UploadFlowStep(results, uploader, collected, 1)
                val secondStep = UploadFlowStep(results, uploader, firstStep, 2)
                val onError = `NativeAdMediaUploader$uploadAdMedia$6`(null)
                val catching = CatchingFlow(null, onError, secondStep)
                val wrapped = FlowWrapper(catching)
                val qplStep = `QplNativeAdMediaUploader$uploadAdMedia$1`(qplUploader, null)
                val withQpl = FlowStep(wrapped, 3, qplStep)
                val cachingStep = `AdMediaUploadCachingAction$uploadAdMedia$1`(profile, self, null)
                val withCaching = FlowStep(withQpl, 3, cachingStep)
                val mapped = FlowMapStep(withCaching, 7)
                return FlowLiveData.from(context, UploadFlowStep(profile, self, mapped, 5))
            }
            // Opcode 14 passes a failure's code and payload through as step 9. On success it
            // starts the upload action only when profile.isReady() is true.
            14 -> {
                val self = firstArg as AdMediaUploadCachingAction
                val profile = secondArg as AdSession
                val event = value as AdResult

                val code: Int
                val error: Exception?
                if (event is AdsEvent) {
                    code = event.code
                    error = event.payload
                } else {
                    if (event !is ProfileEvent) {
                        throw IntentUtils.unreachable()
                    }
                    if (profile.isReady()) {
                        return self.run(profile)
                    }
                    // A session that is not ready ends the step with code 2 and no error, also
                    // under step 9.
                    code = 2
                    error = null
                }
                return AdsEvent.copyWithCode(error, 9, code)
            }
            // Opcode 15 fails with AdResult.failed(error, 4, 8) on a non-success outcome.
            // Otherwise it stores the media spec through the session's media store.
            15 -> {
                val self = secondArg as AdSession
                val result = value as Outcome

                if (result.state != 1) {
                    return AdResult.failed((result as DismissAction).error, 4, 8)
                }
                val mediaSpec = (result as NavigateAction).value
                return ProfileEvent.ofCached(self.stores.media, mediaSpec)
            }
            // Opcode 16 copies a successful MediaSpec onto the session. Both paths return the
            // incoming result unchanged, so this step only adds a side effect.
            16 -> {
                val profile = secondArg as AdSession
                val prev = value as AdResult

                if (prev is ProfileEvent) {
                    profile.setMedia(prev.value as MediaSpec)
                    return prev
                }
                return prev
            }
            // Opcode 17 does not inspect the value. It loads from the holder's source for the
            // session and pipes that into AdTripleStep opcode 6, carrying the previous value
            // along.
            17 -> {
                val self = firstArg as QoHolder
                val profileId = secondArg as AdSession

                val op = self.source.load(profileId)
                return OperationChain.pipe(AdTripleStep(profileId, self, value, 6), op)
            }
            // Opcode 18 fails as step 10, code 14. On success it stores the upload id on the
            // session and clears the holder before returning it, both paths wrapped through
            // ViewFinder2.wrap.
            18 -> {
                val self = firstArg as IqHolder
                val profileId = secondArg as AdSession
                val menu = value as Outcome

                if (menu.state != 1) {
                    return ViewFinder2.wrap(AdResult.failed((menu as DismissAction).error, 10, 14))
                }
                val uploadId = ((menu as NavigateAction).value as UploadIdResponse).value
                profileId.uploadId = uploadId
                self.holder.clear()
                return ViewFinder2.wrap(ProfileEvent.of(uploadId))
            }
            // Opcode 19 reads the reach loader's result from opcode 20. Failure gives step 3, code
            // 6. Success sets placement and hasPlacement together, so the two session fields stay
            // consistent.
            19 -> {
                val session = secondArg as AdSession
                val ev = value as ResultState
                if (ev.state != 1) {
                    return AdResult.failed((ev as ErrorWrap).error, 3, 6)
                }
                val placement = (ev as Completion).value as NAdPlacement
                session.placement = placement
                session.hasPlacement = true
                return ProfileEvent.of(placement)
            }
            // Opcode 20 re-tags a failure as step 3 and keeps its code. On success it builds and
            // sends an estimated-reach request from the session settings, then hands the loader's
            // context to opcode 19.
            20 -> {
                val ir = firstArg as IrHolder
                val profile = secondArg as AdSession
                val ev = value as AdResult

                if (ev.state != 1) {
                    val failed = ev as AdsEvent
                    return AdsEvent.copyWithCode(failed.payload, 3, failed.code)
                }
                val res = ir.holder.get() as ReachLoader
                val info = AdSession.settingsOf(profile)

                try {
                    val request = CwBuilder.create("parameters")
                    val pl = info.placements
                    // A publisher_platforms entry is added once for each enabled placement, so
                    // with both flags off the request has no platform entry at all.
                    if (pl.facebook) {
                        val s = CwBuilder.create("publisher_platforms")
                        CwBuilder.put(s, "value", "FACEBOOK")
                        CwBuilder.add(s, request)
                    }
                    if (pl.instagram) {
                        val s = CwBuilder.create("publisher_platforms")
                        CwBuilder.put(s, "value", "INSTAGRAM")
                        CwBuilder.add(s, request)
                    }

                    val currency = CwBuilder.create("currency")
                    CwBuilder.put(currency, "value", info.currency)
                    CwBuilder.add(currency, request)

                    val targetSpec = CwBuilder.create("target_spec")
                    val age = CwBuilder.create("age")
                    val spec = info.target.spec
                    CwBuilder.putLong(age, "min", spec.minAge)
                    CwBuilder.putLong(age, "max", spec.maxAge)
                    CwBuilder.add(age, targetSpec)

                    val gender = CwBuilder.create("gender")
                    // Gender codes map as follows: 0 is "all", 1 is "male" and 2 is "female". Any
                    // other code throws, and the catch below reports it instead of letting it
                    // escape.
                    val genderValue =
                        when (spec.gender) {
                            0 -> "all"
                            1 -> "male"
                            2 -> "female"
                            else -> throw CollectionUtils.illegalArgument("gender Argument not supported")
                        }
                    CwBuilder.put(gender, "value", genderValue)
                    CwBuilder.add(gender, targetSpec)

                    val geoLocation = CwBuilder.create("geo_location")
                    val geo = spec.geo

                    val countries = geo.countries
                    // Each geo section is built only from a non-empty source list. An empty list
                    // yields null, and that section is left out.
                    val countriesNode =
                        if (!countries.isEmpty()) {
                            val node = CwBuilder.create("countries")
                            val iterator = countries.iterator()
                            while (iterator.hasNext()) {
                                val country = iterator.next() as Country
                                val child = CwBuilder.create("country")
                                CwBuilder.put(child, "iso_code", country.code)
                                CwBuilder.add(child, node)
                            }
                            node.build()
                        } else {
                            null
                        }

                    val cities = geo.cities
                    val citiesNode =
                        if (!cities.isEmpty()) {
                            val node = CwBuilder.create("custom_cities")
                            val iterator = cities.iterator()
                            while (iterator.hasNext()) {
                                val city = iterator.next() as CustomCity
                                val child = CwBuilder.create("custom_city")
                                CwBuilder.put(child, "key", city.key)
                                CwBuilder.put(child, "radius", city.radius.toString())
                                CwBuilder.put(child, "distance_unit", city.unit)
                                CwBuilder.add(child, node)
                            }
                            node.build()
                        } else {
                            null
                        }

                    val customLocations = geo.customLocations
                    val customLocationsNode =
                        if (!customLocations.isEmpty()) {
                            val node = CwBuilder.create("custom_locations")
                            val iterator = customLocations.iterator()
                            while (iterator.hasNext()) {
                                val t = iterator.next() as CustomLocation
                                val latitude = t.latitude
                                // Locations missing a coordinate are skipped
                                if (latitude == null || t.longitude == null) {
                                    continue
                                }
                                val child = CwBuilder.create("custom_location")
                                CwBuilder.put(child, "latitude", latitude.toString())
                                CwBuilder.put(child, "longitude", t.longitude.toString())
                                CwBuilder.put(child, "radius", t.radius.toString())
                                CwBuilder.put(child, "distance_unit", t.unit)
                                CwBuilder.add(child, node)
                            }
                            node.build()
                        } else {
                            null
                        }

                    val regions = geo.regions
                    val regionsNode =
                        if (!regions.isEmpty()) {
                            val node = CwBuilder.create("regions")
                            val iterator = regions.iterator()
                            while (iterator.hasNext()) {
                                val region = iterator.next() as Region
                                val child = CwBuilder.create("region")
                                val key = region.key
                                child.addKey(KeyValue("key", key))
                                CwBuilder.add(child, node)
                            }
                            node.build()
                        } else {
                            null
                        }

                    val zips = geo.zips
                    val zipsNode =
                        if (!zips.isEmpty()) {
                            val node = CwBuilder.create("zips")
                            val iterator = zips.iterator()
                            while (iterator.hasNext()) {
                                val zip = iterator.next() as Zip
                                val child = CwBuilder.create("zip")
                                CwBuilder.put(child, "key", zip.key)
                                CwBuilder.add(child, node)
                            }
                            node.build()
                        } else {
                            null
                        }

                    val neighborhoods = geo.neighborhoods
                    val neighborhoodsNode =
                        if (!neighborhoods.isEmpty()) {
                            val node = CwBuilder.create("neighborhoods")
                            val iterator = neighborhoods.iterator()
                            while (iterator.hasNext()) {
                                val neighborhood = iterator.next() as Neighborhood
                                val child = CwBuilder.create("neighborhood")
                                CwBuilder.put(child, "key", neighborhood.key)
                                CwBuilder.add(child, node)
                            }
                            node.build()
                        } else {
                            null
                        }

                    // Sections are attached in a fixed order: countries, regions, cities, custom
                    // locations, zips, neighborhoods. This is not the order in which they were
                    // built above.
                    if (countriesNode != null) {
                        geoLocation.addChild(countriesNode)
                    }
                    if (regionsNode != null) {
                        geoLocation.addChild(regionsNode)
                    }
                    if (citiesNode != null) {
                        geoLocation.addChild(citiesNode)
                    }
                    if (customLocationsNode != null) {
                        geoLocation.addChild(customLocationsNode)
                    }
                    if (zipsNode != null) {
                        geoLocation.addChild(zipsNode)
                    }
                    if (neighborhoodsNode != null) {
                        geoLocation.addChild(neighborhoodsNode)
                    }

                    val geoNode = geoLocation.build()
                    val children = geoNode.children
                    // A geo_location with no sections throws an IllegalStateException, which the
                    // catch below reports through ErrorWrap.report.
                    if (children == null || children.isEmpty()) {
                        throw StateErrors.illegalState(
                            "EstimatedReachLoader/getGeolocationNode Empty location on client! Null country, region, city, custom location and neighbourhood"
                        )
                    }

                    targetSpec.addChild(geoNode)
                    CwBuilder.add(targetSpec, request)

                    val identity: CwBuilder
                    val identityType: String
                    // Both branches create an ads_identity node; only the type value chosen by
                    // res.identity differs.
                    if (res.identity.isWhatsApp()) {
                        identity = CwBuilder.create("ads_identity")
                        identityType = "whatsapp"
                    } else {
                        identity = CwBuilder.create("ads_identity")
                        identityType = "page"
                    }
                    CwBuilder.put(identity, "type", identityType)
                    CwBuilder.add(identity, request)

                    val parameters = request.build()
                    val account = res.account
                    val id = account.id()
                    val root = CwBuilder.root()
                    CwBuilder.put(root, "id", id)
                    CwBuilder.putString(root, "type", "get")
                    Graph.setVersion(root, "68")
                    root.addChild(parameters)

                    // When account.send returns false, res.cancel is called with the same account
                    // id.
                    if (!account.send(res, root.build(), id, 312, 5000L)) {
                        res.cancel(id)
                    }
                } catch (e: Exception) {
                    ErrorWrap.report(res.context, e)
                }

                // The result of the send, or of the reported error, reaches opcode 19 through the
                // loader's context operation.
                return chainStepFallback(res.context, profile, ir, 19)
            }
            // Opcode 21 caches a successful payload in the session's cache store, and a
            // DismissAction becomes AdResult.failed(error, 23, 30).
            21 -> {
                val ev = secondArg as AdSession
                val res = value as Outcome

                val cache = ev.stores.cache
                if (res is NavigateAction) {
                    return ProfileEvent.ofCached(cache, NavigateAction.payloadOf(res))
                }
                if (res !is DismissAction) {
                    throw IntentUtils.unreachable()
                }
                return AdResult.failed(res.error, 23, 30)
            }
            // Opcode 22 clears pendingRequest before looking at the result, so it is null after
            // both success and failure. A Completion must hold an AdAccountInfo, which becomes the
            // session's settings.
            22 -> {
                val self = secondArg as AdSession
                val result = value as ResultState
                self.pendingRequest = null
                if (result is ErrorWrap) {
                    return AdResult.failed(result.error, 5, 9)
                }
                if (result !is Completion) {
                    throw ErrorFactory.create()
                }
                val gh = result.value
                self.setSettings(gh as AdAccountInfo)
                return ProfileEvent.of(gh)
            }
            // Opcode 23 chooses between ending the flow and running self.next.
            23 -> {
                val self = firstArg as JsHolder
                val profile = secondArg as AdSession
                val event = value as AdResult

                // A failure ends as step 26 with its code when that code is among those collected
                // in the set, or when flag 4275 is disabled. Otherwise it falls through to
                // self.next.run without a reset.
                if (event.state != 1) {
                    val ev = event as AdsEvent
                    val codes = arrayOfNulls<Int>(2)
                    CommonUtils.setFirst(codes, 49)
                    CommonUtils.setAt(codes, 2, 1)
                    val set = CollectionBuilders.setOfValues(codes)
                    val code = ev.code
                    if (CollectionUtils.containsInt(set, code) || !self.holder.flags.isEnabled(4275)) {
                        return AdsEvent.copyWithCode(ev.payload, 26, code)
                    }
                } else {
                    // On success with flag 4276 disabled, the event is returned wrapped. With the
                    // flag enabled, the session is reset first and self.next runs.
                    if (!self.holder.flags.isEnabled(4276)) {
                        return ViewFinder2.wrap(event)
                    }
                    profile.reset()
                }
                return self.next.run(profile)
            }
            // Opcode 24 fails as step 22, code 29. On success it puts the email into the session's
            // emailState and persists emailState.value() under the email-provided key.
            24 -> {
                val self = firstArg as CqHolder
                val profileId = secondArg as AdSession
                val result = value as Outcome
                if (result.state != 1) {
                    return AdsEvent.of((result as DismissAction).error, 22, 29)
                }
                val email = NavigateAction.payloadOf(result)
                val emailState = profileId.stores.emailState
                emailState.put(email)
                self.holder.putString("wa_ad_account_email_provided", emailState.value())
                return ProfileEvent.of(email)
            }
            // Opcode 25 fails as step 24, code 31. An EmailSentResult clears the session's pending
            // value and runs self.session, piping to opcode 26 with the sent result as secondArg.
            25 -> {
                val self = firstArg as IsHolder
                val profileId = secondArg as AdSession
                val result = value as Outcome
                if (result.state != 1) {
                    return ViewFinder2.wrap(AdsEvent.of((result as DismissAction).error, 24, 31))
                }
                val emailResult = NavigateAction.payloadOf(result) as EmailResult
                if (emailResult is EmailSentResult) {
                    profileId.pending = null
                    return chainStepFallback(self.session.run(profileId), emailResult, self, 26)
                }
                if (emailResult !is EmailFailureResult) {
                    throw ErrorFactory.create()
                }
                // An EmailFailureResult whose reason is "EMAIL_ALREADY_EXISTS" gets code 45. Every
                // other reason gets 31.
                val reason = if (emailResult.reason == "EMAIL_ALREADY_EXISTS") 45 else 31
                return ViewFinder2.wrap(AdsEvent.of(null, 24, reason))
            }
            // Opcode 26 re-tags a failure as step 21. On success it returns the EmailSentResult
            // from opcode 25, not the value of the run that just finished.
            26 -> {
                val sent = secondArg
                val result = value as AdResult

                if (result is AdsEvent) {
                    return AdsEvent.of(result.payload, 21, result.code)
                }
                if (result !is ProfileEvent) {
                    throw IntentUtils.unreachable()
                }
                return ProfileEvent.of(sent)
            }
            // Opcode 27 checks the nonce verification. On success it stores a NonceWrapper in
            // emailState and persists it under the same key as opcode 24, replacing the stored
            // email value.
            27 -> {
                val self = firstArg as BfHolder
                val profile = secondArg as AdSession
                val menu = value as Outcome
                val error: Exception?
                if (menu.state == 1) {
                    val response = NavigateAction.payloadOf(menu) as VerifyNonceResponse
                    if (response.success) {
                        val emailState = profile.stores.emailState
                        emailState.put(NonceWrapper(response.nonce))
                        self.holder.putString("wa_ad_account_email_provided", emailState.value())
                        return ProfileEvent.of(response)
                    }
                    // A response that reports no success maps its reason to a code:
                    // "INVALID_OR_EXPIRED_NONCE" gives 33, "TOO_MANY_ATTEMPTS" gives 34, and any
                    // other reason gives 32 with no error. A failed outcome also gives 32, with
                    // its error.
                    val reason = response.reason
                    if (reason == "INVALID_OR_EXPIRED_NONCE") {
                        return AdsEvent.of(null, 25, 33)
                    }
                    if (reason == "TOO_MANY_ATTEMPTS") {
                        return AdsEvent.of(null, 25, 34)
                    }
                    error = null
                } else {
                    error = (menu as DismissAction).error
                }
                return AdsEvent.of(error, 25, 32)
            }
            // Opcode 28 fails with AdResult.failed(error, 41, 51). On success it stores the
            // DraftResult's inner value on the session but returns the whole DraftResult.
            28 -> {
                val self = secondArg as AdSession
                val outcome = value as Outcome

                if (outcome is DismissAction) {
                    return AdResult.failed(outcome.error, 41, 51)
                }
                if (outcome !is NavigateAction) {
                    throw IntentUtils.unreachable()
                }
                val gh = outcome.value
                self.result = (gh as DraftResult).value
                return ProfileEvent.of(gh)
            }
            // Opcode 29 stores a non-null token as the session's pending value. A null token gives
            // step 21, code 42.
            29 -> {
                val session = secondArg as AdSession
                val token = value as String?

                val result = if (token != null) {
                    session.pending = token
                    ProfileEvent.of(token)
                } else {
                    AdsEvent.of(null, 21, 42)
                }
                return ViewFinder2.wrap(result)
            }
            // Opcode 30 re-tags a failure as step 21. On success it requires session.pending to be
            // set, as opcode 29 does, or the !! throws NullPointerException.
            30 -> {
                val self = firstArg as MrHolder
                val session = secondArg as AdSession
                val event = value as AdResult

                if (event.state != 1) {
                    val ev = event as AdsEvent
                    return AdsEvent.copyWithCode(ev.payload, 21, ev.code)
                }
                val ref = session.pending!!
                return self.run(session, ref)
            }
            // Opcode 31 maps errors by type: ServerError gives 40, NetworkError gives 41, and any
            // other error gives 26, all under step 21.
            31 -> {
                val self = firstArg as MrHolder
                val profileId = secondArg as AdSession
                val res = value as ResultState

                if (res is ErrorWrap) {
                    val error = res.error
                    val reason =
                        when (error) {
                            is ServerError -> 40
                            is NetworkError -> 41
                            else -> 26
                        }
                    return AdsEvent.of(error, 21, reason)
                }
                if (res !is Completion) {
                    throw ErrorFactory.create()
                }
                val result = res.value
                val account = result as AdAccount<*>
                // The account is set on the session before persisting, so it stays set even when
                // serialization fails.
                profileId.setAccount(account)
                val service = self.service
                try {
                    // Stores the account's JSON text through the holder's service under the token
                    // key. A JSONException only skips this write, and the branch still returns
                    // success.
                    service.putToken("whatsapp_ad_account_token", account.toJson().toString())
                } catch (e: JSONException) {
                    // The token is not stored when it cannot be serialized
                }
                return ProfileEvent.of(result)
            }
            // Opcode 32 fails as step 40, code 52 through ViewFinder2.wrap. On success it runs the
            // holder's source for the session and pipes to opcode 33 with the payload as
            // secondArg.
            32 -> {
                val self = firstArg as NHolder
                val it = secondArg as AdSession
                val outcome = value as Outcome

                if (outcome.state != 1) {
                    return ViewFinder2.wrap(AdResult.failed((outcome as DismissAction).error, 40, 52))
                }
                val payload = NavigateAction.payloadOf(outcome)
                return chainStepFallback(self.source.run(it), payload, self, 33)
            }
            // Opcode 33 expects the payload from opcode 32 as a PwHolder. A failure is rebuilt
            // with its own step and code, unchanged.
            33 -> {
                val self = firstArg as NHolder
                val it = secondArg as PwHolder
                val result = value as AdResult
                if (result.state != 1) {
                    val ev = result as AdsEvent
                    return AdsEvent.of(ev.payload, ev.step, ev.code)
                }
                val b = (ProfileEvent.valueOf(result) as AdAccountInfo).toBuilder()
                b.id = it.id
                val kr = it.identity
                // Rebuilds the account info with the payload's id, identity, owner and currency.
                // The identity must have a name, or Failures.missingName() is thrown before the
                // holder is updated.
                b.name = kr.name ?: throw Failures.missingName()
                b.ownerName = it.owner
                b.identity = kr
                b.currency = it.currency
                val n = b.build()
                self.holder.update(n)
                return ProfileEvent.of(it)
            }
            // Opcode 34 turns the outcome into a FetchFailure, which keeps the key's first and
            // third values with the error, or into a FetchSuccess that wraps the payload.
            34 -> {
                val key = secondArg as OhHolder
                val outcome = value as Outcome
                if (outcome.state != 1) {
                    val first = key.first
                    val third = key.third
                    return FetchFailure((outcome as DismissAction).error, first, third)
                }
                val payload = NavigateAction.payloadOf(outcome) as FetchPayload
                return FetchSuccess(payload)
            }
            else -> {
                // Any other opcode works on a BgHolder. When its flag is set and the outcome is a
                // NavigateAction, the payload is replaced by a new ValidationResult built from its
                // first, third and second values with true. Otherwise the outcome is returned
                // unchanged.
                val self = secondArg as BgHolder
                var outcome: Any? = value as Outcome

                if (self.flag && outcome is NavigateAction) {
                    val a = NavigateAction.payloadOf(outcome) as ValidationResult
                    val first = a.first
                    val third = a.third
                    val second = a.second
                    outcome = NavigateAction.of(ValidationResult(first, third, second, true))
                }
                return outcome
            }
        }
    }

    /**
     * Shared by opcodes 5 and 6. It re-tags a failure as step 27 and keeps its reason code, which
     * matches the step used for the failures in opcode 7.
     */
    private fun failure(result: AdResult): Any? {
        val me = result as AdsEvent
        return AdsEvent.copyWithCode(me.payload, 27, me.code)
    }
}
