/*
 * Binds one of many settings-list row models to a reused row view, and later clears what that
 * binding set up. Both public methods switch on the runtime subclass of this holder with `when
 * (this)`. Each branch therefore reads and writes only that subclass's fields. bindData casts the
 * incoming model to the type that holder kind expects, fills the views, wires click listeners and,
 * for some kinds, attaches an observer or subscription. releaseViews is its counterpart: it
 * detaches those observers through the stored handle, cancels subscriptions, stops animations and
 * drops model references. Because `when` takes the first matching branch, branch order decides the
 * outcome for any holder that matches more than one listed type.
 */
package app.core

import android.content.res.Resources
import android.net.Uri
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.lanvedor.adscreation.lwi.viewmodel.AdSettingsViewModel
import com.lanvedor.adscreation.lwi.viewmodel.stepped.AdSettingsStepViewModel
import com.lanvedor.w4y.R

/**
 * Declared open so that the holder kinds tested in the two `when` blocks can extend it. Inside
 * each branch, Kotlin's smart cast gives direct access to that subclass's own fields, such as
 * model, handle or the view references.
 */
open class AdSettingsViewHolder(
    view: View
) : BaseViewHolder(view) {

    /**
     * Reverses the per-kind setup done by bindData so the view can be rebound without stale links.
     * Holder kinds with no branch here, such as MediaHolder, SimpleTextHolder or ScheduleHolder,
     * are left unchanged. The `when` is used as a statement, so it needs no else branch.
     */
    fun releaseViews() {
        when (this) {
            is AlertHolder -> model = null
            is PageHolder -> {
                // Cancels the ValueSubscription that bindData stored in job, so the account state
                // stops calling back into this holder. The safe call makes this do nothing when
                // the holder was never bound.
                job?.cancel()
                account = null
            }
            is TextSectionHolder -> model = null
            is ExpandableRowHolder -> {
                // The model is copied into a local so that the null check and the removal use the
                // same object. The observer must be removed from the same observable it was
                // registered on in bindData, which is why this happens before anything else is
                // reset.
                val current = model
                if (current != null) {
                    val observer = handle
                    if (observer != null) {
                        current.observable.removeObserver(observer)
                    }
                }
                // These calls sit outside the null check, so both presenters are reset and
                // released even when no model was ever bound.
                presenter.reset()
                contentPresenter.release()
            }
            is ToggleRowHolder -> model = null
            is HeaderHolder -> model = null
            is ColorRowHolder -> model = null
            is LinkRowHolder -> {
                // Uses the same detach pattern as the expandable row. Here the model reference is
                // also dropped afterwards, so the next bind starts from null.
                val current = model
                if (current != null) {
                    val observer = handle
                    if (observer != null) {
                        current.observable.removeObserver(observer)
                    }
                }
                model = null
            }
            is TabsHolder -> {
                // Detaches the observer that bindData registered on the tabs model. This branch
                // leaves the model field itself assigned.
                val current = model
                if (current != null) {
                    val observer = handle
                    if (observer != null) {
                        current.observable.removeObserver(observer)
                    }
                }
            }
            is PagerHolder -> {
                // Pager rows keep their model in pagerModel rather than model, so the observable
                // is looked up there before the field is cleared.
                val current = pagerModel
                if (current != null) {
                    val observer = handle
                    if (observer != null) {
                        current.observable.removeObserver(observer)
                    }
                }
                pagerModel = null
            }
            is ClickableHolder -> item = null
            is CheckableHolder -> {
                // Nothing to release.
            }
            is CardHolder -> model = null
            is BannerHolder -> {
                // bindData made this holder the banner's listener, so the listener is cleared
                // together with the model.
                model = null
                banner.listener = null
            }
            is InputHolder -> {
                // For input rows the observer was registered on the model's text observable, not
                // on a general observable, so that is where it is removed from.
                val current = model
                if (current != null) {
                    val observer = handle
                    if (observer != null) {
                        current.text.removeObserver(observer)
                    }
                }
                model = null
            }
            is OptionHolder -> model = null
            is ProgressHolder -> shimmer.stop()
            is ButtonHolder -> model = null
            is ChoiceHolder -> {
                // Only ChoiceModel rows passed content to contentPresenter in bindData. Icon
                // choices never did, so only ChoiceModel rows release it here.
                if (model is ChoiceModel) {
                    contentPresenter.release()
                }
            }
        }
    }

    /**
     * Casts data to the model type that this holder kind expects and fills its views. A model of
     * the wrong type makes the `as` cast throw. A null model is accepted only by the
     * TextSectionHolder and CardHolder branches, which use nullable casts. Branches that store the
     * model, attach a WeakModelObserver into handle, or start a subscription or shimmer rely on
     * releaseViews to undo that before the holder is reused.
     */
    fun bindData(data: Any?) {
        when (this) {
            is ActionButtonsHolder -> {
                val actions = data as ActionButtonsModel
                // The callback's kind selects which view model logs the action. A nonzero kind
                // casts target to the stepped view model and uses its metrics. Zero casts target
                // to the main view model and uses its adsLogger. A target of the other type would
                // throw at the cast.
                val callback = actions.callback as ViewModelCallback
                val kind = callback.kind
                val target = callback.target
                (if (kind != 0) (target as AdSettingsStepViewModel).metrics
                else (target as AdSettingsViewModel).adsLogger).logAction(3, 1)
                // Both buttons are bound to the same actions model and differ only in the tag
                // value passed to ClickBinder, 17 for the primary button and 18 for the secondary
                // one.
                ClickBinder.bind(primaryButton, actions, 17)
                ClickBinder.bind(secondaryButton, actions, 18)
            }
            is TaxBreakdownHolder -> {
                val breakdown = data as TaxBreakdownModel
                // The total amount chooses between two layouts. With a total, a list of rows (base
                // amount plus one row per tax) is shown and the summary shows the total. Without a
                // total, the rows are hidden and the summary shows the plain label and amount,
                // with the note in its own view.
                val totalAmount = breakdown.totalAmount
                if (totalAmount != null) {
                    // In the total layout the note is folded into the base row's label, so the
                    // separate note view is hidden.
                    noteView.visibility = View.GONE
                    val taxes = breakdown.taxes
                    val note = breakdown.note
                    val amount = breakdown.amount
                    val labelRes = breakdown.labelRes
                    // A null or empty tax list hides the rows and divider even when a total
                    // exists. The summary below still shows the total label and amount.
                    if (taxes != null && taxes.size > 0) {
                        val container = rowsContainer
                        container.visibility = View.VISIBLE
                        // Clears the rows left from an earlier bind of this reused holder. Without
                        // this, rebinding would append a second set of rows.
                        container.removeAllViews()
                        rowsDivider.visibility = View.VISIBLE
                        val view = itemView
                        val inflater = Inflaters.from(view)
                        val builder = LangUtils.builderOf(view.resources.getString(labelRes))
                        // Combines the label string with the note placed after a newline, or with
                        // an empty string when there is no note. The base row therefore shows the
                        // note on a second line only when one exists.
                        val label = LangUtils.appendAndBuild(
                            if (note != null) LangUtils.concat("\n", note, CoreUtils.newBuilder()) else "",
                            builder)
                        // itemView serves only as the parent for inflation and so must be a
                        // ViewGroup. The inflated rows are added to rowsContainer, not to
                        // itemView.
                        val parent = view as ViewGroup
                        // The first row shows the base amount, the others one tax line each.
                        val baseRow = CoreUtils.inflate(inflater, parent, R.layout.tax_row)
                        val baseLabel = ViewFinder.findTextView(baseRow, R.id.tax_row_label)
                        val baseAmount = ViewFinder.findTextView(baseRow, R.id.tax_row_amount)
                        baseLabel.text = label
                        baseAmount.text = amount
                        container.addView(baseRow)
                        // Adds one row per tax in list order. For example, two taxes give three
                        // rows in total, counting the base row.
                        for (tax in taxes) {
                            val taxLabel = tax.label
                            val taxAmount = tax.amount
                            val row = CoreUtils.inflate(inflater, parent, R.layout.tax_row)
                            val rowLabel = ViewFinder.findTextView(row, R.id.tax_row_label)
                            val rowAmount = ViewFinder.findTextView(row, R.id.tax_row_amount)
                            rowLabel.text = taxLabel
                            rowAmount.text = taxAmount
                            container.addView(row)
                        }
                    } else {
                        rowsContainer.visibility = View.GONE
                        rowsDivider.visibility = View.GONE
                    }
                    val summaryLabel = summaryLabelView
                    // In this layout the summary uses totalLabelRes. The other layout uses
                    // labelRes with the plain amount.
                    summaryLabel.text = summaryLabel.context.getText(breakdown.totalLabelRes)
                    summaryAmountView.text = totalAmount
                } else {
                    rowsContainer.visibility = View.GONE
                    rowsDivider.visibility = View.GONE
                    val summaryLabel = summaryLabelView
                    summaryLabel.text = summaryLabel.context.getText(breakdown.labelRes)
                    summaryAmountView.text = breakdown.amount
                    val note = breakdown.note
                    if (note == null) {
                        noteView.visibility = View.GONE
                    } else {
                        val noteText = noteView
                        noteText.text = note
                        noteText.visibility = View.VISIBLE
                    }
                }
            }
            is MediaHolder -> {
                val media = data as MediaModel
                // The model is stored so that the click handler, reached through the listener set
                // on clickTarget, can read its clickAction.
                model = media
                titleView.text = media.title
                val caption = media.caption
                captionView.text = caption
                captionView.visibility = if (LangUtils.isNull(caption)) View.GONE else View.VISIBLE
                val icon = iconView
                icon.setImageResource(media.iconRes)
                val clickAction = media.clickAction
                // The icon is shown, and the click target enabled, only when a click action
                // exists. The listener is always attached, but a disabled view does not deliver
                // clicks, so taps do nothing without an action.
                icon.visibility = if (clickAction != null) View.VISIBLE else View.GONE
                val target = clickTarget
                target.isEnabled = clickAction != null
                target.setOnClickListener(this)
                // There are three ways to load the image. An image source loads its URL directly.
                // A video source asks the thumbnail loader with the draft's bounds, the URL and
                // the duration. A deferred source hands a MediaSourceTask, which is given this
                // holder and the target's context, to the workers executor. Any other source type
                // leaves imageView as it was.
                when (val source = media.source) {
                    is ImageSource ->
                        ImageBinder.loadImage(imageView, thumbnailLoader, source.url)
                    is VideoSource -> {
                        val draft = source.draft
                        thumbnailLoader.load(ThumbnailRequest(draft.bounds, imageView, draft, null,
                            source.url, source.duration, true))
                    }
                    is DeferredSource -> {
                        val context = ViewExtras.contextOf(target)
                        workers.execute(MediaSourceTask(source, context, this, 28))
                    }
                }
            }
            is AlertHolder -> {
                val alert = data as AlertModel
                model = alert
                val count = alert.count
                // The count chip appears only when more than one alert is grouped. For example, a
                // count of 3 shows "3" and hides the body icon, while a count of 1 or 0 hides the
                // chip and shows the icon.
                val chipText: String? = if (count > 1) count.toString() else null
                val view = itemView
                val widget = view as AlertWidget
                val title = alert.title
                val body = alert.body
                val iconText = alert.iconText
                val primaryCta = alert.primaryCta
                val secondaryCta = alert.secondaryCta
                // The style is assigned first. AlertStyler then reads the widget's iconRes and
                // accentRes as they stand after that assignment.
                widget.style = alert.style
                AlertStyler.apply(widget, widget.iconRes, widget.accentRes, iconText)
                widget.titleView.text = title
                val bodyView = widget.bodyView
                bodyView.text = body
                // The same helper sets up each call-to-action button from its matching model
                // field.
                widget.setupCtaButton(primaryCta, widget.primaryCtaButton)
                widget.setupCtaButton(secondaryCta, widget.secondaryCtaButton)
                val countView = widget.countView
                if (chipText != null) {
                    countView.text = chipText
                    countView.visibility = View.VISIBLE
                    bodyView.setIconHidden(true)
                } else {
                    countView.visibility = View.GONE
                    bodyView.setIconHidden(false)
                }
                // The row is clickable only when the chip is shown, so single alerts have no
                // row-level click handler.
                if (count > 1) {
                    view.setOnClickListener(this)
                } else {
                    view.setOnClickListener(null)
                }
            }
            is PageHolder -> {
                // The account is assigned before refresh so that refresh can draw from it. It is
                // assigned before the subscription so the state it subscribes to belongs to the
                // current account.
                account = data as AccountItem
                refresh()
                val reference = HolderUtils.weakRef(this)
                val state = account!!.state
                // The callback is built from a reference obtained through HolderUtils.weakRef
                // together with this holder. The resulting subscription is kept in job so that
                // releaseViews can cancel it.
                val callback = WeakCallback(reference, 12, this)
                job = ValueSubscription(state, callback)
                itemView.setOnClickListener(this)
            }
            is SimpleTextHolder -> textView.text = (data as SimpleTextModel).text
            is TextSectionHolder -> model = data as CardModel?
            is HeightHolder -> {
                val heightModel = data as HeightModel
                val view = itemView
                // The height comes from the model's dimension resource. Reassigning layoutParams
                // is what makes the view apply the new height; only changing the field would not
                // request a new layout.
                val marginLayoutParams = CoreUtils.marginParams(view)
                marginLayoutParams.height = view.resources.getDimensionPixelSize(heightModel.heightRes)
                view.layoutParams = marginLayoutParams
            }
            is ExpandableRowHolder -> {
                val rowModel = data as ExpandableRowModel
                model = rowModel
                val title = rowModel.title
                titleView.text = title
                val item = rowModel.item
                // When the row's item has kind 1, the subtitle shows the item's own label. For any
                // other kind it repeats the title.
                subtitleView.text = if (item.kind() == 1) item.label() else title
                // UiUtils.visibleIf receives 1 or 0 derived from the boolean flag. The same
                // conversion appears for the other visibility flags below.
                badgeView.visibility = UiUtils.visibleIf(if (rowModel.showBadge) 1 else 0)
                val icon = iconView
                val placeholder = ImageUtils.placeholderDrawable(icon)
                val imageUrl = rowModel.imageUrl
                if (imageUrl != null) {
                    val uri = Uri.parse(imageUrl)
                    if ("file" == uri.scheme) {
                        imageLoader.loadFile(placeholder, icon, uri.path)
                    } else {
                        imageLoader.loadUrl(placeholder, icon, imageUrl)
                    }
                } else {
                    icon.setImageDrawable(placeholder)
                }
                // The clear button appears only when the model both allows an action and, viewed
                // as an AdListItem, has a non-null clickAction. The cast assumes the row model is
                // also an AdListItem.
                if (rowModel.hasAction && (rowModel as AdListItem).clickAction != null) {
                    val button = clearButton
                    button.visibility = View.VISIBLE
                    button.setOnClickListener(this)
                } else {
                    clearButton.visibility = View.GONE
                }
                val container = adContainer
                val content = item.content()
                // The aspect ratio comes from the item's content. DateContent and ImageDraft each
                // carry one; any other content type would fail the ImageDraft cast.
                val ratio = if (content is DateContent) content.ratio else (content as ImageDraft).ratio
                val constraintLayoutParams = container.layoutParams as ConstraintLayout.LayoutParams
                constraintLayoutParams.dimensionRatio = ratio
                // The modified params are assigned back so that the container picks up the new
                // dimension ratio.
                container.layoutParams = constraintLayoutParams
                contentPresenter.bind(item)
                val reference = HolderUtils.weakRef(this)
                val observer = WeakModelObserver(rowModel, this, reference, 9)
                // The observer is saved in handle before it is registered, so that releaseViews
                // can find and remove this exact instance.
                handle = observer
                rowModel.observable.observe(observer)
                presenter.present(DrawableRequest(rowModel.state, item.key(), rowModel.flow))
            }
            is LinkTextHolder -> {
                val textModel = data as LinkTextModel
                val text = textView
                text.text = textModel.text
                // Clicks are bound only when the model is marked clickable and actually has a
                // click action. In that case both the text and the action view are bound, with the
                // different tags 14 and 15.
                if (textModel.hasClick && (textModel as AdListItem).clickAction != null) {
                    val action = actionView
                    action.visibility = View.VISIBLE
                    ClickBinder.bind(text, textModel, 14)
                    ClickBinder.bind(action, textModel, 15)
                } else {
                    actionView.visibility = View.GONE
                }
            }
            is ToggleRowHolder -> {
                val item = data as SummaryItem
                model = item
                // The single hasAction flag drives clickability, the separator and the subtitle's
                // end inset together, so these three stay consistent.
                val hasAction = LangUtils.isNotNull((item as AdListItem).clickAction)
                titleView.text = item.title
                val subtitle = subtitleView
                val subtitleText = item.subtitle
                subtitle.text = subtitleText
                val view = itemView
                view.setOnClickListener(if (hasAction) this else null)
                view.isClickable = hasAction
                separatorView.visibility = UiUtils.visibleIf(if (hasAction) 1 else 0)
                subtitle.visibility = if (subtitleText == null) View.GONE else View.VISIBLE
                // A row with an action uses the compact end inset, presumably leaving room for the
                // separator side. The other three edges use the same insets in both cases.
                MarginUtils.setMargins(subtitle,
                    R.dimen.settings_row_inset_start,
                    R.dimen.settings_row_inset_top,
                    if (hasAction) R.dimen.settings_row_inset_end_compact else R.dimen.settings_row_inset_end,
                    R.dimen.settings_row_inset_bottom)
            }
            is TitleHolder -> titleView.text = (data as TitleModel).text
            is HeaderHolder -> {
                val header = data as HeaderModel
                model = header
                titleView.text = header.text
                // Header rows are always clickable. The stored model gives the click handler its
                // data.
                itemView.setOnClickListener(this)
            }
            is ColorRowHolder -> {
                val rowModel = data as ColorRowModel
                model = rowModel
                val details = rowModel.details
                // The "NONE" layout type switches the row into a preview mode. In that mode the
                // title becomes a fixed preview string, the title and icon colours change, and the
                // whole row becomes the click target instead of the value view.
                val isNone = "NONE" == details.layoutType
                val title = if (isNone) itemView.resources.getString(
                    R.string.ads_edit_details_deeplink_preview) else details.label
                val view = itemView
                var attrRes = R.attr.colorL2SecondaryLabel
                var colorRes = R.color.sonar_placeholder
                if (isNone) {
                    attrRes = R.attr.colorPrimary
                    colorRes = R.color.whatsapp_green
                }
                // Resolves the chosen theme attribute, falling back to the given colour resource.
                // The pair differs between preview mode and the normal row.
                val textColor = ThemeColorResolver.resolveThemeColor(view.context, view.context, attrRes, colorRes)
                val titleText = titleView
                titleText.text = title
                titleText.setTextColor(textColor)
                val description = details.contentDescription
                // The content description is set only when non-empty. An empty one leaves whatever
                // the title view already had.
                if (!TextUtils.isEmpty(description)) {
                    titleText.contentDescription = description
                }
                // current is the model stored just above, so this block runs on every bind of this
                // branch.
                val current = model
                if (current != null) {
                    val subtitle = subtitleView
                    subtitle.text = current.details.description
                    subtitle.visibility = ViewExtras.goneIf(
                        if (TextUtils.isEmpty(current.details.description)) 1 else 0)
                    val value = valueView
                    // The value and action views both get the price text. The value view is then
                    // hidden in preview mode, and the action view is hidden and unclicked here in
                    // every case.
                    value.text = current.details.price.text
                    val action = actionView
                    action.text = current.details.price.text
                    value.visibility = ViewExtras.goneIf(if (isNone) 1 else 0)
                    value.setOnClickListener(if (isNone) null else this)
                    action.visibility = View.GONE
                    action.setOnClickListener(null)
                    // Posts a task to the view's message queue, carrying the preview flag, so it
                    // runs after the current bind returns rather than inside it.
                    view.post(PostedLayoutTask(6, this, isNone))
                }
                val iconColor = if (isNone) ThemeColorResolver.resolveColor(view.context,
                    R.attr.colorL2TertiaryIcon, R.color.sonar_strike_60) else R.color.sonar_white
                val drawable = DrawableLoader.loadDrawable(view.context, rowModel.iconRes, iconColor)
                val imageUrl = details.imageUrl
                // An image file is loaded only for normal rows with a non-empty URL. Preview rows,
                // and rows without a URL, show the tinted drawable loaded above.
                if (!isNone && !TextUtils.isEmpty(imageUrl)) {
                    imageLoader.loadFile(drawable, iconView, imageUrl)
                } else {
                    iconView.setImageDrawable(drawable)
                }
                // Runs after the visibility settings above, so a hidden divider overrides them and
                // hides both value and action views.
                if (rowModel.dividerHidden) {
                    valueView.visibility = View.GONE
                    actionView.visibility = View.GONE
                }
                // The row and the value view take clicks in opposite modes: the whole row in
                // preview mode, the value view otherwise. Exactly one of them handles taps.
                view.setOnClickListener(if (isNone) this else null)
                view.isEnabled = isNone
            }
            is LinkRowHolder -> {
                val rowModel = data as LinkRowModel
                model = rowModel
                val action = actionView
                action.setOnClickListener(this)
                val title = titleView
                title.text = rowModel.title
                // When the flags value matches 2, the row shows the card and separator and hides
                // the action, extra view and title. Any other value gives the reverse.
                val upgraded = CoreUtils.isEqual(rowModel.flags, 2)
                separatorView.visibility = if (upgraded) View.VISIBLE else View.GONE
                cardView.visibility = if (upgraded) View.VISIBLE else View.GONE
                action.visibility = if (upgraded) View.GONE else View.VISIBLE
                extraView.visibility = if (upgraded) View.GONE else View.VISIBLE
                title.visibility = if (upgraded) View.GONE else View.VISIBLE
                val reference = HolderUtils.weakRef(this)
                // The observer is stored in handle before it is registered, the same pattern
                // releaseViews relies on for LinkRowHolder.
                val observer = WeakModelObserver(rowModel, this, reference, 8)
                handle = observer
                rowModel.observable.observe(observer)
            }
            is ScheduleHolder -> {
                val schedule = data as ScheduleModel
                // Mode 1 shows a date range; every other mode shows a duration built from counts.
                // Each path shows the container and returns only when both of its bounds are
                // non-null. Otherwise control falls through to hide the container.
                if (schedule.mode != 1) {
                    val start = schedule.startCount
                    if (start != null) {
                        val end = schedule.endCount
                        if (end != null) {
                            val text = textView
                            val formatter = durationFormatter
                            val container = this.container
                            val context = ViewExtras.contextOf(container)
                            // The counts are narrowed with toInt before being widened to Long for
                            // the plural lookup. The plural form is therefore chosen from the
                            // integer value.
                            val startValue = start.toInt()
                            val endValue = end.toInt()
                            val unit = schedule.unit
                            val locale = formatter.locale
                            val startCount = startValue.toLong()
                            val startArgs = arrayOfNulls<Any>(1)
                            LangUtils.setLong(startArgs, 0, startCount)
                            // Each bound is formatted on its own with the same plural resource.
                            // For example, start 3 and end 7 give two separately pluralised
                            // strings, which then fill the summary template.
                            val startText = locale.formatPlural(startArgs, R.plurals.ad_schedule_duration, startCount)
                            val endCount = endValue.toLong()
                            val endArgs = arrayOfNulls<Any>(1)
                            LangUtils.setLong(endArgs, 0, endCount)
                            val endText = locale.formatPlural(endArgs, R.plurals.ad_schedule_duration, endCount)
                            val args = HolderUtils.argsOf(startText, endText, 3, 0)
                            // The unit label is picked from the unit and the end value, so the
                            // wording matches the larger bound.
                            text.text = StringFormatter.format(context, formatter.unitLabel(unit, endValue), args, 2,
                                R.string.ad_schedule_duration_summary)
                            container.visibility = View.VISIBLE
                            // Returning here skips the hide at the end of the branch.
                            return
                        }
                    }
                } else {
                    val startDate = schedule.startDate
                    if (startDate != null) {
                        val endDate = schedule.endDate
                        if (endDate != null) {
                            val text = textView
                            val container = this.container
                            TextFormatter.setFormattedText(container.context, text,
                                HolderUtils.argsOf(startDate, endDate, 2, 0), R.string.ad_schedule_date_range)
                            container.visibility = View.VISIBLE
                            return
                        }
                    }
                }
                // Reached whenever the required pair of bounds is incomplete for the current mode.
                container.visibility = View.GONE
            }
            is TabsHolder -> {
                val tabsModel = data as TabsModel
                model = tabsModel
                titleView.text = tabsModel.title
                tabsContainer.visibility = UiUtils.visibleIf(if (tabsModel.hasHeader) 1 else 0)
                val expanded = if (tabsModel.expanded) 1 else 0
                listContainer.visibility = UiUtils.visibleIf(expanded)
                extraView.visibility = if (expanded == 0) View.GONE else View.VISIBLE
                val itemAdapter = adapter
                val builder = ItemList.builder()
                // The item list is rebuilt from scratch on every bind. Each entry is cast to
                // AdMediaItem and gets the click listener only when the model is clickable and has
                // a click action.
                val iterator = tabsModel.items.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next() as AdMediaItem
                    val state = tabsModel.state
                    val flow = tabsModel.flow
                    val listener = if (tabsModel.clickable && (tabsModel as AdListItem).clickAction != null)
                        clickListener else null
                    builder.add(ItemModel(state, item, listener, flow))
                }
                itemAdapter.submitList(builder.build())
                // The adapter is reassigned after the new list is submitted, so the recycler shows
                // this bind's items.
                recyclerView.adapter = itemAdapter
                val icon = iconView
                val placeholder = ImageUtils.placeholderDrawable(icon)
                val imageUrl = tabsModel.imageUrl
                // Uses the same file-or-URL split as the expandable row: "file" URIs load from
                // their path, other URLs load whole, and a null URL shows the placeholder.
                if (imageUrl != null) {
                    val uri = Uri.parse(imageUrl)
                    if ("file" == uri.scheme) {
                        imageLoader.loadFile(placeholder, icon, uri.path)
                    } else {
                        imageLoader.loadUrl(placeholder, icon, imageUrl)
                    }
                } else {
                    icon.setImageDrawable(placeholder)
                }
                val reference = HolderUtils.weakRef(this)
                val observer = WeakModelObserver(tabsModel, this, reference, 7)
                handle = observer
                tabsModel.observable.observe(observer)
            }
            is PagerHolder -> {
                val pager = data as PagerModel
                pagerModel = pager
                // Only a selected pager row shows its container; the header and pages below are
                // still bound either way.
                container.visibility = UiUtils.visibleIf(if (pager.isSelected) 1 else 0)
                val view = itemView
                val pageTitle = ViewFinder.findTextView(view, R.id.page_title)
                val pageIcon = HolderUtils.findImageView(view, R.id.page_icon)
                val headerSource = pagerModel
                if (headerSource != null) {
                    val header = headerSource.header
                    val title: String?
                    val icon: String?
                    if (header != null) {
                        title = header.title
                        icon = header.iconUrl
                    } else {
                        title = headerSource.title
                        icon = headerSource.icon
                    }
                    pageTitle.text = title
                    val placeholder = ImageUtils.placeholderDrawable(view)
                    // Unlike the other rows, the icon here goes straight to loadFile with no
                    // scheme check whenever it is non-empty.
                    if (!TextUtils.isEmpty(icon)) {
                        imageLoader.loadFile(placeholder, pageIcon, icon)
                    } else {
                        pageIcon.setImageDrawable(placeholder)
                    }
                }
                val adapterSource = pagerModel
                if (adapterSource != null) {
                    val mediaAdapter = pagerAdapter
                    mediaAdapter.items = adapterSource.items
                    mediaAdapter.refresh()
                    val current = pagerModel!!
                    // Items are set and the adapter refreshed before hasTemplate is updated. The
                    // first item is then bound into the row's own views through bindPage.
                    mediaAdapter.hasTemplate = current.hasTemplate
                    bindPage(view, UiUtils.first(current.items) as AdMediaItem)
                    val listener = PageListener(this, 1)
                    // The old listener is kept so it can be detached from the pager before the new
                    // one is added. Without this, each rebind would add another page-change
                    // callback.
                    val previousListener = pageListener
                    pageListener = listener
                    val items = pagerModel!!.items
                    // The pager's aspect ratio is taken from the first item's content, resolved
                    // the same way as in the expandable row.
                    val content = (items[0] as AdMediaItem).content()
                    val ratio = if (content is DateContent) content.ratio else (content as ImageDraft).ratio
                    val mediaPager = RequiredViews.find(view, R.id.items_pager) as ViewPager
                    val constraintLayoutParams = mediaPager.layoutParams as ConstraintLayout.LayoutParams
                    constraintLayoutParams.dimensionRatio = ratio
                    mediaPager.layoutParams = constraintLayoutParams
                    mediaPager.adapter = mediaAdapter
                    val indicator = RequiredViews.find(view, R.id.scroll_indicator) as TabLayout
                    // The adapter is attached before setupWithViewPager, so the indicator builds
                    // its tabs from this bind's pages. The indicator is hidden for a single page.
                    indicator.setupWithViewPager(mediaPager)
                    indicator.visibility = if (items.size <= 1) View.GONE else View.VISIBLE
                    if (previousListener != null) {
                        mediaPager.removeOnPageChangeListener(previousListener)
                    }
                    mediaPager.addOnPageChangeListener(listener)
                }
            }
            is ClickableHolder -> {
                val listItem = data as AdListItem
                item = listItem
                // The row is clickable only when the item has a click action; otherwise any
                // earlier listener is removed.
                itemView.setOnClickListener(if (listItem.clickAction != null) this else null)
            }
            is CheckableHolder -> throw CoreUtils.uninitializedProperty("isChecked")
            is LabelHolder -> labelView.text = (data as LabelModel).text
            is CardHolder -> {
                // This branch uses a nullable cast, so a null model clears the stored model and
                // leaves the views as they were.
                val cardModel = data as AlertCardModel?
                model = cardModel
                if (cardModel != null) {
                    titleView.text = cardModel.title
                    bodyView.text = cardModel.body
                    val positive = positiveButton
                    val primaryText = cardModel.primaryText
                    positive.text = primaryText
                    val negative = negativeButton
                    val secondaryText = cardModel.secondaryText
                    negative.text = secondaryText
                    positive.setOnClickListener(this)
                    negative.setOnClickListener(this)
                    // Each button is hidden when its text is empty, though both keep this holder
                    // as their listener.
                    positive.visibility = if (primaryText.length == 0) View.GONE else View.VISIBLE
                    negative.visibility = if (secondaryText.length == 0) View.GONE else View.VISIBLE
                    val level = cardModel.level
                    val accent = accentView
                    val resources = accent.resources
                    val icon: ImageView
                    val tintRes: Int
                    // Level 1 gets the alert accent, the error icon and the secondary tint. Any
                    // other level, for example 0, gets the sky accent, the schedule icon and the
                    // tertiary tint.
                    if (level != 1) {
                        accent.setBackgroundColor(resources.getColor(R.color.wds_sky))
                        icon = iconView
                        icon.setImageResource(R.drawable.vec_ic_schedule_24dp)
                        tintRes = R.color.wds_label_tertiary
                    } else {
                        accent.setBackgroundColor(resources.getColor(R.color.wds_alert))
                        icon = iconView
                        icon.setImageResource(R.drawable.vec_ic_error_24dp)
                        tintRes = R.color.wds_label_secondary
                    }
                    ImageUtils.tintImage(icon.context, icon, tintRes)
                }
            }
            is FaqHolder -> {
                val faq = data as FaqModel
                val linkUrl = faq.linkUrl
                // An empty link URL makes the text point to an article by its id. Otherwise the
                // text links to the URL, using the model's link-text resource as the link label.
                val empty = TextUtils.isEmpty(linkUrl)
                val view = faqView
                val text = faq.text
                if (empty) {
                    view.setEducationTextFromArticleID(SpannableString(text), faq.articleId)
                } else {
                    view.setEducationText(SpannableString(text), linkUrl,
                        view.context.getString(faq.linkTextRes), null)
                }
            }
            is IconHolder -> {
                val iconModel = data as IconModel
                titleView.text = iconModel.title
                val resource = iconModel.icon
                // The icon value is turned into an Int resource id when present. Otherwise 0 is
                // passed, which leaves the view with no image, and the view is also hidden.
                val hasIcon = LangUtils.isNotNull(resource)
                val icon = iconView
                icon.setImageResource(if (hasIcon) resource!!.toInt() else 0)
                icon.visibility = if (!hasIcon) View.GONE else View.VISIBLE
            }
            is BannerHolder -> {
                val bannerModel = data as BannerModel
                model = bannerModel
                val view = banner
                view.showMessage(bannerModel.message)
                // The holder becomes the banner's listener; releaseViews clears this again.
                view.listener = this
            }
            is ContactHolder -> {
                val contact = data as ContactModel
                model = contact
                nameView.text = contact.name
                phoneView.text = contact.phone
                val primaryText = contact.primaryText
                titleView.text = primaryText
                // The title and subtitle texts are each written twice, to a main view and a shadow
                // view, so both always show the same text.
                titleShadowView.text = primaryText
                val secondaryText = contact.secondaryText
                subtitleView.text = secondaryText
                subtitleShadowView.text = secondaryText
                val target = clickTarget
                avatarView.setImageDrawable(contact.primaryIcon.loadDrawable(target.context))
                badgeView.setImageDrawable(contact.secondaryIcon.loadDrawable(target.context))
                // clickTarget is made non-clickable here; its context is used only to load the two
                // icons.
                target.isClickable = false
            }
            is InputHolder -> {
                val inputModel = data as InputModel
                model = inputModel
                val text = inputView
                val observable = inputModel.text
                // The field starts from the observable's current value. Later changes reach this
                // holder through the observer registered below.
                text.setText(observable.value() as CharSequence?)
                val layout = inputLayout
                layout.hint = inputModel.hint
                val top: Int
                val bottom: Int
                // Multiline inputs use their own top and bottom insets. Single-line inputs use the
                // standard pair, except that an error swaps the top inset for the row's start
                // inset.
                if (inputModel.multiline) {
                    top = R.dimen.input_inset_top_multiline
                    bottom = R.dimen.input_inset_bottom_multiline
                } else {
                    var singleLineTop = R.dimen.input_inset_top
                    if (inputModel.hasError) {
                        singleLineTop = R.dimen.settings_row_inset_start
                    }
                    top = singleLineTop
                    bottom = R.dimen.input_inset_bottom
                }
                MarginUtils.setMargins(layout, R.dimen.settings_row_inset_start, top,
                    R.dimen.settings_row_inset_end, bottom)
                val reference = HolderUtils.weakRef(this)
                // The observer watches the text observable, matching where releaseViews removes
                // it.
                val observer = WeakModelObserver(inputModel, this, reference, 5)
                handle = observer
                observable.observe(observer)
                val readOnly = inputModel.readOnly
                val view = itemView
                val clickable: Boolean
                // Read-only inputs lose both click listeners and both kinds of clicks. Editable
                // ones route taps on the row and on the field to this holder.
                if (readOnly) {
                    view.setOnClickListener(null)
                    text.setOnClickListener(null)
                    clickable = false
                } else {
                    view.setOnClickListener(this)
                    text.setOnClickListener(this)
                    clickable = true
                }
                text.isClickable = clickable
                text.isLongClickable = clickable
            }
            is OptionHolder -> {
                val option = data as OptionModel
                model = option
                val title = titleView
                title.text = option.title
                val titleColor = option.titleColor
                // The placeholder colour is replaced by the theme's secondary label colour, with
                // the placeholder as fallback. Any other colour resource is used as given.
                val resolvedColor = if (titleColor == R.color.sonar_placeholder)
                    ThemeColorResolver.resolveColor(title.context, R.attr.colorL2SecondaryLabel,
                        R.color.sonar_placeholder) else titleColor
                TextColors.setTextColorRes(title.context, title, resolvedColor)
                val tagText = option.tag
                val tag = tagView
                if (tagText != null) {
                    tag.text = tagText
                    tag.visibility = View.VISIBLE
                    // The recommended colour applies only when the option kind is 2 and the tag
                    // text is exactly "Recommended". Every other tag uses the default tag colour.
                    val tagColor = if (option.kind == 2 && "Recommended" == tagText)
                        R.color.ads_recommended_tag_text else R.color.ads_tag_text
                    TextColors.setTextColorRes(tag.context, tag, tagColor)
                } else {
                    tag.visibility = View.GONE
                }
                val icon = iconView
                val view = itemView
                icon.setImageDrawable(option.icon.loadDrawable(view.context))
                ImageUtils.tintImage(view.context, icon, option.iconTint)
                if (option.showDetail) {
                    detailView.text = option.detail
                    detailContainer.visibility = View.VISIBLE
                } else {
                    detailContainer.visibility = View.GONE
                }
                // The constraints are cloned from the current layout so that only the margins and
                // end anchors set below change. They are then reapplied with setConstraintSet.
                val constraints = LayoutConstraints()
                val layout = constraintLayout
                constraints.cloneFrom(layout)
                val titleId = title.id
                val marginRes = option.marginRes
                // The same margin resource sets both the title's top margin and the tag's bottom
                // margin, each resolved through its own view's resources.
                val titleMargin = ResourceUtils.resourcesOf(title).getDimension(marginRes).toInt()
                constraints.constraintFor(titleId).anchors.topMargin = titleMargin
                val tagId = tag.id
                val tagMargin = ResourceUtils.resourcesOf(tag).getDimension(marginRes).toInt()
                constraints.constraintFor(tagId).anchors.bottomMargin = tagMargin
                val showTrailing = option.showTrailing
                val trailing = trailingIcon
                val trailingId = trailing.id
                val anchorId: Int
                val anchorResources: Resources
                val marginDimen: Int
                // Without a trailing icon, the icon is marked gone and the title becomes the last
                // view in the row. With the icon, the title is re-anchored to end at the icon's
                // start, and the icon becomes the last view.
                if (!showTrailing) {
                    constraints.constraintFor(trailingId).properties.visibility = View.GONE
                    anchorId = title.id
                    anchorResources = ResourceUtils.resourcesOf(title)
                    marginDimen = R.dimen.option_title_margin_end
                } else {
                    constraints.constraintFor(trailingId).properties.visibility = View.VISIBLE
                    val startId = title.id
                    val endId = trailing.id
                    val margin = ResourceUtils.resourcesOf(title)
                        .getDimension(R.dimen.option_title_margin_to_icon).toInt()
                    val map = constraints.constraints
                    // Title end sits against the start of the trailing icon.
                    val anchors = (map[ConstraintMaps.keyFor(map, startId)] as ConstraintEntry).anchors
                    // Sets endToStart to the trailing icon and replaces the endToEnd anchor, so
                    // the title's end follows the icon instead of its earlier end anchor.
                    anchors.endToStart = endId
                    anchors.endToEnd = -1
                    anchors.endMargin = margin
                    anchorId = trailing.id
                    anchorResources = ResourceUtils.resourcesOf(trailing)
                    marginDimen = R.dimen.option_icon_margin_end
                }
                val endMargin = anchorResources.getDimension(marginDimen).toInt()
                val map = constraints.constraints
                // The last view in the row ends at the parent's end.
                val anchors = (map[ConstraintMaps.keyFor(map, anchorId)] as ConstraintEntry).anchors
                // Mirrors the previous step: the last view gets an end-to-end anchor and its
                // end-to-start anchor is replaced. Its end margin comes from the dimension picked
                // for that case.
                anchors.endToEnd = 0
                anchors.endToStart = -1
                anchors.endMargin = endMargin
                layout.setConstraintSet(constraints)
                // The row is enabled only when the option has a click action, though the listener
                // is attached in every case.
                view.isEnabled = LangUtils.isNotNull((option as AdListItem).clickAction)
                view.setOnClickListener(this)
                trailing.setImageResource(option.trailingIconRes)
            }
            is ProgressHolder -> {
                val progress = data as ProgressModel
                progressView.visibility = UiUtils.visibleIf(if (progress.isLoading) 1 else 0)
                // The shimmer starts on every bind. releaseViews stops it for this holder kind.
                shimmer.start()
            }
            is ButtonHolder -> {
                val button = data as ButtonModel
                model = button
                // The background, texts and action are set only when the content has a detail.
                // Without one, this bind leaves the views as they were.
                if (button.content.detail != null) {
                    val view = itemView
                    view.background = DrawableLoader.loadDrawable(
                        view.context,
                        R.drawable.rounded_white_background,
                        ThemeColorResolver.resolveColor(view.context,
                            R.attr.colorAccent,
                            R.color.sonar_cyan))
                    val buttonDetail = button.content.detail
                    titleView.text = buttonDetail.title
                    subtitleView.text = buttonDetail.subtitle
                    val action = actionView
                    action.setOnClickListener(this)
                    action.text = button.content.link.text
                }
            }
            is ChoiceHolder -> {
                val choice = data as ChoiceBase
                model = choice
                // A choice is either a ChoiceWithIconModel or a ChoiceModel. Each field below is
                // read through the matching cast, so any other ChoiceBase subtype would fail those
                // casts.
                val isIcon = choice is ChoiceWithIconModel
                titleView.text = if (isIcon) (choice as ChoiceWithIconModel).title else (choice as ChoiceModel).label
                val isChoice = choice is ChoiceModel
                val subtitle: String?
                if (isChoice) {
                    val choiceModel = choice as ChoiceModel
                    val item = choiceModel.item
                    subtitle = if (item is AdSpec) item.label() else choiceModel.label
                } else {
                    subtitle = if (isIcon) (choice as ChoiceWithIconModel).title else (choice as ChoiceModel).label
                }
                subtitleView.text = subtitle
                val icon = iconView
                val placeholder = ImageUtils.placeholderDrawable(icon)
                val imageUrl = if (isIcon) (choice as ChoiceWithIconModel).iconUrl
                else (choice as ChoiceModel).iconUrl
                // Uses the same file-or-URL split as the other image rows, with the placeholder
                // shown for a null URL.
                if (imageUrl != null) {
                    val uri = Uri.parse(imageUrl)
                    if ("file" == uri.scheme) {
                        imageLoader.loadFile(placeholder, icon, uri.path)
                    } else {
                        imageLoader.loadUrl(placeholder, icon, imageUrl)
                    }
                } else {
                    icon.setImageDrawable(placeholder)
                }
                // The action row appears only for a ChoiceModel that allows an action and, viewed
                // as an AdListItem, has a non-null click action.
                val hasAction = if (isChoice && (choice as ChoiceModel).hasAction)
                    (choice as AdListItem).clickAction != null else false
                val action = actionRow
                if (hasAction) {
                    action.visibility = View.VISIBLE
                    action.setOnClickListener(this)
                } else {
                    action.visibility = View.GONE
                }
                // A ChoiceModel needs a non-null item, whose content sets the detail row's ratio
                // and is passed to contentPresenter; releaseViews later frees it. Icon choices
                // instead show the plain row as the click target.
                if (isChoice) {
                    val item = (choice as ChoiceModel).item
                    Checks.checkNotNull(item)
                    val row = detailRow
                    val content = item.content()
                    val ratio = if (content is DateContent) content.ratio else (content as ImageDraft).ratio
                    val constraintLayoutParams = row.layoutParams as ConstraintLayout.LayoutParams
                    constraintLayoutParams.dimensionRatio = ratio
                    row.layoutParams = constraintLayoutParams
                    contentPresenter.bind(item)
                } else {
                    val row = plainRow
                    row.visibility = View.VISIBLE
                    row.setOnClickListener(this)
                }
                val helper = helperView
                // Icon choices have no helper text. hintView is hidden whenever the helper text is
                // null or empty, and the divider is hidden in every case.
                val helperText: String? = if (isIcon) null else (choice as ChoiceModel).helper
                helper.text = helperText
                hintView.visibility = ViewExtras.goneIf(if (TextUtils.isEmpty(helperText)) 1 else 0)
                divider.visibility = View.GONE
            }
        }
    }
}
