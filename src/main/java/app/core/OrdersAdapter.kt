/*
 * Builds and shows the rows of an orders screen through a list adapter of typed items.
 * populateItems assembles newList from merchant status, the payment report, order and
 * order-request load states, order settings and feature flags, then hands it to submitList.
 * getItemViewType reads each item's viewType, onCreateViewHolder turns that number into a holder
 * wired with the constructor's collaborators, and onBindViewHolder fills the holder from the item
 * at that position. Binding casts each item to the type its holder expects, so each item's
 * viewType must match the holder that onCreateViewHolder makes for it.
 */
package app.core

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.lanvedor.w4y.R

/**
 * Most constructor values are only passed on to the holders built in onCreateViewHolder;
 * sellerMode, featureFlags, preferences and sellerState also decide which rows populateItems adds.
 */
class OrdersAdapter(
    val clickListener: View.OnClickListener,
    val navigator: ActivityUtils2,
    val viewHolderFactory: ViewHolderFactory,
    val emojiLoader: ActivityNavigator,
    val resourceProvider: PhotoLoader,
    val textLinkifier: TextLinkifier,
    val preferences: ProfileConfig,
    val featureFlags: Dispatcher,
    val paymentFormatter: WamRuntime,
    val priceFormatter: PriceFormatter,
    val eventTracker: EventTracker,
    val sellerState: JidEqualityHelper,
    val avatarLoader: AvatarLoader,
    val clickHandler: ClickHandler,
    val moneyFormatter: MoneyFormatter,
    val launcher: ProfileRepository,
    val pixPaymentHandler: PixPaymentHandler,
    val sellerMode: Boolean,
) : SimpleListAdapter(OrdersDiffCallback) {
    /**
     * Reassigned to a new ArrayList on each populateItems call; being lateinit, reading it before
     * the first call throws.
     */
    lateinit var newList: MutableList<BaseListItem>

    /**
     * Appends a section header holding the resource's CharSequence, so styled resource text keeps
     * its spans.
     */
    private fun Context.addTextItem(textRes: Int, items: MutableList<BaseListItem>) {
        items.add(HeaderItem(getText(textRes)))
    }

    /**
     * Sections are appended in a fixed order: one optional banner, order requests, orders,
     * merchant payments, payment item, report, custom payment instructions, direct payment, help.
     * For each Lce, isLoading gives a single loading row and value is read only when it is not
     * loading.
     */
    fun populateItems(
        context: Context,
        merchantStatus: MerchantStatus?,
        paymentReport: PaymentReport?,
        loadingItems: Lce<List<Order>>,
        loadingChatItems: Lce<List<OrderRequest>>,
        orderSettings: OrderSettings?,
        merchantLoading: Boolean
    ) {
        // A new list on each call keeps the list passed to the previous submitList from being
        // changed by this build.
        newList = ArrayList()
        // Position at which the top banner, if any, is placed.
        val bannerIndex = newList.size

        // At most one top banner is shown; they are tried in priority order.
        run {
            // Seller NUX banner: flag on, not dismissed, sellerMode, and no merchant status or
            // status "NONE". If the flag passes but the merchant test fails, the checks go on to
            // the Pix banner.
            if (featureFlags.isEnabled(2823) && !preferences.sharedPreferences.getBoolean("seller_nux_banner_dismissed", false)) {
                if ((merchantStatus == null || merchantStatus.status == "NONE") && sellerMode) {
                    newList.add(SellerNuxBannerItem(merchantStatus, bannerIndex))
                    return@run
                }
            }

            // Pix banner needs a merchant status, the seller flag, sellerMode and no stored
            // dismissal under PIX_BANNER_DISMISS_PREF.
            if (merchantStatus != null && sellerState.flags.isEnabled(5861) && sellerMode && !preferences.sharedPreferences.getBoolean(PIX_BANNER_DISMISS_PREF, false)) {
                val paymentMethodTag = (PaymentListItemFactory.create(context, merchantStatus, paymentReport, sellerState) as SimpleListItem).payload

                // Shown for kind 3, or for kind 2 with subKind 1; kind 2 with subKind 0, for
                // example, adds nothing and falls through to the video check.
                if (paymentMethodTag is PixPaymentMethodTag && (3 == paymentMethodTag.kind || 2 == paymentMethodTag.kind && 1 == paymentMethodTag.subKind)) {
                    val pixTag = (PaymentListItemFactory.create(context, merchantStatus, paymentReport, sellerState) as SimpleListItem).payload as PixPaymentMethodTag
                    newList.add(PixBannerItem(pixTag, bannerIndex))
                    return@run
                }
            }

            // Reached only when neither earlier banner returned from run, so at most one banner is
            // added.
            if (featureFlags.isEnabled(6470) && !preferences.sharedPreferences.getBoolean("seller_order_education_video_banner_dismissed", false)) {
                newList.add(EducationVideoItem(bannerIndex))
            }
        }

        // Order-request section: a loading row, an empty row with its own text, or one ChatItem
        // per request followed by a see-all row.
        if (OrderFlagUtils.isEnabled(featureFlags) && featureFlags.isEnabled(5190)) {
            context.addTextItem(R.string.APKTOOL_DUMMYVAL_0x7f1219b8, newList)

            if (loadingChatItems.isLoading) {
                newList.add(LoadingItem(true))
            } else {
                val itemsChats = loadingChatItems.value
                if (itemsChats.isEmpty()) {
                    newList.add(EmptyItem(context.getText(R.string.APKTOOL_DUMMYVAL_0x7f12196e)))
                } else {
                    newList.addAll(itemsChats.map { ChatItem(it) })
                    val text = context.getText(R.string.APKTOOL_DUMMYVAL_0x7f1219b7)
                    newList.add(SimpleListItem(OrderRowType.SEE_ALL_ORDER_REQUESTS, text, null, null, null, null, null, R.drawable.vec_orders_see_all, true))
                }
            }
        }

        // The orders header is added on every call, whatever the flags are.
        context.addTextItem(R.string.APKTOOL_DUMMYVAL_0x7f1219b2, newList)

        if (loadingItems.isLoading) {
            newList.add(LoadingItem(true))
        } else {
            val itemsOrder = loadingItems.value
            if (itemsOrder.isEmpty()) {
                // Null text here makes onBindViewHolder choose a flag-driven empty message
                // instead.
                newList.add(EmptyItem(null))
            } else {
                newList.addAll(itemsOrder.map { OrderItem(it) })
                val text = context.getText(R.string.APKTOOL_DUMMYVAL_0x7f1219b7)
                newList.add(SimpleListItem(OrderRowType.SEE_ALL, text, null, null, null, null, null, R.drawable.vec_orders_see_all, true))
            }
        }

        // Merchant payment rows appear only while sellerState reports active.
        if (sellerState.isActive()) {
            context.addTextItem(R.string.APKTOOL_DUMMYVAL_0x7f1219b5, newList)

            // Index just after the payments header. Example: banner, orders header, two orders,
            // see-all and this header give size 6, so rows go in at 6; a later insert at 6 pushes
            // the blocked notice to 7.
            val merchantStatusIndex = newList.size

            // Only these three statuses create a BlockedItem, which is why the BlockedHolder
            // binding handles no others.
            if (merchantStatus != null && merchantStatus.status in listOf("INTEGRITY_BLOCKED", "HARD_BLOCKED", "SOFT_BLOCKED")) {
                newList.add(merchantStatusIndex, BlockedItem(merchantStatus))
            }

            // Rows below are inserted at the same index, so they end up above the blocked notice.
            if (merchantLoading) {
                // While merchant data loads, only a loading row is inserted and the early
                // submitList below is skipped.
                newList.add(merchantStatusIndex, LoadingItem(true))
            } else if (merchantStatus?.status == "ACCOUNT_PENDING_LINKING") {
                // A merchant still pending linking also gets a loading row rather than a payments
                // row.
                newList.add(merchantStatusIndex, LoadingItem(true))
            } else {
                // Default name used when no merchant status exists.
                var merchantName: String = context.getString(R.string.APKTOOL_DUMMYVAL_0x7f1213e8)
                var merchantIconUrl: String? = null
                val merchantIcon: Int?
                val merchantPSPStatus: CharSequence

                if (merchantStatus != null) {
                    merchantName = merchantStatus.merchantName
                    merchantIcon = R.drawable.merchant_psp_rounded_background

                    // Any status not listed, such as "NONE", falls to the else text.
                    merchantPSPStatus = when (merchantStatus.status) {
                        "INITED" -> R.string.APKTOOL_DUMMYVAL_0x7f12156b
                        "PENDING" -> R.string.APKTOOL_DUMMYVAL_0x7f12156c
                        "ACTIVE" -> R.string.APKTOOL_DUMMYVAL_0x7f121567
                        "EXTERNALLY_DISABLED", "SOFT_BLOCKED", "HARD_BLOCKED", "INTEGRITY_BLOCKED" -> R.string.APKTOOL_DUMMYVAL_0x7f121568
                        else -> R.string.APKTOOL_DUMMYVAL_0x7f121569
                    }.let { context.getText(it) ?: context.getText(R.string.APKTOOL_DUMMYVAL_0x7f1219b6) }
                } else {
                    merchantIcon = null
                    merchantPSPStatus = context.getText(R.string.APKTOOL_DUMMYVAL_0x7f1219b6)
                }

                // Color is picked by comparing the chosen text with the else text and the disabled
                // or blocked text, so those cases get the first color and every other status, or a
                // missing status, gets the second.
                val textColor = when (merchantPSPStatus) {
                    context.getText(R.string.APKTOOL_DUMMYVAL_0x7f121569), context.getText(R.string.APKTOOL_DUMMYVAL_0x7f121568) -> R.color.APKTOOL_DUMMYVAL_0x7f060b33
                    else -> R.color.APKTOOL_DUMMYVAL_0x7f060b69
                }

                // Wrapping in a SpannableString lets the color span cover the whole text, from 0
                // to its length.
                val merchantStatusValue = SpannableString(merchantPSPStatus)
                SpanUtils.setForegroundColor(merchantStatusValue, VisibilityUtils.getColor(context, textColor), merchantStatusValue.length)

                if (merchantStatus != null) {
                    val paymentMethod = merchantStatus.paymentMethod
                    if (paymentMethod != null) {
                        // The payment method's icon URL is later loaded over the icon in
                        // SimpleListHolder binding.
                        merchantIconUrl = paymentMethod.iconUrl
                    }
                }

                newList.add(merchantStatusIndex, SimpleListItem(OrderRowType.PAYMENTS, merchantName, merchantStatusValue, merchantIcon, null, merchantStatus, merchantIconUrl, R.drawable.vec_orders_plus, true))
                // This submits a copy of the partly built list before the later rows are appended.
                // The submitList at the end of the method submits the complete list.
                submitList(ArrayList(newList))
            }
        }

        // These flags come from sellerState, a different source from featureFlags.
        val flags = sellerState.flags
        // With the flag on, either a loading row or the factory's payment row is appended, never
        // both.
        if (flags.isEnabled(4781)) {
            newList.add(
                if (merchantLoading) {
                    LoadingItem(true)
                } else {
                    PaymentListItemFactory.create(context, merchantStatus, paymentReport, sellerState)
                }
            )
        }

        // Report row needs the flag, no loading, and either a status other than pending linking or
        // a non-null report; a null status with a report present still adds it.
        if (flags.isEnabled(4781) && !merchantLoading && (merchantStatus != null && merchantStatus.status != "ACCOUNT_PENDING_LINKING" || paymentReport != null)) {
            val subtitle = context.getText(R.string.APKTOOL_DUMMYVAL_0x7f120ce1)
            newList.add(SimpleListItem(OrderRowType.PAYMENT_DYI_REPORT, subtitle, null, null, R.color.APKTOOL_DUMMYVAL_0x7f0606de, null, null, R.drawable.ic_settings_terms_policy, true))
        }

        if (flags.isEnabled(1595)) {
            // The header depends on whether integer flag 4248 is zero.
            context.addTextItem(if (featureFlags.getInt(4248) == 0) R.string.APKTOOL_DUMMYVAL_0x7f1219b3 else R.string.APKTOOL_DUMMYVAL_0x7f1219b4, newList)
            val title = context.getText(if (sellerMode) R.string.APKTOOL_DUMMYVAL_0x7f1219ae else R.string.APKTOOL_DUMMYVAL_0x7f12239b)
            val subtitle: CharSequence? =
                if (!TextUtils.isEmpty(preferences.sharedPreferences.getString("order_custom_payment_option", null))) {
                    preferences.sharedPreferences.getString("order_custom_payment_option", null)
                } else if (sellerMode) {
                    context.getText(R.string.APKTOOL_DUMMYVAL_0x7f1219af)
                } else {
                    context.getText(intArrayOf(R.string.APKTOOL_DUMMYVAL_0x7f122397, R.string.APKTOOL_DUMMYVAL_0x7f122398, R.string.APKTOOL_DUMMYVAL_0x7f122399, R.string.APKTOOL_DUMMYVAL_0x7f12239a)[featureFlags.getInt(4248)])
                }
            newList.add(SimpleListItem(OrderRowType.CUSTOM_PAYMENT_INSTRUCTIONS, title, subtitle, null, null, null, null, R.drawable.vec_orders_plus, true))
        }

        // Loading shows a header and a loading row; otherwise the section needs both flags and a
        // directPayment setting.
        val directPayment = orderSettings?.directPayment
        if (merchantLoading) {
            context.addTextItem(R.string.APKTOOL_DUMMYVAL_0x7f121ab1, newList)
            newList.add(LoadingItem(true))
        } else if (flags.isEnabled(1746) && flags.isEnabled(5049) && directPayment != null) {
            context.addTextItem(R.string.APKTOOL_DUMMYVAL_0x7f121ab1, newList)
            val title = context.getText(R.string.APKTOOL_DUMMYVAL_0x7f1219ac)
            val subtitle = context.getText(R.string.APKTOOL_DUMMYVAL_0x7f1219ad)
            val enabled = directPayment.enabled
            // Mirrors the server's enabled value into preferences while building the list; apply
            // writes in the background.
            preferences.sharedPreferences.edit().putBoolean("order_hub_direct_payment_selection", enabled).apply()
            newList.add(PaymentChoiceItem(PaymentType.BUYER_INITIATED_PAYMENT, title, subtitle, enabled))
        }

        // The help row passes false as its last argument, unlike the other SimpleListItem rows.
        if (flags.isEnabled(1359)) {
            val subtitle = context.getText(R.string.APKTOOL_DUMMYVAL_0x7f1219b1)
            newList.add(SimpleListItem(OrderRowType.GET_HELP, subtitle, null, null, R.color.APKTOOL_DUMMYVAL_0x7f060bc0, null, null, R.drawable.ic_settings_help, false))
        }

        // Submits the finished list itself, not a copy.
        submitList(newList)
    }

    /**
     * The item's viewType is the key that onCreateViewHolder switches on.
     */
    override fun getItemViewType(position: Int): Int {
        val listItem = getItem(position) as BaseListItem
        return listItem.viewType
    }

    /**
     * Every branch casts the item to the type paired with its holder; a mismatch throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val vh = holder as ItemViewHolder
        val listItem = getItem(position) as BaseListItem

        when (vh) {
            is LoadingHolder -> vh.shimmer.start()

            is SimpleListHolder -> {
                val item = listItem as SimpleListItem
                vh.titleView.text = item.title
                val iconBackground = item.iconBackground
                val iconView = vh.iconView
                // With a background set, the icon is drawn through IconUtils; otherwise the plain
                // resource is used.
                if (iconBackground != null) {
                    IconUtils.setIconWithBackground(iconView.context, iconView, item.iconRes, iconBackground)
                } else {
                    iconView.setImageResource(item.iconRes)
                }
                val imageUrl = item.imageUrl
                if (imageUrl != null) {
                    // The URL image replaces the resource icon once loaded; imageLoader must be
                    // non-null whenever an item carries a URL.
                    vh.imageLoader!!.load(iconView, imageUrl)
                }
                iconView.background = null
                val iconTint = item.iconTint
                if (iconTint != null) {
                    VisibilityUtils.setTint(iconView.context, iconView, iconTint)
                }
                val subtitleView = vh.subtitleView
                val subtitle = item.subtitle
                // A null subtitle hides the view, so rows without a subtitle take no space.
                subtitleView.visibility = if (subtitle == null) View.GONE else View.VISIBLE
                subtitleView.text = subtitle
                val itemView = vh.itemView
                ItemViewUtils.setupRow(itemView)
                ClickBinder.bind(itemView, vh, listItem, 21)
            }

            is PaymentChoiceHolder -> {
                // The checkbox and the whole row get separate click bindings, with different
                // codes.
                val item = listItem as PaymentChoiceItem
                vh.titleView.text = item.title
                vh.iconView.setImageResource(R.drawable.vec_ic_baseline_payment_24)
                vh.iconView.background = null

                vh.subtitleView.visibility = View.VISIBLE
                vh.subtitleView.text = item.subtitle
                vh.checkBox.isChecked = item.checked
                ClickBinder.bind(vh.checkBox, vh, listItem, 19)

                ItemViewUtils.setupRow(vh.itemView)
                ClickBinder.bind(vh.itemView, vh, listItem, 20)
            }

            is PixBannerHolder -> {
                // The close view is bound with the whole item and the button with the Pix tag, so
                // their handlers get different data.
                val pixMethodTag = (listItem as PixBannerItem).pixTag
                val holderContext = vh.itemView.context

                vh.logoView.setImageResource(R.drawable.pix_logo_grey_background)
                vh.label.visibility = View.VISIBLE
                vh.label.text = holderContext.getString(R.string.APKTOOL_DUMMYVAL_0x7f1204b7, pixMethodTag.value)
                vh.button.visibility = View.VISIBLE
                vh.button.setText(R.string.APKTOOL_DUMMYVAL_0x7f1204b6)
                vh.actionView.visibility = View.VISIBLE
                ClickBinder.bind(vh.actionView, vh, listItem, 17)
                ClickBinder.bind(vh.button, vh, pixMethodTag, 18)
            }

            is BlockedHolder -> {
                // Integrity-blocked rows show an action and click handling only with flag 1603;
                // otherwise the action is hidden and the click listener cleared, which resets a
                // recycled view.
                val status = (listItem as BlockedItem).merchant.status

                when (status) {
                    "INTEGRITY_BLOCKED" -> {
                        val view = vh.itemView
                        val context = view.context
                        vh.titleView.setText(R.string.APKTOOL_DUMMYVAL_0x7f120d5e)
                        vh.subtitleView.setText(R.string.APKTOOL_DUMMYVAL_0x7f120d5d)

                        view.setOnClickListener(
                            if (vh.sellerState.flags.isEnabled(1603)) {
                                vh.actionView.visibility = View.VISIBLE
                                vh.actionView.setText(R.string.APKTOOL_DUMMYVAL_0x7f122c3d)

                                IntegrityBlockedListener(vh, 16, context)
                            } else {
                                vh.actionView.visibility = View.GONE
                                null
                            }
                        )
                    }
                    "HARD_BLOCKED", "SOFT_BLOCKED" -> {
                        val view = vh.itemView
                        val context = view.context
                        vh.titleView.setText(R.string.APKTOOL_DUMMYVAL_0x7f120d5e)
                        vh.subtitleView.setText(R.string.APKTOOL_DUMMYVAL_0x7f120d5d)

                        vh.actionView.visibility = View.VISIBLE
                        vh.actionView.setText(R.string.APKTOOL_DUMMYVAL_0x7f122c3d)
                        view.setOnClickListener(BlockedStatusListener(vh, context, status, 2))
                    }
                }
            }

            is OrderHolder -> {
                // A missing chatInfo clears the avatar so a recycled holder keeps no earlier
                // image.
                val order = (listItem as OrderItem).order
                val chatInfo = order.chatInfo
                if (chatInfo != null) vh.photoLoader.load(vh.avatarView, chatInfo) else vh.avatarView.setImageDrawable(null)

                vh.nameView.text = order.name
                val subtitleView = vh.subtitleView
                subtitleView.text = order.subtitle
                vh.detailView.text = order.detail
                val itemView = vh.itemView
                vh.priceView.text = vh.priceFormatter.format(itemView.context, order)

                val payment = order.payment
                // With a payment, the subtitle set above is replaced by the payment count and the
                // formatted amount.
                if (payment != null) {
                    val money = payment.money
                    NullChecks.assertNotNull(money)
                    val currency = money.currency
                    NullChecks.assertNotNull(money)
                    val formatted = vh.moneyFormatter.format(currency, money.amount)
                    val context = itemView.context
                    subtitleView.text = context.getString(R.string.APKTOOL_DUMMYVAL_0x7f121ac7, payment.count.toString(), formatted)
                }
                ClickBinder.bind(itemView, vh, order, 15)
            }

            is ChatHolder -> {
                // Bound like an order row but without price or payment text, and clicks carry the
                // request.
                val chat = (listItem as ChatItem).chat
                val chatInfo = chat.chatInfo
                if (chatInfo != null) vh.photoLoader.load(vh.avatarView, chatInfo) else vh.avatarView.setImageDrawable(null)

                vh.nameView.text = chat.name
                vh.subtitleView.text = chat.subtitle
                vh.detailView.text = chat.detail
                ClickBinder.bind(vh.itemView, vh, chat, 14)
            }

            is LearnMoreHolder -> {
                // The "learn-more" placeholder in the formatted text becomes a link to the help
                // article URL.
                val context = vh.itemView.context
                vh.iconView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.gray_circle_order_background))
                vh.setIndex(1)

                val learnMoreText = ResourceStrings.formatter.getString(
                    context.resources,
                    vh.featureFlags,
                    arrayOf<Any>("learn-more"),
                    R.array.APKTOOL_DUMMYVAL_0x7f030021
                )
                LinkTextUtils.setLinkedText(
                    context,
                    vh.helpLinks.getArticleUrl("688728372890611"),
                    vh.navigator,
                    vh.emojiLoader,
                    vh.label,
                    vh.textLinkifier,
                    learnMoreText,
                    "learn-more"
                )

                val button = vh.button
                button.visibility = View.VISIBLE
                button.setText(R.string.APKTOOL_DUMMYVAL_0x7f1213e8)
                vh.closeView.visibility = View.VISIBLE
                // Close is bound with the item and the button with the context, so the two actions
                // get different arguments.
                ClickBinder.bind(vh.closeView, vh, listItem, 12)
                ClickBinder.bind(button, vh, context, 13)
            }

            is SellerPromptHolder -> {
                // Title and subtitle text depend on whether seller mode is active when the row is
                // bound.
                vh.iconView.setImageDrawable(ContextCompat.getDrawable(vh.itemView.context, R.drawable.gray_circle_order_background))
                vh.setIndex(ViewHelpers.getDefaultInt())

                val isSellerModeActive = vh.sellerMode.isActive()
                val titleView = vh.titleView
                if (isSellerModeActive) {
                    titleView.setText(R.string.APKTOOL_DUMMYVAL_0x7f1219a3)
                    vh.subtitleView.setText(R.string.APKTOOL_DUMMYVAL_0x7f1219a1)
                } else {
                    titleView.setText(R.string.APKTOOL_DUMMYVAL_0x7f1219a2)
                    vh.subtitleView.setText(R.string.APKTOOL_DUMMYVAL_0x7f1219a0)
                }
                val button = vh.button
                button.setText(R.string.APKTOOL_DUMMYVAL_0x7f12199f)

                titleView.visibility = View.VISIBLE
                button.visibility = View.VISIBLE
                vh.actionView.visibility = View.VISIBLE

                ClickBinder.bind(vh.actionView, vh, listItem, 11)
                ViewHelpers.bindClick(button, vh, 24)
            }

            is HeaderHolder -> vh.titleView.text = (listItem as HeaderItem).text

            else -> {
                // Any holder not matched above is taken to be an EmptyHolder; any other type
                // throws here.
                val emptyHolder = vh as EmptyHolder
                val textView = emptyHolder.textView
                textView.text = (listItem as EmptyItem).text

                // Only rows built with null or empty text reach this; variants 1 to 3 pick their
                // own message, and any other value picks the default.
                if (textView.text.isNullOrEmpty()) {
                    val context = emptyHolder.itemView.context
                    val messageRes = when (OrderUiUtils.getEmptyStateVariant(emptyHolder.featureFlags)) {
                        1 -> R.string.APKTOOL_DUMMYVAL_0x7f12196b
                        2 -> R.string.APKTOOL_DUMMYVAL_0x7f12196c
                        3 -> R.string.APKTOOL_DUMMYVAL_0x7f12196d
                        else -> R.string.APKTOOL_DUMMYVAL_0x7f12196a
                    }
                    OrderUiUtils.setTextRes(context, textView, messageRes)
                }
            }
        }
    }

    /**
     * Each viewType maps to one layout and holder; an unknown type throws.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        0 -> HeaderHolder(VisibilityUtils.inflate(LayoutInflater.from(group.context), group, R.layout.APKTOOL_DUMMYVAL_0x7f0e0596, false))
        2 -> OrderHolder(VisibilityUtils.inflate(LayoutInflater.from(group.context), group, R.layout.APKTOOL_DUMMYVAL_0x7f0e079f, false), resourceProvider, priceFormatter, moneyFormatter, OrderStatusObserver.create(eventTracker, 73))
        3 -> SimpleListHolder(VisibilityUtils.inflate(LayoutInflater.from(group.context), group, R.layout.APKTOOL_DUMMYVAL_0x7f0e09d5, false), clickHandler, ClickTracker(eventTracker, 4))
        1 -> EmptyHolder(VisibilityUtils.inflate(LayoutInflater.from(group.context), group, R.layout.APKTOOL_DUMMYVAL_0x7f0e0459, false), featureFlags)
        4 -> LoadingHolder(VisibilityUtils.inflate(LayoutInflater.from(group.context), group, R.layout.APKTOOL_DUMMYVAL_0x7f0e09d7, false))
        5 -> BlockedHolder(VisibilityUtils.inflate(LayoutInflater.from(group.context), group, R.layout.APKTOOL_DUMMYVAL_0x7f0e07b6, false), sellerState, avatarLoader)
        6 -> {
            val view = VisibilityUtils.inflate(LayoutInflater.from(group.context), group, R.layout.APKTOOL_DUMMYVAL_0x7f0e0798, false)
            // The holder gets a ListItemRemover built around this adapter.
            val listItemRemover = ListItemRemover(this)
            LearnMoreHolder(view, navigator, emojiLoader, textLinkifier, preferences, featureFlags, paymentFormatter, avatarLoader, launcher, listItemRemover)
        }
        7 -> PaymentChoiceHolder(VisibilityUtils.inflate(LayoutInflater.from(group.context), group, R.layout.APKTOOL_DUMMYVAL_0x7f0e09d9, false), ClickTracker(eventTracker, 5))

        // Type 8 is built by the injected factory, which also receives the shared click listener.
        8 -> viewHolderFactory.create(clickListener, VisibilityUtils.inflate(LayoutInflater.from(group.context), group, R.layout.APKTOOL_DUMMYVAL_0x7f0e0798, false), ListItemRemoverAlt(this))

        // Order-request rows get their own OrderRequestTracker built from the event tracker.
        9 -> {
            val view = VisibilityUtils.inflate(LayoutInflater.from(group.context), group, R.layout.APKTOOL_DUMMYVAL_0x7f0e07a2, false)
            val requestTracker = OrderRequestTracker(eventTracker)
            ChatHolder(view, resourceProvider, requestTracker)
        }
        10 -> {
            val view = VisibilityUtils.inflate(LayoutInflater.from(group.context), group, R.layout.APKTOOL_DUMMYVAL_0x7f0e0798, false)
            val listItemRemoverSecond = ListItemRemoverSecond(this)
            PixBannerHolder(view, preferences, listItemRemoverSecond, pixPaymentHandler)
        }
        else -> throw CollectionUtils.createException("OrdersAdapter/onCreateViewHolder/unhandled view type")
    }

    companion object {
        /**
         * Preference key read when deciding whether to show the Pix banner.
         */
        private const val PIX_BANNER_DISMISS_PREF = "seller_br_pix_step_up_banner_dismissed"
    }
}
