/*
 * Dispatches jid events to one of many screens or controllers, picking the target type by the
 * integer kind fixed at construction. Each branch casts the untyped target to the class its kind
 * expects, so a target that does not match its kind fails with a ClassCastException when an event
 * arrives. Most branches act only when the incoming jid equals a jid the target holds or belongs
 * to the current user, then refresh, reload or schedule work. onJidLoaded handles kinds 12 and 13,
 * onJidSelected gives kinds 0 to 17 their own branches and sends anything else to SearchFragment,
 * and onJidUpdated ignores all events.
 */
package app.core;

import com.lanvedor.biz.BusinessProfileExtraFieldsActivity;
import com.lanvedor.biz.catalog.view.activity.CatalogListActivity;
import com.lanvedor.biz.customurl.pagesonboarding.view.activity.WaPagePreviewActivity;
import com.lanvedor.businessprofilecompleteness.activity.BusinessProfileCompletenessActivity;
import com.lanvedor.businesssearch.fragment.BizSearchOnboardingBottomSheetFragment;
import com.lanvedor.businesssearch.fragment.BusinessSearchPrivacyRowFragment;
import com.lanvedor.businesssearch.viewmodel.BizSearchOnboardingBottomSheetViewModel;
import com.lanvedor.catalogsearch.view.fragment.CatalogSearchFragment;
import com.lanvedor.chatinfo.ContactInfoActivity;
import com.lanvedor.conversationslist.ConversationsFragment;
import com.lanvedor.jid.UserJid;
import com.lanvedor.order.smb.view.fragment.OrderCatalogPickerFragment;
import com.lanvedor.search.SearchFragment;

public class JidCallback implements JidListener {
    /**
     * Selects the cast and branch used by the callbacks; any value outside 0 to 17 reaches the
     * default branch of onJidSelected.
     */
    public final int kind;
    /**
     * Untyped and non-final so one class can serve every kind; its runtime class must match what
     * the kind's branch casts to.
     */
    public Object target;
    public JidCallback(Object obj, int fkind) { target = obj; kind = fkind; }

    // Refreshes the holder's state when the jid belongs to the current user.
    public static void refreshJid(JidCallback callback, UserJid userJid) {
        // A null jid throws here before the cast, even for holders that would never match.
        Checks2.checkNotNull(userJid, 0);
        final JidStateHolder holder = (JidStateHolder) callback.target;
        if (holder.meManager.isMe(userJid)) {
            // On a match two dispatches happen: kind 24 is posted to the main handler and kind 23
            // runs through the workers; nothing here orders their completion.
            holder.mainHandler.post(new DispatchRunnable(holder, 24));
            DispatchRunnable.runOn(holder.workers, holder, 23);
        }
    }

    @Override
    public void onJidLoaded(UserJid userJid) {
        switch (kind) {
            case 12: {
                final ContactInfoActivity target = (ContactInfoActivity) this.target;
                // Logging needs all three conditions: the jid is this contact's, chat info is
                // loaded, and the activity reports it ready; otherwise it returns silently.
                if (!userJid.equals(target.getContactJid()) || target.contactState.chatInfo == null || !target.isChatInfoReady()) {
                    return;
                }
                final ChatSessionInfo obj = target.chatSessionInfos.get(target.getChatJid());
                // The count falls back to 0 when the map has no entry for the chat jid.
                target.logger.log(target.entryPoint, target.displayNameProvider.getName(), (obj != null) ? obj.count : 0);
                return;
            }
            case 13:
                final ScrollTarget kind1 = (ScrollTarget) target;
                if (kind1.matches(userJid)) {
                    kind1.scrollToTop();
                    return;
                }
                // Kind 13 without a match and every other kind end here, so load events do nothing
                // outside kinds 12 and 13.
                default:
                    return;
        }
    }

    @Override
    public void onJidSelected(UserJid userJid) {
        switch (kind) {
            case 0: {
                final BusinessProfileExtraFieldsActivity target = (BusinessProfileExtraFieldsActivity) this.target;
                // The null check comes first because equals is called on the incoming jid; a match
                // re-fetches the profile for the stored jid.
                if (userJid != null && userJid.equals(target.userJid)) {
                    BusinessProfileHelper.fetchProfile(target.profileManager, target.userJid, target, 0);
                    return;
                }
                return;
            }
            case 1: {
                final ChatBannerController target2 = (ChatBannerController) this.target;
                // Here equals is called on the stored chat jid, so a null incoming jid fails the
                // match instead of throwing.
                if (target2.chatJid.equals(userJid)) {
                    target2.refresh();
                    return;
                }
                return;
            }
            case 2: {
                final CatalogListActivity catalogListActivity = (CatalogListActivity) this.target;
                // The catalog is shown only for another user's jid; a catalog owned by the current
                // user ignores the event.
                if (catalogListActivity.catalogJid.equals(userJid) && !((CatalogBaseActivity) catalogListActivity).meProvider.isMe(catalogListActivity.catalogJid)) {
                    catalogListActivity.showCatalog();
                    return;
                }
                return;
            }
            case 3: {
                final CatalogPickerController catalogPickerController = (CatalogPickerController) this.target;
                // Same rule as kind 2, but a match refreshes the picker's product list.
                if (catalogPickerController.catalogJid.equals(userJid) && !((CatalogBaseActivity) catalogPickerController).meProvider.isMe(catalogPickerController.catalogJid)) {
                    catalogPickerController.productListController.refresh();
                    return;
                }
                return;
            }
            case 4: {
                final WaPagePreviewActivity waPagePreviewActivity = (WaPagePreviewActivity) this.target;
                // Only the flag is set; nothing in this branch redraws the preview.
                if (MeManager.isSameJid(waPagePreviewActivity, userJid)) {
                    waPagePreviewActivity.previewEnabled = true;
                    return;
                }
                return;
            }
            case 5: {
                final ChatMessageController chatMessageController = (ChatMessageController) this.target;
                if (chatMessageController.targetJid.equals(userJid)) {
                    final ChatContext3 chatContext = chatMessageController.chatController.chatContext;
                    // The work is not run inline: an ActionRunnable with kind 34 is handed to the
                    // chat context's scheduler.
                    chatContext.settings.schedule(new ActionRunnable(chatContext, 34));
                    return;
                }
                return;
            }
            case 6: {
                final ContactPermissionHolder contactPermissionHolder = (ContactPermissionHolder) this.target;
                if (contactPermissionHolder.meProvider.isMe(userJid)) {
                    // Clears the held value when the jid is the current user's, leaving it null
                    // until something sets it again.
                    contactPermissionHolder.value = null;
                    return;
                }
                return;
            }
            case 7: {
                Checks2.checkNotNull(userJid, 0);
                final BusinessProfileCompletenessActivity businessProfileCompletenessActivity = (BusinessProfileCompletenessActivity) this.target;
                if (MeManager.isSameJid(businessProfileCompletenessActivity, userJid)) {
                    final BusinessProfileState state = businessProfileCompletenessActivity.state;
                    // A missing state here throws rather than skipping the refresh.
                    if (state == null) {
                        throw ExceptionFactory.unexpectedNull();
                    }
                    final ProfileCompletenessStore store = state.store;
                    store.settings.schedule(new DispatchRunnable(store, 3));
                    return;
                }
                return;
            }
            case 8: {
                Checks2.checkNotNull(userJid, 0);
                final BizSearchOnboardingBottomSheetFragment bizSearchOnboardingBottomSheetFragment = (BizSearchOnboardingBottomSheetFragment) this.target;
                final MeManager meManager = bizSearchOnboardingBottomSheetFragment.meManager;
                // Throws with the field name if the manager is unset, before any jid comparison.
                if (meManager == null) {
                    throw ActivityUtils.failNull("meManager");
                }
                if (meManager.isMe(userJid)) {
                    // The view model is fetched through getValue and its refresh is scheduled on
                    // its own scheduler, not run here.
                    final BizSearchOnboardingBottomSheetViewModel bizSearchOnboardingBottomSheetViewModel = (BizSearchOnboardingBottomSheetViewModel)bizSearchOnboardingBottomSheetFragment.viewModel.getValue();
                    bizSearchOnboardingBottomSheetViewModel.settings.schedule(new DispatchRunnable(bizSearchOnboardingBottomSheetViewModel, 22));
                    return;
                }
                break;
            }
            case 9: {
                Checks2.checkNotNull(userJid, 0);
                final BusinessSearchPrivacyRowFragment businessSearchPrivacyRowFragment = (BusinessSearchPrivacyRowFragment) this.target;
                // The manager comes from the fragment's analyticsLogger field; null throws with
                // the same message as kind 8.
                final MeManager meManager = businessSearchPrivacyRowFragment.analyticsLogger;
                if (meManager == null) {
                    throw ActivityUtils.failNull("meManager");
                }
                if (meManager.isMe(userJid)) {
                    final TaskScheduler scheduler = businessSearchPrivacyRowFragment.scheduler;
                    // The scheduler is only checked once the jid matches, so an unset scheduler
                    // throws only for the current user's jid.
                    if (scheduler == null) {
                        throw ExceptionFactory.nullScheduler();
                    }
                    scheduler.schedule(new DispatchRunnable(businessSearchPrivacyRowFragment, 19));
                    return;
                }
                break;
            }
            case 10: {
                // refreshJid repeats the null check and the current-user test.
                refreshJid(this, userJid);
                return;
            }
            case 11: {
                Checks2.checkNotNull(userJid, 0);
                final CatalogSearchFragment catalogSearchFragment = (CatalogSearchFragment) this.target;
                // Compares with the jid flow's current value; if the flow holds null the match
                // fails and nothing is fetched.
                if (userJid.equals(catalogSearchFragment.jidFlow.getValue())) {
                    final BusinessProfileManager businessProfileManager = catalogSearchFragment.businessProfileManager;
                    if (businessProfileManager == null) {
                        throw ActivityUtils.failNull("businessProfileManager");
                    }
                    // Unlike kind 0, this fetch passes 10 and the fragment itself.
                    BusinessProfileHelper.fetchProfile(businessProfileManager, userJid, catalogSearchFragment, 10);
                    return;
                }
                break;
            }
            case 12: {
                final ContactInfoActivity contactInfoActivity = (ContactInfoActivity) this.target;
                // Refreshes with both flags false, only once chat info exists; calling equals on
                // the incoming jid makes a null jid throw.
                if (userJid.equals(contactInfoActivity.getContactJid()) && contactInfoActivity.contactState.chatInfo != null) {
                    contactInfoActivity.refreshContactInfo(false, false);
                    return;
                }
                return;
            }
            case 13: {
                final ScrollTarget scrollTarget = (ScrollTarget) this.target;
                // Same handling as kind 13 in onJidLoaded, so loading or selecting a matching jid
                // both scroll to the top.
                if (scrollTarget.matches(userJid)) {
                    scrollTarget.scrollToTop();
                    return;
                }
                return;
            }
            case 14: {
                final ChatActivityFragment chatActivityFragment = (ChatActivityFragment) this.target;
                if (userJid != null && userJid.equals(chatActivityFragment.targetJid)) {
                    // The banner is refreshed last and only when one exists, so chats without a
                    // banner still refresh the list and menu.
                    chatActivityFragment.messageList.refresh();
                    chatActivityFragment.activity.invalidateOptionsMenu();
                    if (chatActivityFragment.bannerController != null) {
                        chatActivityFragment.bannerController.refresh();
                        return;
                    }
                    break;
                }
                break;
            }
            case 15: {
                ((ContactUpdater)this.target).worker.handleJid(userJid);
                return;
            }
            case 16: {
                final ConversationsFragment conversationsFragment = (ConversationsFragment) this.target;
                // The pending value is cleared before openChat runs, and no jid check is made, so
                // any jid opens a chat.
                conversationsFragment.pendingState.value = null;
                conversationsFragment.openChat(userJid);
                break;
            }
            case 17: {
                final OrderCatalogPickerFragment orderCatalogPickerFragment = (OrderCatalogPickerFragment) this.target;
                // Same rule as kinds 2 and 3: only a catalog owned by another user is refreshed.
                if (orderCatalogPickerFragment.catalogJid.equals(userJid) && !orderCatalogPickerFragment.meProvider.isMe(orderCatalogPickerFragment.catalogJid)) {
                    orderCatalogPickerFragment.productListController.refresh();
                    return;
                }
                break;
            }
            default: {
                // Every kind without its own branch, negative or above 17, is forwarded to
                // SearchFragment's static handler.
                SearchFragment.handleJid(userJid, (SearchFragment)this.target);
                return;
            }
        }
    }

    @Override
    public void onJidUpdated(UserJid userJid) {
    }
}
