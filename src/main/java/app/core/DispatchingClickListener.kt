/*
 * Routes View clicks to one of many screen-specific actions, chosen by an integer kind fixed at
 * construction and applied to a single target object. onClick groups the kinds into ranges and
 * hands each range to a private dispatcher. That dispatcher casts target to the type its kind
 * expects, then works through it: it reads view models, logs analytics, starts loaders or
 * dismisses screens. Kinds that match no range fall through to the target as an InvokeHandler. The
 * companion helper installs an instance as a Toolbar's navigation listener, so one class serves
 * both ordinary views and toolbars; a target of the wrong type for its kind makes the cast throw.
 */
package app.core

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.BeneficiaryInfoAdditionInfoFragment
import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.FastTrackBeneficiaryInfoScreenFragment
import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.FastTrackHostFragment
import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.FastTrackPaymentSummaryFragment
import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.PagePermissionValidationResolutionFragment
import com.lanvedor.adscreation.lwi.ui.settings.fasttrack.PublishFBPageFragment
import com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl.DiscriminationPolicyHostDialog
import com.lanvedor.adscreation.lwi.ui.settings.nonDiscriminationPolicy.nativeImpl.screen.DiscriminationPolicyFragment
import com.lanvedor.adscreation.lwi.ui.stepped.SteppedAdCreationHubActivity
import com.lanvedor.adscreation.lwi.ui.stepped.fragments.AdReviewStepFragment
import com.lanvedor.adscreation.lwi.ui.stepped.fragments.adPreview.AdPreviewStepFragment
import com.lanvedor.adscreation.lwi.ui.stepped.fragments.adSettings.AdSettingsStepFragment
import com.lanvedor.adscreation.lwi.ui.stepped.fragments.intermediate.IntermediateLoaderFragment
import com.lanvedor.adscreation.lwi.ui.upsell.CtwaUpsellBottomSheet
import com.lanvedor.adscreation.lwi.ui.weblogin.WebLoginActivity
import com.lanvedor.adscreation.lwi.videopromotion.VideoPromotionActivity
import com.lanvedor.adscreation.lwi.viewmodel.AdSettingsViewModel
import com.lanvedor.adscreation.lwi.viewmodel.nonDiscriminationPolicy.DiscriminationPolicyCertificationViewModel
import com.lanvedor.adscreation.lwi.viewmodel.stepped.AdSettingsStepViewModel
import com.lanvedor.adscreation.lwi.viewmodel.upsell.CtwaProductUpsellBottomSheetViewModel
import com.lanvedor.adscreation.lwi.viewmodel.CTWAStatusUpsellBottomSheetViewModel
import com.lanvedor.audiopicker.AudioPickerActivity
import com.lanvedor.authentication.AppAuthSettingsActivity
import com.lanvedor.authentication.AppAuthenticationActivity
import com.lanvedor.authentication.FingerprintBottomSheet
import com.lanvedor.util.Log

// Click listener shared by many screens: `kind` picks the handler and `target` is the
// object it acts on. Kinds without a handler of their own invoke `target` as an
// InvokeHandler with the clicked view.
class DispatchingClickListener(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) : View.OnClickListener {

    /**
     * Kinds 25, 28, 29, 32 and any value outside 0..49 reach the else branch. For example, kind 9
     * goes to dispatch789101112 and then to its own branch there, while kind 28 calls the target's
     * invoke with the clicked view.
     */
    override fun onClick(view: View) {
        when (kind) {
            0, 1 -> dispatch01(view)
            2, 3, 4 -> dispatch234(view)
            5, 6 -> dispatch56(view)
            7, 8, 9, 10, 11, 12 -> dispatch789101112(view)
            13, 14, 15, 16 -> dispatch13141516()
            17, 18 -> dispatch1718()
            19, 20, 21, 22, 23, 24 -> dispatch19202122232425(view)
            26, 27 -> dispatch2627()
            30, 31 -> dispatch3031()
            33, 34, 35 -> dispatch333435()
            36, 37 -> dispatch3637()
            38, 39, 40, 41 -> dispatch38394041()
            42, 43, 44, 45, 46, 47, 48, 49 -> dispatch4243444546474849(view)
            else -> (this.target as InvokeHandler).invoke(view)
        }
    }

    // --- kind 0/1: simple click handlers (CheckableHolder) ---
    private fun dispatch01(view: View) {
        when (kind) {
            0 -> {
                // Kind 0 checks the box first, then calls onSelected only when the state is not
                // disabled, so the box ends up checked even for a disabled state. checkNotNull
                // throws IllegalStateException on a null state after the checkbox has already
                // changed.
                val self = this.target as app.core.CheckableHolder
                self.checkBox.setChecked(true)
                val a = self.state
                checkNotNull(a)
                if (!a.disabled) {
                    a.onSelected.invoke(a)
                }
            }
            else -> {
                // Kind 1 leaves the checkbox alone, skips the disabled test and always calls
                // onAction with the non-null state.
                val a = (this.target as app.core.CheckableHolder).state
                checkNotNull(a)
                a.onAction.invoke(a)
            }
        }
    }

    // --- kind 2/3/4: simple click handlers ---
    private fun dispatch234(view: View) {
        when (kind) {
            2 -> {
                // Kind 2 checks the toggle, then requires a non-null action and passes true to
                // update; a null action throws after the toggle is already checked.
                val self = this.target as app.core.ToggleHolder
                self.toggle.setChecked(true)
                val a = self.action
                checkNotNull(a)
                a.update(true)
            }
            3 -> {
                // Kind 3 acts only when the wrapped item has a spend holder and its value is 4;
                // any other value leaves the click without effect.
                val self = (this.target as app.core.HolderWrapper).item
                val holder = self.spend
                if (holder != null) {
                    val sharedVm = holder.viewModel
                    if ((self as app.core.IntItemB).value == 4) {
                        // With the long-duration flag on, option 4 is selected directly; otherwise
                        // the duration is set to 29. In both cases a ClearEvent is then posted on
                        // the event sink.
                        if (sharedVm.featureFlags.isLongDurationEnabled()) {
                            sharedVm.selectDuration(4)
                        } else {
                            sharedVm.setDuration(29)
                        }
                        sharedVm.eventSink.post(app.core.ClearEvent())
                    }
                }
            }
            else -> {
                // Kind 4 logs the click, reads the beneficiary and payee texts from their edit
                // fields and validates them as a pair. It then writes both onto the ad session,
                // signals loading and starts the async loader. A missing view model or field
                // throws through ActivityUtils.missingField with that field's name.
                val self = this.target as FastTrackBeneficiaryInfoScreenFragment
                val vm = self.viewModel
                    ?: throw ActivityUtils.missingField("viewModel")
                vm.logger.log(null, 117, 66)

                val vm2 = self.viewModel
                    ?: throw ActivityUtils.missingField("viewModel")
                val editBeneficiaryInfo = self.editBeneficiaryInfo
                    ?: throw ActivityUtils.missingField("editBeneficiaryInfo")
                val beneficiary = ActivityToolbarUtils.textOf(editBeneficiaryInfo)
                val editPayeeInfo = self.editPayeeInfo
                    ?: throw ActivityUtils.missingField("editPayeeInfo")
                val payee = ActivityToolbarUtils.textOf(editPayeeInfo)

                ArrayUtils.validatePair(beneficiary, payee)

                val session = vm2.adSession
                session.beneficiaryName = beneficiary
                session.payeeName = payee

                // Loading is signalled before the loader starts. The resulting job is stored with
                // a callback that carries the entered names, so the view model keeps a handle to
                // the running load.
                vm2.stateLiveData.setValue(LoadingSignal.INSTANCE)
                AdsLoader.prepare(session)
                val loaderJob = vm2.asyncLoader.load(session, null)
                vm2.job = CancellableJob(
                    loaderJob,
                    BeneficiaryCallback(vm2, beneficiary, payee),
                )
            }
        }
    }

    // --- kind 5/6: simple click handlers ---
    private fun dispatch56(view: View) {
        when (kind) {
            5 -> {
                val self = this.target as FastTrackHostFragment
                // hostViewModel must be initialized; otherwise the notInitialized exception is
                // thrown before anything is recorded.
                val sharedVm = self.hostViewModel
                    ?: throw ExceptionFactory.notInitialized()
                // The analytics event is recorded even when the host is busy; `openNext` and `dismiss`
                // run only when it is not.
                sharedVm.analytics.record(35, 2)
                if (!self.isBusy()) {
                    self.openNext()
                    self.dismiss()
                }
            }
            else -> {
                // Kind 6 needs a target that exposes a support fragment manager, and shows a new
                // additional-info fragment under the tag beneficiary_additional_info.
                val self = this.target as ActivityStoreOwner
                BeneficiaryInfoAdditionInfoFragment().show(self.getSupportFragmentManager(), "beneficiary_additional_info")
            }
        }
    }

    // --- kind 7/8/9/10/11/12: simple click handlers ---
    private fun dispatch789101112(view: View) {
        when (kind) {
            7 -> {
                val self = this.target as FastTrackPaymentSummaryFragment
                // Kind 7 acts only when the clicked view's tag is an Int, and the view model is
                // checked only after that, so a non-Int tag never throws. Tags 1 and 3 submit, tag
                // 2 finishes, and any other Int is ignored.
                val tag = view.getTag()
                if (tag is Int) {
                    val vm = self.viewModel
                        ?: throw ExceptionFactory.notInitialized()
                    val a = vm
                    when (tag) {
                        1, 3 -> {
                            // Submission marks the view model submitted and the session ready
                            // before validating, so both flags stay set on the invalid path too.
                            a.submitted = true
                            val session = a.adSession
                            session.ready = true
                            // A valid session tracks step 6 and loads payment with the config,
                            // observed through result handler 31. An invalid one logs 43 and runs
                            // the delivery check instead, observed through handler 32.
                            if (session.isValid()) {
                                a.trackStep(6)
                                a.stateLiveData.setValue(ContinueEvent.INSTANCE)
                                val loaded = a.paymentLoader.load(session, a.paymentConfig)
                                ButtonLabels.observe(loaded, ResultHandler.create(a, 31), 206)
                            } else {
                                a.analytics.log(43)
                                a.stateLiveData.setValue(ContinueEvent.INSTANCE)
                                val deliveryCheck = a.deliveryCheck
                                // The delivery loader runs and is chained only when its conditions
                                // are met; otherwise an AdsEvent built from code 7 is observed in
                                // its place.
                                val loaderResult = if (deliveryCheck.conditions.isMet()) {
                                    val flow = deliveryCheck.loader.load(session, null)
                                    AdGroupActionStep.chain(flow, session, deliveryCheck, null, 2)
                                } else {
                                    AdsEvent.fromCode(7)
                                }
                                ButtonLabels.observe(loaderResult, ResultHandler.create(a, 32), 207)
                            }
                        }
                        2 -> a.finish()
                        else -> {}
                    }
                }
            }
            8 -> {
                // Kind 8 records the click, stores is_pageless_mode as true in prefs, finishes the
                // router and refreshes the view model. It reads the view model twice, with a null
                // check each time.
                val self = this.target as PagePermissionValidationResolutionFragment
                val vm = self.viewModel ?: throw ActivityUtils.missingField("viewModel")
                vm.analytics.record(34, 128)
                val vm2 = self.viewModel ?: throw ActivityUtils.missingField("viewModel")
                vm2.prefs.setBoolean("is_pageless_mode", true)
                vm2.router.finish()
                vm2.refresh()
            }
            9 -> {
                val self = this.target as PagePermissionValidationResolutionFragment
                val vm = self.viewModel
                    ?: throw ExceptionFactory.notInitialized()
                vm.analytics.record(34, 129)
                // The web login intent is built from the fragment's context, and requireContext
                // throws if the fragment is not attached; a missing intent factory throws as well.
                self.webLoginLauncher.launch(null, (self.webLoginIntentFactory
                    ?: throw ActivityUtils.missingField("webLoginIntentFactory")).create(self.requireContext()))
            }
            10 -> {
                val self = this.target as PagePermissionValidationResolutionFragment
                val vm = self.viewModel
                    ?: throw ExceptionFactory.notInitialized()
                vm.analytics.record(34, 2)
                // Kind 10 records the click, clears the loading state and dismisses the fragment.
                self.setLoading(false)
                self.dismiss()
            }
            11 -> {
                val self = this.target as PublishFBPageFragment
                val vm = self.viewModel
                    ?: throw ExceptionFactory.notInitialized()
                // Kind 11 logs and clears the publishing state without dismissing anything.
                vm.analytics.log(null, 2, 37)
                self.setPublishing(false)
            }
            else -> {
                val self = this.target as PublishFBPageFragment
                val vm = self.viewModel ?: throw ActivityUtils.missingField("viewModel")
                vm.analytics.log(null, 146, 37)
                val publishButton = self.publishButton ?: throw ActivityUtils.missingField("publishButton")
                publishButton.startLoading()
                val vm2 = self.viewModel ?: throw ActivityUtils.missingField("viewModel")
                // Any earlier publish job is cancelled and cleared before a new one starts, so
                // repeated clicks leave a single stored job.
                vm2.job?.cancel()
                vm2.job = null
                val publishLoader = vm2.publishLoader
                val session2 = vm2.session

                // With the loader's flag enabled, the publish load runs and is chained at step 5.
                // Otherwise an AdsEvent created from 27 and 5 is wrapped and used instead. Either
                // result becomes the new cancellable job.
                val pubResult = if (publishLoader.flag.isEnabled()) {
                    val pubLoaded = publishLoader.loader.load(session2, null)
                    Checks2.chainStep(pubLoaded, session2, publishLoader, 5)
                } else {
                    ViewFinder2.wrap(AdsEvent.create(null, 27, 5))
                }
                vm2.job = CancellableJob.create(pubResult, vm2, 211)
            }
        }
    }

    // --- kind 13/14/15/16: tab and outcome item clicks ---
    private fun dispatch13141516() {
        // Kinds 13 and 16 resolve a tab handler from the target, and a null handler ends the
        // click; kinds 14 and 15 only refresh the target outcome item.
        val tab = when (kind) {
            13 -> (this.target as ItemModel).tabHolder
            14 -> {
                (this.target as BaseOutcomeItem).refresh()
                return
            }
            15 -> {
                (this.target as BaseOutcomeItem).refresh()
                return
            }
            else -> (this.target as app.core.ClickTarget).tabInfo
        } ?: return
        // A handler of kind 0 handles the click itself; any other kind refreshes its outcome item
        val handler = tab as TabClickHandler
        if (handler.kind == 0) {
            TabClickHandler.handleClick(handler)
            return
        }
        // The handler's owner must be an OutcomeHolder; a null outcome item ends the click without
        // a refresh.
        val item = (handler.owner as OutcomeHolder).outcomeItem ?: return
        item.refresh()
    }

    // --- kind 17/18: simple click handlers ---
    private fun dispatch1718() {
        when (kind) {
            17 -> {
                // Kinds 17 and 18 take a ClickHandler from the item's value. Handler kind 0
                // targets an AdSettingsViewModel and every other handler kind targets an
                // AdSettingsStepViewModel.
                val clickableItem = this.target as ClickableItem
                val handler = clickableItem.value as ClickHandler
                when (handler.kind) {
                    0 -> {
                        // Kind 17 logs 3, 2 and reloads: the settings view model observes the
                        // current location, while the step view model refreshes.
                        val adSettingsVm = handler.target as AdSettingsViewModel
                        adSettingsVm.adsLogger.log(3, 2)
                        adSettingsVm.observeCurrentLocation()
                    }
                    else -> {
                        val adSettingsStepVm = handler.target as AdSettingsStepViewModel
                        adSettingsStepVm.metrics.log(3, 2)
                        adSettingsStepVm.refresh()
                    }
                }
            }
            else -> {
                val clickableItem = this.target as ClickableItem
                val handler = clickableItem.value as ClickHandler
                when (handler.kind) {
                    0 -> {
                        // Kind 18 logs 3, 3, clears the stored location config or the draft, and
                        // then rebuilds the reach list or refreshes everything.
                        val adSettingsVm = handler.target as AdSettingsViewModel
                        adSettingsVm.adsLogger.log(3, 3)
                        adSettingsVm.currentLocationConfig.clear()
                        adSettingsVm.buildEstimatedReachList()
                    }
                    else -> {
                        val adSettingsStepVm = handler.target as AdSettingsStepViewModel
                        adSettingsStepVm.metrics.log(3, 3)
                        adSettingsStepVm.adDraft.clear()
                        adSettingsStepVm.refreshAll()
                    }
                }
            }
        }
    }

    // --- kind 19/20/21/22/23/24: simple click handlers ---
    private fun dispatch19202122232425(view: View) {
        when (kind) {
            19 -> {
                val self = this.target as DiscriminationPolicyHostDialog
                // Kind 19 only asks the host dialog to dismiss the policy.
                self.dismissPolicy()
            }
            20 -> {
                val self = this.target as DiscriminationPolicyFragment
                // Kinds 20 and 21 read the explainer state through its reference twice. They log
                // 202 or 203 with the state's code and post a shown or dismissed event on the
                // state's sink.
                val explainerRef = self.explainerRef
                val explainerState = explainerRef.value as DiscriminationPolicyExplainerState
                explainerState.analytics.log(null, 202, explainerState.code)
                val sink = (explainerRef.value as DiscriminationPolicyExplainerState).sink
                sink.post(PolicyShownEvent.INSTANCE)
            }
            21 -> {
                val self = this.target as DiscriminationPolicyFragment
                val explainerRef = self.explainerRef
                val explainerState = explainerRef.value as DiscriminationPolicyExplainerState
                explainerState.analytics.log(null, 203, explainerState.code)
                val sink = (explainerRef.value as DiscriminationPolicyExplainerState).sink
                sink.post(PolicyDismissedEvent.INSTANCE)
            }
            22 -> {
                val self = this.target as DiscriminationPolicyFragment
                val viewModelRef = self.viewModelRef
                val certVm = viewModelRef.value as DiscriminationPolicyCertificationViewModel
                // submit runs before the accept button is looked up, so it has already been called
                // when a null button throws. Otherwise the button shows loading and the view model
                // refreshes.
                certVm.submit(94)
                val acceptButton = self.acceptButton
                    ?: throw CollectionUtils.illegalState("acceptButton may be accessed only from onCreateView - onDestroyView")
                acceptButton.startLoading()
                val certVm2 = viewModelRef.value as DiscriminationPolicyCertificationViewModel
                certVm2.refresh()
            }
            23 -> {
                val self = this.target as SteppedAdCreationHubActivity
                // Kind 23 records 122 on the hub's analytics and then finishes the flow.
                self.analytics.record(122)
                self.finishFlow()
            }
            else -> {
                val self = this.target as AdReviewStepFragment
                // Kind 24 sets the stepper state to 2 before triggering back navigation on the
                // host activity.
                val stepModel = self.stepper.state
                stepModel.setValue(2)
                self.requireActivity().onBackPressed()
            }
        }
    }

    // --- kind 26/27: simple click handlers ---
    private fun dispatch2627() {
        when (kind) {
            26 -> {
                val self = this.target as AdPreviewStepFragment
                // Kind 26 logs, records step 2 on the step live data, loads the preview from the
                // draft and the primary preview, and observes the result under 215. Kind 27 only
                // calls loadPreview.
                val vm = self.viewModel
                vm.previewController.log(117)
                Clock.record(vm.stepLiveData, 2)
                val previewResult = vm.dataLoader.load(vm.adDraft, vm.primaryPreview)
                ButtonLabels.observe(previewResult, vm, 215)
            }
            else -> (this.target as AdPreviewStepFragment).viewModel.loadPreview()
        }
    }

    // --- kind 30/31: simple click handlers ---
    private fun dispatch3031() {
        when (kind) {
            30 -> {
                val self = this.target as AdSettingsStepFragment
                // Kind 30 logs 117, sets the draft's step to 3 and navigates with 1.
                val vm = self.viewModel
                vm.analytics.log(117)
                val draft = vm.draft
                draft.step = 3
                vm.navigate(1)
            }
            else -> {
                val self = this.target as AdSettingsStepFragment
                val vm = self.viewModel
                vm.analytics.log(122)
                // Kind 31 binds the item list before reading the holder's selection, so the
                // selection passed on reflects the freshly bound list.
                self.itemHolder.bind(self.itemList)
                val itemHolder = self.itemHolder
                val vm2 = self.viewModel
                vm2.setSelection(itemHolder.selected)
                val vm3 = self.viewModel
                // Any running job is cancelled on every click, but a new load starts only when the
                // draft has an ad type. The new job is stored on the view model and attached to
                // the draft.
                vm3.job?.cancel()
                val draft = vm3.draft
                if (draft.adType != null) {
                    val loadJob = vm3.loaderI.load(draft, null)
                    val job = CancellableJob.create(loadJob, vm3, 216)
                    vm3.job = job
                    AdSession.attach(draft, job)
                }
            }
        }
    }

    // --- kind 33/34/35: simple click handlers ---
    private fun dispatch333435() {
        when (kind) {
            33 -> {
                val self = this.target as IntermediateLoaderFragment
                val vm = self.viewModel
                    ?: throw ExceptionFactory.notInitialized()
                // Kind 33 reports result 2, then triggers back navigation on the host activity.
                vm.onResult(2)
                self.requireActivity().onBackPressed()
            }
            34 -> {
                val self = this.target as IntermediateLoaderFragment
                val vm = self.viewModel
                    ?: throw ExceptionFactory.notInitialized()
                // The result 206 is reported before the loader is dismissed.
                vm.onResult(206)
                self.dismiss()
            }
            else -> (this.target as DialogFragment).dismiss()
        }
    }

    // --- kind 36/37: simple click handlers ---
    private fun dispatch3637() {
        when (kind) {
            36 -> {
                val self = this.target as CtwaUpsellBottomSheet
                // Kind 36 does nothing unless the view model holds a non-empty ads list. Only then
                // does it notify the listener, launch ad details and dismiss the sheet.
                val baseVm = self.viewModel ?: throw ActivityUtils.missingField("viewModel")
                val ads = baseVm.ads
                if (ads != null && !ads.isEmpty()) {
                    self.listener.onAdsShown()
                    val baseVm2 = self.viewModel ?: throw ActivityUtils.missingField("viewModel")
                    val ctx = self.requireContext()

                    // A status-upsell view model logs 40 with the current time and launches with
                    // STATUS_UPSELL and 40. Any other view model is cast to the product variant
                    // and launches with PRODUCT_UPSELL and 45, without that log. An empty list at
                    // this point only logs an error, and the sheet is still dismissed.
                    if (baseVm2 is CTWAStatusUpsellBottomSheetViewModel) {
                        val vm = baseVm2
                        val itemsForLog = vm.ads
                        if (itemsForLog != null && !itemsForLog.isEmpty()) {
                            val now = vm.clock.now()
                            vm.dataSource.log(40, now)
                            vm.adsLauncher.start(ctx, AdDetailsEventKey.STATUS_UPSELL, itemsForLog, 40)
                        } else {
                            Log.e("CtwaStatusUpsellBottomSheetViewModel / empty or null ad items")
                        }
                    } else {
                        val vm = baseVm2 as CtwaProductUpsellBottomSheetViewModel
                        val itemsForLog = vm.ads
                        if (itemsForLog != null && !itemsForLog.isEmpty()) {
                            vm.adsLauncher.start(ctx, AdDetailsEventKey.PRODUCT_UPSELL, itemsForLog, 45)
                        } else {
                            Log.e("CtwaProductUpsellBottomSheetViewModel / empty or null ad items")
                        }
                    }
                    self.dismiss()
                }
            }
            else -> {
                // Kind 37 records 66 and finishes the web login activity with a transition.
                val activity = this.target as WebLoginActivity
                val timer = activity.analytics
                timer.record(66)
                AnimationUtils.finishWithTransition(activity)
            }
        }
    }

    // --- kind 38/39/40/41: VideoPromotionActivity click handlers ---
    private fun dispatch38394041() {
        when (kind) {
            38, 39 -> {
                val activity = this.target as VideoPromotionActivity
                // Kinds 38 and 39 log step 12, then ask the deep-link helper about the video link.
                // A result of 1 opens the link through openVideo; anything else builds a video
                // intent and starts it. A missing helper or missing args throw with the field
                // name.
                activity.logStep(12, null)
                val deepLinkHelper = activity.deepLinkHelper
                    ?: throw ActivityUtils.missingField("deepLinkHelper")
                val videoArgs = activity.videoArgs
                    ?: throw ActivityUtils.missingField("videoArgs")
                val isDeepLink = deepLinkHelper.isDeepLink(videoArgs.link)
                val helper2 = activity as ActivityBase2
                if (1 == isDeepLink) {
                    val videoArgs2 = activity.videoArgs
                        ?: throw ActivityUtils.missingField("videoArgs")
                    helper2.helper.openVideo(activity, videoArgs2.link, null)
                } else {
                    val videoArgs3 = activity.videoArgs
                        ?: throw ActivityUtils.missingField("videoArgs")
                    val intent = ContactIntents.videoIntent(activity, videoArgs3.link, 2)
                    helper2.helper.start(activity, intent)
                }
            }
            40 -> {
                val activity = this.target as VideoPromotionActivity
                activity.logStep(14, null)
                // Kind 40 acts only while the overlay exists and is View.VISIBLE (0). It then
                // marks the call-to-action visible, fades the CTA button in and fades the overlay
                // out with an ActionCallback.
                val overlay = activity.overlayView
                if (overlay != null && overlay.visibility == 0) {
                    activity.ctaVisible.set(true)
                    val ctaButton = activity.actionCtaButton
                        ?: throw ActivityUtils.missingField("actionCtaButton")
                    activity.showViewWithFadeAnim(ctaButton)
                    activity.fadeOut(overlay, ActionCallback(activity, 7))
                }
            }
            else -> {
                // Kind 41 only forwards to the activity's own back handling.
                val self = this.target as VideoPromotionActivity
                self.onBackPressed()
            }
        }
    }

    // --- kind 42/43/44/45/46/47/48/49: simple click handlers ---
    private fun dispatch4243444546474849(view: View) {
        // onClick routes only kinds 42 to 49 here, so this when needs no else branch.
        when (kind) {
            42 -> {
                val self = this.target as AudioPickerActivity
                // Kind 42 hides the empty state (8 is View.GONE) and shows the list only when
                // items are selected. It activates search in every case.
                self.emptyState.setVisibility(8)
                if (!self.selectedItems.isEmpty()) {
                    ListHelper.show(self.listView, true, true)
                }
                self.searchController.setActive(true)
            }
            // Kinds 43 and 45 to 49 pass the target to a static handler on its class; kind 44
            // hands the clicked view to the target as a ViewClickHandler.
            43 -> AudioPickerActivity.refreshSelection(this.target as AudioPickerActivity)
            44 -> (this.target as ViewClickHandler).onViewClicked(view)
            45 -> AppAuthSettingsActivity.onEnableClick(this.target as AppAuthSettingsActivity)
            46 -> AppAuthSettingsActivity.onDisableClick(this.target as AppAuthSettingsActivity)
            47 -> AppAuthenticationActivity.onUnlockClick(this.target as AppAuthenticationActivity)
            48 -> FingerprintBottomSheet.onCancelClick(this.target as FingerprintBottomSheet)
            49 -> FingerprintBottomSheet.onUseClick(this.target as FingerprintBottomSheet)
        }
    }

    companion object {
        @JvmStatic
        fun setNavigationListener(toolbar: Toolbar, any: Any?, kind: Int) {
            // Installs a new listener as the toolbar's navigation click listener. The caller picks
            // a kind handled by onClick and a target of the type that kind casts to.
            toolbar.setNavigationOnClickListener(
                DispatchingClickListener(any, kind)
            )
        }
    }
}
