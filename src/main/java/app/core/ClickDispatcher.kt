/*
 * Routes clicks from order, payment, permission, notice and appeal screens through one
 * View.OnClickListener. Each instance pairs a target object with an integer mode. onClick casts
 * target to the type that mode expects and runs that screen's action on it. The mode is fixed at
 * construction while target stays a public field, so each branch's cast depends on the caller
 * pairing them correctly; a mismatch ends in a ClassCastException at click time. Some branches
 * chain to others, as mode 21 does by re-entering with mode 22. Modes without a branch, such as 14
 * and 16, hand target to ArgUtils.dismiss.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewStub
import android.widget.CompoundButton
import com.lanvedor.RequestPermissionActivity
import com.lanvedor.notification.PopupNotification
import com.lanvedor.order.smb.view.activity.UpdateOrderStatusActivity
import com.lanvedor.order.smb.view.fragment.AddCustomItemFragment
import com.lanvedor.order.smb.view.fragment.AdditionalChargesFragment
import com.lanvedor.order.smb.view.fragment.CreateOrderFragment
import com.lanvedor.order.smb.view.fragment.DisappearingMessageBottomSheetFragment
import com.lanvedor.order.smb.view.fragment.OrderPriceAdjustmentFragment
import com.lanvedor.order.smb.view.fragment.OrderPriceCurrencyFragment
import com.lanvedor.order.smb.view.fragment.PaymentAmountDetectionBottomSheet
import com.lanvedor.order.smb.view.fragment.PaymentRequestCurrencyBottomSheetFragment
import com.lanvedor.order.smb.viewmodel.UpdateOrderStatusActivityViewModel
import com.lanvedor.ordermanagement.ui.orders.OrdersFragment
import com.lanvedor.ordermanagement.ui.paymentmethods.OrderCustomPaymentInstructionsFragment
import com.lanvedor.passkey.PasskeyCreateEducationScreen
import com.lanvedor.payments.ui.PaymentBottomSheet
import com.lanvedor.permissions.NotificationPermissionBottomSheet
import com.lanvedor.phonematching.CountryAndPhoneNumberFragment
import com.lanvedor.picker.search.PickerSearchDialogFragment
import com.lanvedor.privacy.disclosure.ui.PrivacyDisclosureContainerActivity
import com.lanvedor.privacy.usernotice.UserNoticeBottomSheetDialogFragment
import com.lanvedor.product.integrityappeals.NewsletterRequestReviewActivity
import com.lanvedor.product.newsletterenforcements.geosuspend.NewsletterGeosuspensionInfoActivity
import com.lanvedor.product.newsletterenforcements.geosuspend.NewsletterGeosuspensionInfoViewModel
import com.lanvedor.w4y.R
import java.util.Objects

/**
 * Instances hold only a mode and a target, so one can be made per button, and a new one can be
 * built inside onClick to reuse another branch.
 */
class ClickDispatcher : View.OnClickListener {
    // Selects which click action onClick performs on target.
    @JvmField
    val mode: Int

    /**
     * Object the chosen branch acts on; it is typed Any? and cast per mode, so any reassignment
     * must keep the type that mode expects.
     */
    @JvmField
    var target: Any?

    constructor(fragment: CreateOrderFragment, mode: Int) {
        this.mode = mode
        // Both arms store the fragment itself, so this constructor acts like the general one and
        // only narrows the accepted argument type.
        target = when (mode) {
            10, 11 -> fragment
            else -> fragment
        }
    }

    /**
     * General form used for all other targets; nothing here checks that target matches mode.
     */
    constructor(target: Any?, mode: Int) {
        this.mode = mode
        this.target = target
    }

    /**
     * Branches read the target's live state at the moment of the click rather than anything
     * captured at construction.
     */
    override fun onClick(v: View) {
        // Shared by modes 7 to 9, which differ only in the view type passed to
        // showPriceAdjustment.
        var fragment: AdditionalChargesFragment
        var actionType: Int
        when (mode) {
            // Mode 0 opens the popup's message and chat, then advances to the next message,
            // wrapping to the first.
            0 -> {
                val popup = target as PopupNotification
                // A closed popup ignores the tap, so nothing is attached or marked tapped.
                if (popup.isClosed) return
                ComponentHelper.attach(popup, popup.message)
                if (popup.chatInfo != null) {
                    FragmentArgumentHelper.openChat(popup.chatInfo!!, popup.chatKey)
                }
                popup.isTapped = true
                // With a single message there is nothing to page to, so only the open-message part
                // runs.
                if (popup.messages.size > 1) {
                    popup.pager.setCurrentItem(popup.pager.currentItem + 1, true)
                    // Index is read back from the pager after the move; with three messages on
                    // item 2 the request is for item 3, and if the pager reports 3, which is not
                    // below size, message 0 is shown instead.
                    val idx = popup.pager.currentItem
                    popup.showMessageAt(if (idx >= popup.messages.size) 0 else idx)
                }
            }
            // Mode 1 is the backward twin of mode 0.
            1 -> {
                val popup = target as PopupNotification
                if (popup.isClosed) return
                ComponentHelper.attach(popup, popup.message)
                if (popup.chatInfo != null) {
                    FragmentArgumentHelper.openChat(popup.chatInfo!!, popup.chatKey)
                }
                popup.isTapped = true
                if (popup.messages.size > 1) {
                    popup.pager.setCurrentItem(popup.pager.currentItem - 1, true)
                    val idx = popup.pager.currentItem
                    // A negative index is replaced by the value JsonUtils.lastIndex gives for the
                    // message list; any other index is shown as is.
                    popup.showMessageAt(if (idx < 0) JsonUtils.lastIndex(popup.messages, 1) else idx)
                }
            }
            // Mode 2 opens the message and chat without the closed check, the tap flag or paging.
            2 -> {
                val popup = target as PopupNotification
                ComponentHelper.attach(popup, popup.message)
                if (popup.chatInfo != null) {
                    FragmentArgumentHelper.openChat(popup.chatInfo!!, popup.chatKey)
                }
            }
            // Mode 3 forwards the fixed code 3 to the target's handle method.
            3 -> {
                (target as ActionHandler).handle(3)
            }
            // Mode 4 submits the order status screen: it may notify and stop, or else send a
            // payment-status update and then submit a new status, in that order.
            4 -> {
                val activity = target as UpdateOrderStatusActivity
                val state = activity.orderDetailsState
                // The seller jid comes from the remote jid in the key of the order details state;
                // a null state gives a null jid.
                val sellerJid = state?.let { JidUtils.userJidOf(((it as MessageRecord).key as FMessageKey).remoteJid) }
                val showProgressBar = activity.orderDetailsState
                // Without a seller jid nothing can be sent.
                if (sellerJid == null) return
                // When the seller is already in the view model's jid set, the branch only notifies
                // via OrderNotifier with a one-element list and stops, skipping every update
                // below.
                if (activity.updateOrderStatusViewModel.orderState.jids.contains(sellerJid)) {
                    val sellerJids = ArrayUtils3.toArrayList(arrayOf(sellerJid))
                    OrderNotifier.notify(
                        activity,
                        ActionRequestBuilder.build(
                            activity,
                            activity.conversationEntryHelper.getRecipientName(sellerJid),
                            arrayOfNulls<Any>(1),
                            0,
                            R.string.APKTOOL_DUMMYVAL_0x7f1206e1
                        ),
                        sellerJids
                    )
                    return
                }
                // The updates below need the order details state, read a second time as
                // showProgressBar.
                if (showProgressBar == null) return

                // Status "pending" and hasStatusChanged together decide which update paths run
                // below.
                val isPending = activity.updateOrderStatusViewModel.status == "pending"
                val orderNotes: String = FragmentArgumentHelper.stringOf(activity.orderNote)
                val manualPayment = showProgressBar.paymentInfo()
                // Payment method id used for logging, null when the state has no payment info.
                val enumPaymentMethod = manualPayment?.details?.method?.id

                // The payment-status update runs only when sending is allowed.
                if (activity.isSendAllowed) {
                    // A checked paid toggle gives "captured" and log code 14; an unchecked one
                    // gives "pending" and 15.
                    val orderPaymentStatus =
                        if (activity.paidToggle.isChecked) "captured" else "pending"
                    val dataSharingEnabled =
                        if ("pending" == orderPaymentStatus) 15 else 14

                    // On a pending or changed status the notes are left out of this update (null)
                    // and go with the status submit further down; otherwise they travel with this
                    // update and the log flag is true.
                    if (isPending || activity.hasStatusChanged) {
                        activity.logOrderStatusUpdate(
                            null,
                            enumPaymentMethod,
                            dataSharingEnabled,
                            false
                        )
                        val viewModel = activity.updateOrderStatusViewModel
                        viewModel.workers.dispatch(
                            OrderStatusUpdate(
                                sellerJid,
                                viewModel,
                                showProgressBar,
                                orderPaymentStatus,
                                null,
                                activity.hasStatusChanged
                            )
                        )
                    } else {
                        activity.logOrderStatusUpdate(
                            null,
                            enumPaymentMethod,
                            dataSharingEnabled,
                            true
                        )
                        val viewModel = activity.updateOrderStatusViewModel
                        viewModel.workers.dispatch(
                            OrderStatusUpdate(
                                sellerJid,
                                viewModel,
                                showProgressBar,
                                orderPaymentStatus,
                                orderNotes,
                                activity.hasStatusChanged
                            )
                        )
                    }
                }
                // Neither pending nor changed means only the payment update above applies, so no
                // status is submitted.
                if (!isPending && !activity.hasStatusChanged) {
                    return
                }
                val orderStatus = activity.orderStatusRadioGroup.checkedRadioButtonId
                // RadioGroup reports -1 when no button is checked, so no status is chosen and
                // nothing is submitted.
                if (orderStatus == -1) return

                val orderStatusString = UpdateOrderStatusActivityViewModel.statusFor(orderStatus)
                // Logged with code 12 and whether any note text was entered.
                activity.logOrderStatusUpdate(
                    orderStatusString,
                    enumPaymentMethod,
                    12,
                    orderNotes.isNotEmpty()
                )
                val viewModel = activity.updateOrderStatusViewModel

                // The opt-out checkbox is read only once its ViewStub has been inflated, since
                // until then the stub itself sits at that id; a stub or a missing checkbox counts
                // as not opted out.
                val isDataSharingOptOut =
                    if (activity.findViewById<View>(R.id.order_status_smb_data_sharing_consent) !is ViewStub) {
                        (activity.findViewById<View>(R.id.smb_data_sharing_opt_out_checkbox)
                                as CompoundButton?)?.isChecked
                            ?: false
                    } else false

                // The status submit carries the resolved status string, the notes and the current
                // paid state. When sending is allowed and the status is pending or changed, it
                // follows the OrderStatusUpdate already dispatched on the same workers.
                viewModel.workers.dispatch(
                    OrderSubmitAction(
                        viewModel,
                        showProgressBar,
                        sellerJid,
                        isDataSharingOptOut,
                        orderStatusString,
                        orderNotes,
                        1,
                        activity.paidToggle.isChecked
                    )
                )
            }
            5 -> {
                // Mode 5 passes the click and view on to the holder's own listener.
                val listeningView = target as ListenerHolder
                listeningView.listener.onClick(v)
            }
            // Mode 6 opens the currency picker limited to the seller's and buyer's countries.
            6 -> {
                val fragment = target as AddCustomItemFragment
                // The list holds the seller's raw jid first and the buyer's second, stored under
                // "arg_country_list".
                val arrayList = ArrayListFactory.newList<String>()
                arrayList.add(JidEqualityHelper.rawOf(fragment.sellerJid))
                arrayList.add(JidEqualityHelper.rawOf(fragment.buyerJid))
                val fragmentManager = fragment.parentFragmentManager
                val countryArgs = ArrayListFactory.newBundle()
                countryArgs.putStringArrayList("arg_country_list", arrayList)
                val f: OrderPriceCurrencyFragment = OrderPriceCurrencyFragment()
                f.arguments = countryArgs
                // The picker is added to the parent fragment manager under its tag.
                FragmentTransactor.addFragment(f, fragmentManager, "OrderPriceCurrencyFragment")
            }
            // Modes 7, 8 and 9 open price adjustment with view types 1, 3 and 2 respectively.
            7 -> {
                fragment = target as AdditionalChargesFragment
                actionType = 1
                showPriceAdjustment(fragment, actionType)
            }
            8 -> {
                fragment = target as AdditionalChargesFragment
                actionType = 3
                showPriceAdjustment(fragment, actionType)
            }
            9 -> {
                fragment = target as AdditionalChargesFragment
                actionType = 2
                showPriceAdjustment(fragment, actionType)
            }
            // Mode 10 copies the current custom items into the view model; with no current value
            // nothing changes.
            10 -> {
                val fragment2 = target as CreateOrderFragment
                val viewModel = fragment2.viewModel
                val items = ButtonFinder.currentValue(viewModel.customItems)
                if (items != null) {
                    viewModel.setItems(items)
                }
            }
            // Mode 11 asks the fragment to refresh its item list.
            11 -> {
                val fragment = target as CreateOrderFragment
                fragment.refreshItems()
            }
            // Mode 12 launches the contact picker intent built from the fragment's contact intents
            // and picker target, using the clicked view's context.
            12 -> {
                val fragment = target as CreateOrderFragment
                val contactIntents = fragment.contactIntents
                fragment.launchIntent(
                    ContactIntents.newIntent(
                        v.context,
                        contactIntents,
                        fragment.pickerTarget
                    )
                )
            }
            // Mode 13 dismisses the owning payment sheet first, then submits the order by id with
            // code 35 if the create-order fragment is still set.
            13 -> {
                val fragment = target as DisappearingMessageBottomSheetFragment
                // The owner is cast to PaymentBottomSheet, so any other owner fails here before
                // anything is submitted.
                val sheet = fragment.owner as PaymentBottomSheet
                ArgUtils.dismiss(sheet)
                val f = fragment.createOrderFragment
                if (f != null) {
                    f.viewModel.submit(
                        null, null, null, f.orderId,
                        35
                    )
                }
            }
            15 -> {
                // Mode 15 triggers the confirm button's own click, so this tap follows the same
                // path as tapping confirm.
                val fragment = target as OrderPriceAdjustmentFragment
                val confirm = fragment.confirmButton
                confirm.performClick()
            }
            // Mode 17 publishes the chosen currency and the typed price as one CurrencyChange,
            // then closes the dialog.
            17 -> {
                val fragment = target as OrderPriceCurrencyFragment
                val spinner = fragment.currencySpinner
                // The spinner's selected item must be a CurrencyOptionItem.
                val currencyOption = spinner.selectedItem as CurrencyOptionItem
                val vm = fragment.viewModel
                val editText = fragment.inputEditText
                val priceString: String = FragmentArgumentHelper.stringOf(editText)
                val currency = currencyOption.currency
                val currencyChange = CurrencyChange(currency, priceString)
                // Setting value on the view model's holder reaches its observers before the dialog
                // is dismissed.
                vm.currencyChange.value = currencyChange
                fragment.dismiss()
            }
            // Mode 18 logs the continue event, opens the payment request screen when a user jid is
            // known, and closes the sheet either way.
            18 -> {
                val sheet = target as PaymentAmountDetectionBottomSheet
                val eventsStatsLogger = sheet.commerceEventsFieldStatsLogger
                eventsStatsLogger.log("click_continue_to_payment_request")
                val refJid = sheet.userJid

                if (refJid != null) {
                    sheet.smbActivities
                    val view = sheet.requireContext()
                    val me = sheet.meManager
                    // The intent is built from the current user and the referring jid, with
                    // "referral_screen" explicitly set to null.
                    val intent = RtlUtils.createIntent(view, MeProvider.currentMe(me), refJid)
                        .apply { putExtra("referral_screen", null as String?) }
                    ButtonFinder.startActivity(intent, sheet, sheet.activityUtils)
                    sheet.dismiss()
                } else sheet.dismiss()
            }
            // Mode 19 logs the cancel and closes the sheet.
            19 -> {
                val sheet = target as PaymentAmountDetectionBottomSheet
                val eventsStatsLogger = sheet.commerceEventsFieldStatsLogger
                eventsStatsLogger.log("click_cancel")
                sheet.dismiss()
            }
            // Mode 20 applies the currency picked in the sheet to the create-order screen's items.
            20 -> {
                val fragment = target as PaymentRequestCurrencyBottomSheetFragment
                val allowedCurrencyOptions = fragment.currencies as ArrayList<String>
                // The selected position resolves through ArgUtils.indexOf and picks the code from
                // the sheet's currency list.
                val selectedCurrency =
                    allowedCurrencyOptions[ArgUtils.indexOf(fragment.selectedIndex)]
                val createOrderFragment = fragment.createOrderFragment
                if (createOrderFragment != null) {
                    val index = ArgUtils.indexOf(fragment.selectedIndex)
                    val currency = OrderCurrency(selectedCurrency)
                    val viewModel = createOrderFragment.viewModel
                    val selectedItem = viewModel.selectedCurrencyItem
                    val current = selectedItem.value
                    // The new currency item keeps the current title and subtitle and records the
                    // selected index.
                    val updated = PaymentCurrencyItem(currency, current.title, current.subtitle, index)
                    val orderItems = viewModel.orderItems
                    val items = ButtonFinder.currentValue(orderItems)
                    // A missing order item list throws here, before anything is posted.
                    Objects.requireNonNull(items)
                    val updatedItems = ArrayListFactory.newList<Any>()
                    // An empty list posts neither value, so the selected item also stays
                    // unchanged.
                    if (!items.isEmpty()) {
                        // Swap the currency item for the updated one, keep the rest
                        for (item in items) {
                            // Every PaymentCurrencyItem is replaced, not just the first; for
                            // [header, currency item, product] the result is [header, updated,
                            // product].
                            if (item is PaymentCurrencyItem) {
                                updatedItems.add(updated)
                            } else {
                                updatedItems.add(item)
                            }
                        }
                        // postValue delivers on the main thread later, so observers see both
                        // values after this click returns.
                        selectedItem.postValue(updated)
                        orderItems.postValue(updatedItems)
                    }
                }
                // The sheet closes whether or not a create-order screen was set.
                fragment.dismiss()
            }
            // Mode 21 logs creation from the floating button, then runs mode 22 on the same
            // fragment so both entry points share the contact-access check.
            21 -> {
                val fragment = target as OrdersFragment
                val wamOrderEvent = WamOrderEvent()
                wamOrderEvent.eventName = "order_details_creation"
                wamOrderEvent.entryPoint = "orders_home_floating_button"
                // Each tap gets a fresh session id.
                wamOrderEvent.sessionId = DraftUtils.newSessionId()
                fragment.wamRuntime.log(wamOrderEvent)
                ClickDispatcher(fragment, 22).onClick(v)
            }
            // Mode 22 opens contacts when access is held, otherwise asks for the permission
            // through the fragment's launcher.
            22 -> {
                val fragment = target as OrdersFragment
                if (fragment.contactAccessHelper.hasAccess()) {
                    fragment.openContacts()
                } else {
                    // If the launcher is null the tap does nothing.
                    val requestLauncher = fragment.permissionLauncher
                    requestLauncher?.launch(
                        RequestPermissionActivity.createIntent(
                            fragment.requireContext(),
                            R.string.APKTOOL_DUMMYVAL_0x7f121c2b,
                            R.string.APKTOOL_DUMMYVAL_0x7f121c2a,
                            false
                        )
                    )
                }
            }
            // Mode 23 dispatches action 42 through chat settings and throws when chat settings are
            // absent.
            23 -> {
                val fragment = target as OrdersFragment
                fragment.chatSettings?.dispatch(OrdersFragmentAction(fragment, 42))
                    ?: throw ExceptionFactory.create()
            }
            24 -> {
                val container = target as ListenerWrapper
                // Mode 24 gives the wrapper a new temp file before calling its listener, so the
                // listener sees the fresh file.
                container.setFile(FileUtils.tempFile())
                container.listener.onClick(v)
            }
            // Mode 25 stores the trimmed instruction text under "order_custom_payment_option",
            // then goes back.
            25 -> {
                val fragment = target as OrderCustomPaymentInstructionsFragment
                val preferences = fragment.profileConfig
                val customPaymentInstruction = fragment.editText.text?.trim().toString()
                PrefsHelper.putString(
                    PrefsHelper.editorOf(preferences),
                    "order_custom_payment_option",
                    customPaymentInstruction
                )
                val a = fragment.activityRef()
                // The back step is skipped when the fragment has no activity.
                a?.onBackPressed()
            }
            // Mode 26 starts passkey creation unless a stored status already reports a passkey as
            // available.
            26 -> {
                val buttonView = target as PasskeyCreateEducationScreen
                val count = buttonView.passkeyStatus
                if (count != null && count.isPasskeyAvailable) {
                    return
                }
                // The facade is built per click with the screen's logger.
                val facade = buttonView.passkeyFacadeFactory.create(buttonView.passkeyLogger)
                // Result code 1 is set before the creation call, so it is in place whichever
                // callback runs.
                ActivityHelper.setResultCode(buttonView, 1)
                val passkeyLauncher = PasskeyCallbackSuccess(buttonView)
                val onPasskeyCreateFailure = PasskeyCallbackError(buttonView)
                // The returned status is stored, so a later tap with an available passkey returns
                // early.
                buttonView.passkeyStatus = facade.passkeyCreate(
                    buttonView,
                    passkeyLauncher,
                    onPasskeyCreateFailure
                )
            }
            // Mode 27 logs code 21 and closes the screen.
            27 -> {
                val buttonView = target as PasskeyCreateEducationScreen
                buttonView.passkeyLogger.log(null, 21)
                buttonView.finish()
            }
            // Modes 28 to 30 each show their target through the static show of its own type.
            28 -> {
                val popup = target as DialogUtils
                DialogUtils.show(popup)
            }
            29 -> {
                val popup = target as DialogHelper
                DialogHelper.show(popup)
            }
            30 -> {
                val popup = target as DialogLauncher
                DialogLauncher.show(popup)
            }
            // Mode 31 requests the notification permission when it applies and is missing,
            // otherwise finishes with the granted or denied result; the sheet closes in both
            // cases.
            31 -> {
                val buttonView = target as NotificationPermissionBottomSheet
                // Where PermissionUtils reports no support the permission is null and the request
                // path is skipped.
                val notificationsPermission =
                    if (PermissionUtils.isSupported()) "android.permission.POST_NOTIFICATIONS" else null
                if (notificationsPermission != null && !FileUtils.hasPermission(
                        DraftWriter.contextOf(buttonView.hostContext),
                        notificationsPermission
                    )
                ) {
                    // Step 2 is set before the request goes out.
                    buttonView.setStep(2)
                    RequestPermissionActivity.requestPermissions(
                        buttonView, buttonView.hostContext,
                        arrayOf("android.permission.POST_NOTIFICATIONS")
                    )
                } else {
                    // Step 3 marks the outcome; finishGranted needs a host activity, while
                    // finishDenied receives it even when null.
                    buttonView.setStep(3)
                    val grantedAtRunTime = PermissionUtils.wasGrantedAtRunTime()
                    val a = buttonView.hostActivity()
                    if (grantedAtRunTime) {
                        if (a != null) {
                            IntentExtras.finishGranted(a)
                        }
                    } else {
                        IntentExtras.finishDenied(a)
                    }
                }
                buttonView.closeSheet()
            }
            32 -> {
                val buttonView = target as NotificationPermissionBottomSheet
                // Mode 32 sets step 1 and closes the sheet without asking.
                buttonView.setStep(1)
                buttonView.closeSheet()
            }
            33 -> {
                // Mode 33 opens the contact picker seeded with the country field's text, for a
                // result with request code 0.
                val fragment = target as CountryAndPhoneNumberFragment
                val phoneNumberField: String = FragmentArgumentHelper.stringOf(fragment.countryField)
                val intentToContactPicker: Intent =
                    ContactIntents.buildPicker(fragment.pickerSource, null, phoneNumberField)
                fragment.startActivityForResult(intentToContactPicker, 0)
            }
            34 -> {
                // Mode 34 turns search on and refreshes the search adapter when one exists.
                val fragment = target as PickerSearchDialogFragment
                val controller = fragment.controller
                controller.setSearchEnabled(true)
                controller.state?.searchView?.adapter?.refresh()
            }
            35 -> {
                val buttonView = target as PollResultsHolder
                // Mode 35 opens poll results only while abProps reports 1948 enabled.
                if (buttonView.abProps.isEnabled(1948)) {
                    val event = buttonView.pollMessage
                    // A poll that already has results, or a row without a poll, does not open
                    // the results screen.
                    if (event == null || buttonView.hasResults(event)) return

                    val context: Context = buttonView.view.context
                    val message = buttonView.pollMessage
                    val intent: Intent = JsonUtils.newIntent()

                    // The activity is addressed by class name in the app's own package, with the
                    // message key as an extra.
                    intent.setClassName(context.packageName, "com.lanvedor.polls.PollResultsActivity")
                    IntentExtras.putKey(intent, message.key)

                    context.startActivity(intent)
                }
            }
            36 -> {
                // Modes 36 to 39 select reviews 1, 0, 3 and 2 respectively.
                val fragment = target as ReviewSelectorFragment
                fragment.selectReview(1)
            }
            37 -> {
                val fragment = target as ReviewSelectorFragment
                fragment.selectReview(0)
            }
            38 -> {
                val fragment = target as ReviewSelectorFragment
                fragment.selectReview(3)
            }
            39 -> {
                val fragment = target as ReviewSelectorFragment
                fragment.selectReview(2)
            }
            40 -> {
                val buttonView = target as PrivacyDisclosureContainerActivity
                // Mode 40 clears the flag before showing, so showDisclosure runs with
                // hasDisclosure false.
                buttonView.hasDisclosure = false
                buttonView.showDisclosure()
            }
            41 -> {
                val buttonView = target as ToolbarSetup
                // Mode 41 forwards target and view to ToolbarSetup's lambda.
                ToolbarSetup.`setupToolBarAndTopView$lambda$5$lambda$3`(buttonView, v)
            }
            42 -> {
                // Mode 42 logs code 6 for accepted notice data or 9 otherwise, runs the callback,
                // then dismisses.
                val dialog = target as UserNoticeBottomSheetDialogFragment
                val tracker = dialog.tracker
                val isNoticeDataAccepted =
                    ArrayListFactory.asBoolean(dialog.noticeData.accepted)
                tracker.log(
                    tracker.source.value,
                    if (isNoticeDataAccepted) 6 else 9,
                )
                dialog.callback.invoke()
                dialog.dismiss()
            }
            43 -> {
                // Mode 43 dismisses without running the callback, first resetting the tracker
                // source to the default when the notice was accepted.
                val dialog = target as UserNoticeBottomSheetDialogFragment
                val tracker = dialog.tracker
                if (ArrayListFactory.asBoolean(dialog.noticeData.accepted)) {
                    tracker.source = FileUtils.defaultSource()
                }
                dialog.dismiss()
            }
            44 -> {
                // Mode 44 passes the current appeal state to the reason selection screen under
                // "appeal-request" and finishes this screen.
                with(target as NewsletterRequestReviewActivity) {
                    val appealState = appealState.value

                    val intent = JsonUtils.newIntent()
                    intent.setClassName(packageName, "com.lanvedor.product.integrityappeals.NewsletterRequestReviewSelectReasonActivity")
                    intent.putExtra("appeal-request", appealState)
                    startActivity(intent)
                    finish()
                }
            }
            45 -> {
                // Mode 45 builds an appeal request from the jid and appeal code and opens the
                // review activity that mode 44 runs in, under the same "appeal-request" key.
                with(target as NewsletterGeosuspensionInfoActivity) {
                    val jid = jidState.value
                    val code = JsonUtils.stringOf(appealCode)
                    val request = NewsletterAppealRequest(jid, code)

                    val intent = JsonUtils.newIntent()
                    intent.setClassName(packageName, "com.lanvedor.product.integrityappeals.NewsletterRequestReviewActivity")
                    intent.putExtra("appeal-request", request)
                    startActivity(intent)
                }
            }
            46 -> {
                // Mode 46 opens the appeals outcome screen with the view model's appeal data; the
                // view model state must hold a NewsletterGeosuspensionInfoViewModel.
                with(target as NewsletterGeosuspensionInfoActivity) {
                    val jid = jidState.value
                    val viewModel = viewModelState.value as NewsletterGeosuspensionInfoViewModel
                    val appealData = viewModel.appealData

                    val intent = JsonUtils.newIntent()
                    IntentExtrasUtils.setTarget(intent, jid, packageName, "com.lanvedor.product.newsletterenforcements.appealsoutcome.NewsletterAppealsOutcomeActivity")
                    intent.putExtra("newsletter-appeal-data", appealData)
                    startActivity(intent)
                }
            }
            else -> ArgUtils.dismiss(target)
        }
    }

    // Opens the price adjustment screen of the given view type for modes 7-9.
    private fun showPriceAdjustment(fragment: AdditionalChargesFragment, viewType: Int) {
        // Puts the view type and the currency's code into the arguments, so mode 8 gives view type
        // 3, and adds the fragment under its tag.
        val fragmentManager = fragment.fragmentManagerHolder()
        val currencyCode = fragment.currency.code
        val adjustmentFragment = OrderPriceAdjustmentFragment()
        val args = ArrayListFactory.newBundle()
        args.putInt("extra_key_view_type", viewType)
        args.putString("extra_key_currency_code", currencyCode)
        adjustmentFragment.arguments = args
        FragmentTransactor.addFragment(adjustmentFragment, fragmentManager, "OrderPriceAdjustmentFragment")
    }
}
