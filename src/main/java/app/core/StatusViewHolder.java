/*
 * Binds one row of the status list to its view holder. StatusViewHolder is the base of the row
 * holders, and its single bind method picks a branch by testing the runtime type of the holder
 * with instanceof, then casts the list item to the type that branch expects. Each branch fills
 * texts, icons, visibility and accessibility descriptions from the item's fields and the holder's
 * own views and services. Most branches attach click or long-click listeners through ViewHelpers,
 * ClickHelpers or ViewLongClickListener, each with a numeric code and usually the item or its
 * category. Some branches read feature flags from the holder's config to swap texts, and the promo
 * branches report display through an onShown callback.
 */
package app.core;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvedor.TextEmojiLabel;
import com.lanvedor.WaTextView;
import com.lanvedor.status.ContactStatusThumbnail;
import com.lanvedor.status.seeall.adapter.StatusSeeAllAdapter;
import com.lanvedor.w4y.R;
import com.lanvedor.wds.components.banners.WDSBanner;
import com.lanvedor.wds.components.profilephoto.WDSProfilePhoto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Subclasses carry the views and services that the matching branch of bind reads, so a new row
 * type needs its own instanceof branch below as well as its holder class.
 */
public abstract class StatusViewHolder extends BaseViewHolder {
    /** Takes a row's clicks: the clicked item and the click's code. */
    public java.util.function.BiConsumer<Object, Integer> clickHandler;

    public StatusViewHolder(View view) {
        super(view);
    }

    // Binds the item according to the concrete holder subtype.
    public void bind(StatusListItem statusListItem, List list) {
        // Branches are tested in order and the first instanceof match wins, so a holder type that
        // extends another listed holder must be tested before it. The item is cast to the type its
        // branch expects, so an item of another type throws ClassCastException.
        if (this instanceof ChevronHolder) {
            ChevronHolder chevronHolder = (ChevronHolder) this;
            ChevronItem chevronItem = (ChevronItem) statusListItem;
            NullChecks.checkParameter(chevronItem, 0);
            // The flag is stored on the holder and also picks the icon: true shows ic_chevron_up,
            // false shows ic_chevron_down.
            boolean expanded = chevronItem.expanded;
            chevronHolder.expanded = expanded;
            chevronHolder.chevronView.setImageResource(expanded ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down);
        } else if (this instanceof TitleHolder) {
            TitleHolder titleHolder = (TitleHolder) this;
            TitleItem titleItem = (TitleItem) statusListItem;
            NullChecks.checkParameter(titleItem, 0);
            titleHolder.titleView.setText(titleItem.titleRes);
        } else if (this instanceof EmptyStateHolder) {
            EmptyStateHolder emptyStateHolder = (EmptyStateHolder) this;
            NullChecks.checkParameter(statusListItem, 0);
            // The item's subtype picks the title and subtitle strings. titleView and subtitleView
            // may each be null, so every write is guarded. Every subtype, including unknown ones,
            // ends by setting the same click listener, code 44, with the item.
            if (statusListItem instanceof EmptyItem) {
                TextView textView = emptyStateHolder.titleView;
                if (textView != null) {
                    textView.setText(R.string.APKTOOL_DUMMYVAL_0x7f120c52);
                }
                TextView textView2 = emptyStateHolder.subtitleView;
                if (textView2 != null) {
                    textView2.setText(R.string.APKTOOL_DUMMYVAL_0x7f1226c1);
                }
                ViewHelpers.setClickListener(emptyStateHolder.itemView, emptyStateHolder, statusListItem, 44);
            } else if (statusListItem instanceof EmptyAltItem) {
                TextView textView3 = emptyStateHolder.titleView;
                if (textView3 != null) {
                    textView3.setText(R.string.APKTOOL_DUMMYVAL_0x7f120c55);
                }
                TextView textView4 = emptyStateHolder.subtitleView;
                if (textView4 != null) {
                    textView4.setText(R.string.APKTOOL_DUMMYVAL_0x7f1226c1);
                }
                ViewHelpers.setClickListener(emptyStateHolder.itemView, emptyStateHolder, statusListItem, 44);
            } else if (statusListItem instanceof ActionItem) {
                TextView textView5 = emptyStateHolder.titleView;
                if (textView5 != null) {
                    textView5.setText(R.string.APKTOOL_DUMMYVAL_0x7f120c55);
                }
                // ActionItem sets only a title and hides the subtitle instead of filling it.
                ViewVisibility.hide(emptyStateHolder.subtitleView);
                ViewHelpers.setClickListener(emptyStateHolder.itemView, emptyStateHolder, statusListItem, 44);
            } else if (statusListItem instanceof NoticeItem) {
                // The notice variants build the title from a format string with one argument, the
                // value StyledText.colorHex returns for a color resource. Nothing is set if the
                // view, its context or the string is null.
                TextView textView6 = emptyStateHolder.titleView;
                if (textView6 != null) {
                    Context context = textView6.getContext();
                    if (context != null) {
                        Context stringContext = textView6.getContext();
                        if (stringContext != null) {
                            String string = stringContext.getString(R.string.APKTOOL_DUMMYVAL_0x7f1220dc);
                            if (string != null) {
                                String color = StyledText.colorHex(context, R.color.APKTOOL_DUMMYVAL_0x7f060abe);
                                NullChecks.checkResult(color);
                                textView6.setText(StyledText.format(string, CommonUtils.singletonArray(color)));
                            }
                        }
                    }
                }
                ViewHelpers.setClickListener(emptyStateHolder.itemView, emptyStateHolder, statusListItem, 44);
            } else if (statusListItem instanceof NoticeAltItem) {
                // Same steps as the NoticeItem branch; only the format string resource differs.
                TextView textView7 = emptyStateHolder.titleView;
                if (textView7 != null) {
                    Context context2 = textView7.getContext();
                    if (context2 != null) {
                        Context stringContext2 = textView7.getContext();
                        if (stringContext2 != null) {
                            String string2 = stringContext2.getString(R.string.APKTOOL_DUMMYVAL_0x7f1220dd);
                            if (string2 != null) {
                                String color2 = StyledText.colorHex(context2, R.color.APKTOOL_DUMMYVAL_0x7f060abe);
                                NullChecks.checkResult(color2);
                                textView7.setText(StyledText.format(string2, CommonUtils.singletonArray(color2)));
                            }
                        }
                    }
                }
                ViewHelpers.setClickListener(emptyStateHolder.itemView, emptyStateHolder, statusListItem, 44);
            } else {
                // Any other item type gets only the click listener, and the title and subtitle are
                // not touched.
                ViewHelpers.setClickListener(emptyStateHolder.itemView, emptyStateHolder, statusListItem, 44);
            }
        } else if (this instanceof SeeAllHolder) {
            SeeAllHolder seeAllHolder = (SeeAllHolder) this;
            SeeAllItem seeAllItem = (SeeAllItem) statusListItem;
            NullChecks.checkParameter(seeAllItem, 0);
            // Each id in the item is resolved to a string in iteration order, so ids [a, b] give a
            // two-element label list in that order. On every bind the RecyclerView gets a new
            // SeeAllAdapterBinder that wraps the holder's shared adapter with these labels and the
            // item's position.
            RecyclerView recyclerView = seeAllHolder.recyclerView;
            Iterable iterable = seeAllItem.ids;
            ArrayList labels = CollectionUtils.newSizedList(iterable);
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                int id = UiUtils.nextInt(iterator);
                labels.add(ResourceStrings.get(HolderUtils.getResources(seeAllHolder), id));
            }
            int position = seeAllItem.position;
            StatusSeeAllAdapter adapter = seeAllHolder.adapter;
            recyclerView.setAdapter(new SeeAllAdapterBinder(adapter, labels, position));
        } else if (this instanceof ChannelsListHolder) {
            ChannelsListHolder channelsListHolder = (ChannelsListHolder) this;
            ChannelsItem channelsItem = (ChannelsItem) statusListItem;
            NullChecks.checkParameter(channelsItem, 0);
            // The item is stored even when its bundle is null, and then nothing else is bound.
            // With a bundle, the perf tracker is tagged first. The primary path is preferred over
            // the secondary one, and if the policy enables neither, no content is bound.
            channelsListHolder.item = channelsItem;
            StatusBundle statusBundle = channelsItem.bundle;
            if (statusBundle != null) {
                channelsListHolder.perfTracker.track(StatusViewTag.CHANNELS_STATUS_LIST_VIEW_HOLDER);
                StatusVisibilityPolicy statusVisibilityPolicy = channelsListHolder.visibilityPolicy;
                if (statusVisibilityPolicy.isPrimaryEnabled()) {
                    channelsListHolder.bindPrimary(statusBundle, true);
                } else if (statusVisibilityPolicy.isSecondaryEnabled()) {
                    channelsListHolder.bindSecondary(statusBundle, true);
                }
            }
        } else if (this instanceof DividerHolder) {
            DividerHolder dividerHolder = (DividerHolder) this;
            DividerItem2 dividerItem2 = (DividerItem2) statusListItem;
            NullChecks.checkParameter(dividerItem2, 0);
            View view = dividerHolder.expandedView;
            NullChecks.checkInitialized(view);
            boolean expanded = dividerItem2.expanded;
            // Visibility uses the Android constants 0 (VISIBLE) and 8 (GONE). expanded=true shows
            // expandedView and hides collapsedView, and false does the reverse, so exactly one of
            // the two is shown.
            int visibility = 0;
            view.setVisibility(expanded ? 0 : 8);
            View view2 = dividerHolder.collapsedView;
            NullChecks.checkInitialized(view2);
            if (expanded) {
                visibility = 8;
            }
            view2.setVisibility(visibility);
        } else if (this instanceof ExpandHolder) {
            ExpandHolder expandHolder = (ExpandHolder) this;
            ExpandItem expandItem = (ExpandItem) statusListItem;
            NullChecks.checkParameter(expandItem, 0);
            boolean expanded = expandItem.expanded;
            // Same logic as the chevron branch: the flag is stored on the holder and picks the up
            // or down chevron.
            expandHolder.expanded = expanded;
            expandHolder.chevronView.setImageResource(expanded ? R.drawable.ic_chevron_up : R.drawable.ic_chevron_down);
        } else if (this instanceof PromoBannerHolder) {
            PromoBannerHolder promoBannerHolder = (PromoBannerHolder) this;
            BannerItem bannerItem = (BannerItem) statusListItem;
            NullChecks.checkParameter(bannerItem, 0);
            // The item view itself is the banner view and is cast below. The category picks both
            // text and icon: MyStatusCategory, RecentStatusCategory, or anything else, including
            // null, which falls to the defaults.
            View view3 = promoBannerHolder.itemView;
            Context context3 = view3.getContext();
            NullChecks.checkValue(context3);
            StatusCategory statusCategory = bannerItem.category;
            int textRes = R.string.APKTOOL_DUMMYVAL_0x7f1218a4;
            if (statusCategory instanceof MyStatusCategory) {
                textRes = R.string.APKTOOL_DUMMYVAL_0x7f1218c8;
            } else if (statusCategory instanceof RecentStatusCategory) {
                textRes = R.string.APKTOOL_DUMMYVAL_0x7f1218c5;
            }
            NullChecks.checkParameter(context3, 0);
            // The text resource is formatted with a one-element argument array whose slot 0 holds
            // StyledText.colorHex's value for the color resource, and the result is a Spanned.
            Object[] formatArgs = ArgArrays.ofOne();
            formatArgs[0] = StyledText.colorHex(context3, R.color.APKTOOL_DUMMYVAL_0x7f060dd0);
            Spanned bannerText = StyledText.fromResource(context3, formatArgs, textRes);
            NullChecks.checkResult(bannerText);
            WDSBanner wDSBanner = (WDSBanner) view3;
            // The banner state is built from the icon and the text. The icon follows the same
            // three category cases as the text mapping above.
            BannerBuilder bannerBuilder = new BannerBuilder();
            int iconRes = R.drawable.vec_ic_archive_status_without_background;
            if (statusCategory instanceof MyStatusCategory) {
                iconRes = R.drawable.vec_ic_updates_without_background;
            } else if (statusCategory instanceof RecentStatusCategory) {
                iconRes = R.drawable.vec_ic_status_without_background;
            }
            bannerBuilder.icon = new BannerIcon(iconRes);
            bannerBuilder.text = bannerText;
            wDSBanner.setState(bannerBuilder.build());
            // Click code 43 and the dismiss listener both receive the category, not the item. The
            // banner is shown, and onShown is called with the item, only after its state and
            // listeners are in place.
            ViewHelpers.setClickListener(wDSBanner, promoBannerHolder, statusCategory, 43);
            wDSBanner.setOnDismissListener(new BannerDismissListener(promoBannerHolder, statusCategory));
            wDSBanner.show();
            promoBannerHolder.onShown.invoke(bannerItem);
        } else if (this instanceof PromoCardHolder) {
            // Card form of the banner branch. It uses the same text mapping, a different color
            // resource and different icon drawables, and writes them into separate text and icon
            // views instead of a banner state.
            PromoCardHolder promoCardHolder = (PromoCardHolder) this;
            BannerItem bannerItem2 = (BannerItem) statusListItem;
            NullChecks.checkParameter(bannerItem2, 0);
            View view4 = promoCardHolder.itemView;
            Context context4 = view4.getContext();
            StatusCategory statusCategory2 = bannerItem2.category;
            int textRes2 = R.string.APKTOOL_DUMMYVAL_0x7f1218a4;
            if (statusCategory2 instanceof MyStatusCategory) {
                textRes2 = R.string.APKTOOL_DUMMYVAL_0x7f1218c8;
            } else if (statusCategory2 instanceof RecentStatusCategory) {
                textRes2 = R.string.APKTOOL_DUMMYVAL_0x7f1218c5;
            }
            Object[] formatArgs2 = ArgArrays.ofOne();
            formatArgs2[0] = StyledText.colorHex(context4, R.color.APKTOOL_DUMMYVAL_0x7f0600ac);
            Spanned cardText = StyledText.fromResource(context4, formatArgs2, textRes2);
            NullChecks.checkResult(cardText);
            promoCardHolder.textView.setText(cardText);
            int iconRes2 = R.drawable.vec_ic_archive_status;
            if (statusCategory2 instanceof MyStatusCategory) {
                iconRes2 = R.drawable.vec_ic_updates;
            } else if (statusCategory2 instanceof RecentStatusCategory) {
                iconRes2 = R.drawable.vec_ic_status;
            }
            promoCardHolder.iconView.setImageResource(iconRes2);
            // The whole card reports click code 41 and the dismiss button reports code 42, both
            // with the category. The dismiss button also gets the accessibility treatment.
            ViewHelpers.setClickListener(view4, promoCardHolder, statusCategory2, 41);
            View view5 = promoCardHolder.dismissButton;
            ViewHelpers.setClickListener(view5, promoCardHolder, statusCategory2, 42);
            AccessibilityUtils.apply(view5);
            promoCardHolder.onShown.invoke(bannerItem2);
        } else {
            // Only this branch returns early; every other branch runs to the end of the method,
            // where nothing further happens.
            if (this instanceof ToggleHolder) {
                ToggleHolder toggleHolder = (ToggleHolder) this;
                ToggleItem toggleItem = (ToggleItem) statusListItem;
                NullChecks.checkParameter(toggleItem, 0);
                // enabled=true selects the second string resource, and false selects the first.
                int toggleTextRes = R.string.APKTOOL_DUMMYVAL_0x7f121820;
                if (toggleItem.enabled) {
                    toggleTextRes = R.string.APKTOOL_DUMMYVAL_0x7f121821;
                }
                toggleHolder.textView.setText(toggleTextRes);
                return;
            }
            if (this instanceof PrivacyHolder) {
                PrivacyHolder privacyHolder = (PrivacyHolder) this;
                NullChecks.checkParameter(statusListItem, 0);
                // The two flags act independently. Flag 5835 sets a fixed text; then flag 5883,
                // when a text provider is present, overwrites it with the provider's pick among
                // three strings. When both flags are on, the provider's choice wins, and with
                // neither the layout's text stays. Code 39 goes on the text view, not the row.
                AbProps abProps = privacyHolder.config.abProps;
                if (abProps.isEnabled(5835)) {
                    privacyHolder.textView.setText(R.string.APKTOOL_DUMMYVAL_0x7f122474);
                }
                if (abProps.isEnabled(5883)) {
                    OptionalValue textProvider = privacyHolder.textProvider;
                    if (textProvider.isPresent()) {
                        privacyHolder.textView.setText(((PrivacyTextProvider) textProvider.get())
                                .pickString(R.string.APKTOOL_DUMMYVAL_0x7f122473, R.string.APKTOOL_DUMMYVAL_0x7f121e1b,
                                        R.string.APKTOOL_DUMMYVAL_0x7f121e1c));
                    }
                }
                ViewHelpers.setClickListener(privacyHolder.textView, privacyHolder, statusListItem, 39);
            } else if (this instanceof InfoHolder) {
                InfoHolder infoHolder = (InfoHolder) this;
                NullChecks.checkParameter(statusListItem, 0);
                // The click goes on the button with code 38 and the item. Flag 5836 replaces both
                // title and description; otherwise the layout's texts stay.
                ViewHelpers.setClickListener(infoHolder.button, infoHolder, statusListItem, 38);
                if (infoHolder.config.abProps.isEnabled(5836)) {
                    infoHolder.titleView.setText(R.string.APKTOOL_DUMMYVAL_0x7f122489);
                    infoHolder.descriptionView.setText(R.string.APKTOOL_DUMMYVAL_0x7f122487);
                }
            } else if (this instanceof ActionHolder) {
                ActionHolder actionHolder = (ActionHolder) this;
                // The item is not read here; the action view gets code 43 with only the holder.
                ClickHelpers.setClickListener(actionHolder.actionView, actionHolder, 43);
            } else if (this instanceof ContactRowHolder) {
                ContactRowHolder contactRowHolder = (ContactRowHolder) this;
                ContactItem contactItem = (ContactItem) statusListItem;
                NullChecks.checkParameter(contactItem, 0);
                ChatInfo2 chatInfo2 = contactItem.contact;
                ContactStatusThumbnail contactStatusThumbnail = contactRowHolder.thumbnail;
                NullChecks.checkInitialized(contactStatusThumbnail);
                // The contact's picture is bound to the thumbnail first, then the item's state is
                // applied to that same thumbnail.
                contactRowHolder.bindThumbnail(chatInfo2, contactStatusThumbnail);
                contactRowHolder.applyThumbnailState(contactStatusThumbnail, contactItem);
                ListItem statusInfo = contactItem.statusInfo();
                // A missing statusInfo counts as zero unseen, which also selects the badge and the
                // zero-count description below.
                int unseenCount = statusInfo != null ? statusInfo.unseenCount() : 0;
                Set failedMessages = contactItem.myStatus.uploadState.failedMessages;
                boolean hasFailures = CollectionChecks.isNotEmpty(failedMessages);
                boolean showBadge = false;
                // The badge shows when nothing is unseen, an upload failed, or a status can be
                // added. For example, unseenCount 3 with no failures and canAddStatus false gives
                // showBadge false, while unseenCount 3 with one failed message gives true.
                if (unseenCount == 0 || hasFailures) {
                    showBadge = true;
                }
                if (contactRowHolder.canAddStatus) {
                    showBadge = true;
                }
                View view6 = contactRowHolder.badgeContainer;
                NullChecks.checkInitialized(view6);
                view6.setVisibility(ViewExtensions.visibilityOf(showBadge));
                View view7 = contactRowHolder.addButton;
                // The add button is visible (0) only when adding is allowed and no upload failed;
                // otherwise it is GONE (8).
                view7.setVisibility(!contactRowHolder.canAddStatus || hasFailures ? 8 : 0);
                ClickHelpers.setClickListener(view7, contactRowHolder, 48);
                ImageView imageView = contactRowHolder.statusBadge;
                // statusBadge is looked up and cached on the holder only when the badge will show.
                // When the badge stays hidden, the lookup and the background change below are both
                // skipped, so a null field does not throw on that path.
                if (imageView == null && showBadge) {
                    ImageView imageView2 = (ImageView) ViewHelpers.findView(contactRowHolder.itemView, R.id.status_badge);
                    contactRowHolder.statusBadge = imageView2;
                    imageView = imageView2;
                }
                int badgeRes = R.drawable.my_status_add_button;
                // Failures take precedence and set the error background. Otherwise the add-button
                // background is used when nothing is unseen or adding is allowed, and
                // StatusUiFlags.newAddButton selects the newer drawable. Both paths throw through
                // Errors.uninitialized if the badge view could still not be found.
                if (hasFailures) {
                    if (imageView == null) {
                        throw Errors.uninitialized("statusBadge");
                    }
                    imageView.setBackgroundResource(R.drawable.vec_my_status_error);
                } else if (unseenCount == 0 || contactRowHolder.canAddStatus) {
                    if (imageView == null) {
                        throw Errors.uninitialized("statusBadge");
                    }
                    if (StatusUiFlags.newAddButton) {
                        badgeRes = R.drawable.my_status_add_button_new;
                    }
                    imageView.setBackgroundResource(badgeRes);
                }
                int descriptionRes;
                // The content description uses the zero-count string when statusInfo is null or
                // its unseen count is 0, and the other string for any positive count.
                if (statusInfo != null) {
                    int count = statusInfo.unseenCount();
                    descriptionRes = R.string.APKTOOL_DUMMYVAL_0x7f120061;
                    if (count == 0) {
                        descriptionRes = R.string.APKTOOL_DUMMYVAL_0x7f120060;
                    }
                } else {
                    descriptionRes = R.string.APKTOOL_DUMMYVAL_0x7f120060;
                }
                TextEmojiLabel label = contactRowHolder.label;
                // The label text is fixed. The label is reset to its default color, then the final
                // color is chosen by failure state: with no failed messages a theme attribute is
                // resolved with a color fallback, and with any failure a fixed color resource is
                // used.
                label.setText(R.string.APKTOOL_DUMMYVAL_0x7f12163c);
                AccessibilityUtils.apply(label);
                ViewHelpers.setContentDescription(HolderUtils.getResources(contactRowHolder), label, descriptionRes);
                label.applyDefaultColor();
                Context labelContext = label.getContext();
                UiUtils.setTextColor(labelContext, label,
                        !CollectionChecks.isNotEmpty(failedMessages)
                                ? AttrColors.resolve(labelContext, R.attr.APKTOOL_DUMMYVAL_0x7f0405aa,
                                R.color.APKTOOL_DUMMYVAL_0x7f060729) : R.color.APKTOOL_DUMMYVAL_0x7f060c0f);
            } else if (this instanceof ContactDetailHolder) {
                ContactDetailHolder contactDetailHolder = (ContactDetailHolder) this;
                ContactRowData contactRowData = (ContactRowData) statusListItem;
                NullChecks.checkParameter(contactRowData, 0);
                // This row type always hides its subtitle.
                contactDetailHolder.subtitleView.setVisibility(8);
                ListItem listItem = contactRowData.statusInfo;
                ChatInfo2 chatInfo22 = contactRowData.contact;
                ChatStore chatStore = contactDetailHolder.chatStore;
                String displayName = chatStore.getDisplayName(chatInfo22);
                View view8 = contactDetailHolder.rowView;
                View findViewById = view8.findViewById(R.id.contact_name);
                ContactStatusThumbnail contactStatusThumbnail2 = contactDetailHolder.thumbnail;
                NullChecks.checkInitialized(contactStatusThumbnail2);
                contactDetailHolder.bindThumbnail(chatInfo22, contactStatusThumbnail2);
                // The thumbnail's segments are cleared before the total and unseen counts are set,
                // so segments from an earlier binding are not kept.
                contactStatusThumbnail2.statusSegments.clear();
                contactStatusThumbnail2.setCounts(listItem.totalCount(), listItem.unseenCount());
                TextLabelHolder nameHolder = contactDetailHolder.nameHolder;
                nameHolder.setName(null, chatStore.getDisplayName(chatInfo22));
                AccessibilityUtils.apply(findViewById);
                long totalCount = listItem.totalCount();
                // The name label's content description uses a plural resource with two arguments,
                // the display name and the total count, and the total count as quantity. In
                // English a total of 1 selects the 'one' form and 3 selects the 'other' form.
                Object[] descriptionArgs = ArgArrays.ofTwo();
                descriptionArgs[0] = displayName;
                CommonUtils.setSecond(descriptionArgs, listItem.totalCount());
                nameHolder.label.setContentDescription(contactDetailHolder.pluralFormatter.getQuantityString(descriptionArgs, R.plurals.APKTOOL_DUMMYVAL_0x7f100000, totalCount));
                // Click code 37 and long-click code 23 both carry the row data.
                ViewHelpers.setClickListener(view8, contactDetailHolder, contactRowData, 37);
                ViewLongClickListener.attach(view8, contactRowData, contactDetailHolder, 23);
            } else if (this instanceof ContactRowOwner) {
                ContactRowOwner contactRowOwner = (ContactRowOwner) this;
                ContactRowData contactRowData2 = (ContactRowData) statusListItem;
                NullChecks.checkParameter(contactRowData2, 0);
                ContactStatusThumbnail contactStatusThumbnail3 = contactRowOwner.thumbnail;
                contactRowOwner.applyThumbnailState(contactStatusThumbnail3, contactRowData2);
                // Broadcast chats, or any chat when flag 5630 is on, get the contact picture; all
                // others load a status preview into the thumbnail.
                if ((contactRowData2.contact.jid instanceof BroadcastJid) || contactRowOwner.featureConfig.abProps.isEnabled(5630)) {
                    contactRowOwner.bindThumbnail(contactRowData2.contact, contactStatusThumbnail3);
                } else {
                    contactRowOwner.loadStatusPreview(contactStatusThumbnail3, contactRowData2);
                }
                contactRowOwner.hiddenView.setVisibility(8);
                ChatInfo2 chatInfo23 = contactRowData2.contact;
                contactRowOwner.nameHolder.setName(null, contactRowOwner.chatStore.getDisplayName(chatInfo23));
                TextEmojiLabel textEmojiLabel = contactRowOwner.nameHolder.label;
                // After the name is set, the label is reset, then broadcast rows get style 1 and
                // other rows the default color.
                LabelReset.reset(textEmojiLabel);
                View view9 = contactRowOwner.itemView;
                Context context5 = view9.getContext();
                boolean isBroadcast = chatInfo23.jid instanceof BroadcastJid;
                TextLabelHolder textLabelHolder = contactRowOwner.nameHolder;
                if (isBroadcast) {
                    textLabelHolder.setStyle(1);
                } else {
                    textEmojiLabel.applyDefaultColor();
                }
                // This color is the starting value. Non-broadcast rows show the subtitle and
                // resolve a theme attribute with this color as fallback, while broadcast rows hide
                // the subtitle and take a different theme attribute.
                int textColor = R.color.APKTOOL_DUMMYVAL_0x7f060729;
                TextView textView8 = contactRowOwner.subtitleView;
                if (!isBroadcast) {
                    textView8.setVisibility(0);
                    textColor = AttrColors.resolve(context5, R.attr.APKTOOL_DUMMYVAL_0x7f0405aa, textColor);
                } else {
                    textView8.setVisibility(8);
                    textColor = ThemeColorResolver.resolve(context5, R.attr.APKTOOL_DUMMYVAL_0x7f0405ab);
                }
                UiUtils.setTextColor(context5, textEmojiLabel, textColor);
                ListItem listItem2 = contactRowData2.statusInfo;
                // This overrides the visibility set above, including GONE for broadcast rows. With
                // no unseen statuses the subtitle shows a fixed string. Otherwise it shows the
                // item's subtitle, visible unless flag 6692 is on and totalCount is nonzero. For
                // example, flag on with totalCount 4 hides it, and flag off always shows it.
                if (listItem2.unseenCount() == 0) {
                    textView8.setVisibility(0);
                    textView8.setText(R.string.APKTOOL_DUMMYVAL_0x7f120151);
                } else {
                    int subtitleVisibility = 8;
                    if (!contactRowOwner.featureConfig.abProps.isEnabled(6692) || listItem2.totalCount() == 0) {
                        subtitleVisibility = 0;
                    }
                    textView8.setVisibility(subtitleVisibility);
                    CharSequence charSequence = contactRowData2.subtitle;
                    // A null subtitle becomes an empty string, so the view's previous text is
                    // replaced rather than kept.
                    if (charSequence == null) {
                        charSequence = "";
                    }
                    textView8.setText(charSequence);
                }
                // Click code 36 and long-click code 22 carry the row data, and the row data is
                // also stored as the view's tag.
                ViewHelpers.setClickListener(view9, contactRowOwner, contactRowData2, 36);
                ViewLongClickListener.attach(view9, contactRowData2, contactRowOwner, 22);
                view9.setTag(contactRowData2);
                View findViewById2 = view9.findViewById(R.id.mute_indicator);
                View findViewById3 = view9.findViewById(R.id.container);
                int muteVisibility;
                // Muted rows dim the container to half alpha and show the mute indicator. Unmuted
                // rows restore full alpha and hide the indicator, so both properties are written
                // on every bind. A missing container is skipped.
                if (contactRowData2.muted) {
                    if (findViewById3 != null) {
                        findViewById3.setAlpha(0.5f);
                    }
                    muteVisibility = 0;
                } else {
                    if (findViewById3 != null) {
                        findViewById3.setAlpha(1.0f);
                    }
                    muteVisibility = 8;
                }
                findViewById2.setVisibility(muteVisibility);
            } else if (this instanceof StatusHeaderHolder) {
                NullChecks.checkParameter(statusListItem, 0);
                if (statusListItem instanceof HeaderItem2) {
                    HeaderItem2 headerItem2 = (HeaderItem2) statusListItem;
                    if (headerItem2 != null) {
                        int headerTextRes;
                        // Section ordinals 0 and 1 have their own titles, and any other ordinal
                        // uses the default title. The item view itself is used as the header text
                        // view.
                        switch (headerItem2.section.ordinal()) {
                            case 0:
                                headerTextRes = R.string.APKTOOL_DUMMYVAL_0x7f122472;
                                break;
                            case 1:
                                headerTextRes = R.string.APKTOOL_DUMMYVAL_0x7f120fef;
                                break;
                            default:
                                headerTextRes = R.string.APKTOOL_DUMMYVAL_0x7f1219c4;
                                break;
                        }
                        ViewExtensions.asTextView(this.itemView).setText(headerTextRes);
                    }
                }
            } else if (this instanceof GuestHolder) {
                GuestHolder guestHolder = (GuestHolder) this;
                GuestItem guestItem = (GuestItem) statusListItem;
                NullChecks.checkParameter(guestItem, 0);
                // The item is kept on the holder. The member's expiry is narrowed to int and
                // passed to the formatter twice, once for the text and once for the plural
                // quantity, so the subtitle's plural form follows the same number as its text.
                guestHolder.item = guestItem;
                ChatInfo2 chatInfo24 = guestItem.contact;
                PhotoLoader photoLoader = guestHolder.photoLoader;
                WDSProfilePhoto wDSProfilePhoto = guestHolder.photo;
                photoLoader.load(wDSProfilePhoto, chatInfo24);
                GroupMemberModel groupMemberModel = guestItem.member;
                long expiry = groupMemberModel.expiry;
                GroupTextFormatter groupTextFormatter = guestHolder.formatter;
                int expiryValue = (int) expiry;
                String expiryText = groupTextFormatter.format(expiryValue);
                int quantity = groupTextFormatter.quantity(expiryValue);
                NullChecks.checkParameter(expiryText, 1);
                WaTextView waTextView = guestHolder.subtitleView;
                ExceptionFactory.setQuantityText(ViewResources.of(waTextView), waTextView, new Object[]{expiryText}, R.plurals.APKTOOL_DUMMYVAL_0x7f100057, quantity);
                boolean selectable = guestItem.selectable;
                SelectionView selectionView = guestHolder.selectionView;
                View selectionContent = selectionView.getView();
                NullChecks.checkResult(selectionContent);
                selectionContent.setVisibility(ViewHelpers.visibilityFor(selectable ? 1 : 0));
                View view10 = guestHolder.checkbox;
                // Checkbox visibility is 0 (VISIBLE) when the item is not selectable and 4
                // (INVISIBLE, which keeps its layout space) when it is.
                int checkboxVisibility = 0;
                if (selectable) {
                    checkboxVisibility = 4;
                }
                view10.setVisibility(checkboxVisibility);
                // The checkbox is marked selected for any role other than GUEST.
                view10.setSelected(!CommonUtils.areEqual(groupMemberModel.role, GroupRole.GUEST));
                // Pending members hide both the selection view and the checkbox, overriding the
                // visibility set just above.
                if (groupMemberModel.isPending()) {
                    selectionView.setViewVisibility(8);
                    view10.setVisibility(8);
                }
                // The checkbox description picks a string by the selected state just set and
                // formats it with the text currently in the name view.
                int descriptionRes2 = R.string.APKTOOL_DUMMYVAL_0x7f121e55;
                if (view10.isSelected()) {
                    descriptionRes2 = R.string.APKTOOL_DUMMYVAL_0x7f120fee;
                }
                view10.setContentDescription(UiUtils.formatString(view10.getContext(), guestHolder.nameView.getText(), ArgArrays.ofOne(), descriptionRes2));
                AccessibilityUtils.apply(view10);
                photoLoader.load(wDSProfilePhoto, guestItem.contact);
                // Binds the contact's name into the label, then resets the label and applies the
                // accessibility treatment.
                TextLabelHolder textLabelHolder2 = guestHolder.nameHolder;
                textLabelHolder2.bindContact(guestItem.contact, null);
                LabelReset.reset(textLabelHolder2.label);
                AccessibilityUtils.apply(textLabelHolder2.label);
            } else if (!(this instanceof LabelHolder)) {
                if (this instanceof DetailHolder) {
                    DetailHolder detailHolder = (DetailHolder) this;
                    DetailItem detailItem = (DetailItem) statusListItem;
                    NullChecks.checkParameter(detailItem, 0);
                    View view11 = detailHolder.emptyView;
                    NullChecks.checkInitialized(view11);
                    boolean loaded = detailItem.loaded;
                    // The empty view is VISIBLE (0) while not loaded. Once loaded it stays VISIBLE
                    // only if hasContent is true, and is GONE (8) otherwise; for example,
                    // loaded=true with hasContent=false gives 8.
                    int emptyVisibility = 0;
                    if (loaded) {
                        boolean hasContent = detailItem.hasContent;
                        emptyVisibility = 8;
                        if (hasContent) {
                            emptyVisibility = 0;
                        }
                    }
                    view11.setVisibility(emptyVisibility);
                    // The error icon and text show only when loaded, failures is non-empty and
                    // there is no content. For example, a loaded item with two failures and
                    // hasContent=true keeps them hidden.
                    boolean showError = false;
                    if (loaded && CollectionChecks.isNotEmpty(detailItem.failures)) {
                        boolean hasContent2 = detailItem.hasContent;
                        showError = true;
                        if (hasContent2) {
                            showError = false;
                        }
                    }
                    View view12 = detailHolder.errorIcon;
                    NullChecks.checkInitialized(view12);
                    view12.setVisibility(ViewExtensions.visibilityOf(showError));
                    View view13 = detailHolder.errorText;
                    NullChecks.checkInitialized(view13);
                    view13.setVisibility(ViewExtensions.visibilityOf(showError));
                    View view14 = detailHolder.retryView;
                    NullChecks.checkInitialized(view14);
                    int retryVisibility = 0;
                    // Retry shows whenever failures is non-empty and no retry is running, whatever
                    // loaded and hasContent are.
                    if (!CollectionChecks.isNotEmpty(detailItem.failures) || detailItem.retrying) {
                        retryVisibility = 8;
                    }
                    view14.setVisibility(retryVisibility);
                }
            } else {
                LabelHolder labelHolder = (LabelHolder) this;
                TextView labelView = labelHolder.textView;
                // Label rows ignore the item and always show one fixed string.
                labelView.setText(R.string.APKTOOL_DUMMYVAL_0x7f1220ed);
            }
        }
    }
}
