/*
 * Runs one deferred action per instance, picked by an integer code and applied to an untyped
 * target object. run() switches on taskType and casts target to the class that branch expects, so
 * each code must be paired with a target of the matching type or a ClassCastException escapes from
 * run(). Instances built with the three-argument constructor skip the switch and go through
 * runFlagged instead. The branches cover profile sync buffers, catalog and tooltip UI, custom URL
 * register and update requests, block list refreshes, order protocol callbacks and a large
 * migration export that writes contacts, message history and media into one zip file. Any
 * Throwable raised inside a branch leaves run() unchanged through sneakyThrow, so checked
 * exceptions are neither wrapped nor swallowed there.
 */
package app.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.util.JsonWriter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;
import com.lanvedor.biz.catalog.view.activity.CatalogListActivity;
import com.lanvedor.biz.catalog.view.widgets.QuantitySelector;
import com.lanvedor.biz.collection.management.view.fragment.AddOrUpdateCollectionFragment;
import com.lanvedor.biz.customurl.availability.view.activity.CustomUrlCheckAvailabilityActivity;
import com.lanvedor.biz.customurl.availability.viewmodel.CustomUrlCheckAvailabilityViewModel;
import com.lanvedor.biz.customurl.management.viewmodel.CustomUrlManagerViewModel;
import com.lanvedor.biz.customurl.upsell.viewmodel.CustomUrlUpsellDialogViewModel;
import com.lanvedor.bizdatasharing.optin.SmbDataSharingOptInFragment;
import com.lanvedor.blocklist.BlockList;
import com.lanvedor.blockui.BlockConfirmationDialogFragment;
import com.lanvedor.jid.Jid;
import com.lanvedor.jid.UserJid;
import com.lanvedor.util.Log;
import com.lanvedor.w4y.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Pairs a task code with a target object; neither is validated when the instance is built, so a
 * code and target that do not match only fail when run() performs its cast.
 */
public class ActionRunnable implements Runnable {
    /**
     * Selects the switch branch in run(). Codes 0 to 48 have their own branches; any other value,
     * negative or larger, falls into the default branch, which treats target as a
     * NonceTimeoutHelper. In the flagged form the same number is read by runFlagged instead, so
     * its meaning there is unrelated to the switch.
     */
    public final int taskType;
    /**
     * Public and not final, so it can be replaced between construction and run(); whatever it
     * holds when run() executes is what gets cast.
     */
    public Object target;

    /**
     * Casts the entry's value to HistoryConversationEntry and returns its conversation field cast
     * to HistoryConversation. The export loop calls this once per field it reads, so each call
     * repeats both casts; an entry whose value is another type throws ClassCastException, which
     * aborts the export and reaches the task listener's onError.
     */
    public static HistoryConversation unwrapEntry(Map.Entry entry) {
        return (HistoryConversation) ((HistoryConversationEntry) entry.getValue()).conversation;
    }

    /**
     * Argument order here is (target, code), the reverse of the three-argument constructor's
     * (code, target, flag); swapping them by mistake compiles because the target parameter is
     * Object, but fails when run() casts.
     */
    public ActionRunnable(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    /** Set by the (kind, target, flag) form, whose kinds are counted apart from the (target, kind) form's. */
    public boolean flagged;
    public boolean flag;

    /** The (kind, target, flag) form: kind 27 is the chat entry button's hold (LongPressTouchListener). */
    public ActionRunnable(int kind, Object target, boolean flag) {
        // Delegating first sets taskType and target exactly as the two-argument form does, so
        // flagged and flag are the only fields that differ between the two kinds of instance.
        this(target, kind);
        // Once flagged is true, run() returns right after runFlagged, so no switch branch runs
        // even when taskType equals one of the switch codes, such as 27 here versus the custom URL
        // case 27 below.
        this.flagged = true;
        this.flag = flag;
    }

    /**
     * The entry button held past its delay is shown highlighted until the press ends; the flag says
     * whether the chat can be written in, which the press already took into account.
     */
    private void runFlagged() {
        // Only code 27 has an effect in the flagged form; any other code makes runFlagged, and
        // therefore run(), do nothing.
        if (taskType == 27) {
            // The cast chain requires target to be a LongPressTouchListener whose owner is a
            // ConversationEntryActionButton; any other owner type throws ClassCastException.
            ActionButtonState state = ((com.lanvedor.conversation.ConversationEntryActionButton) ((LongPressTouchListener) target).owner).actionState;
            // A button without an action state is left alone rather than failing with a
            // NullPointerException.
            if (state != null) {
                state.setHighlighted(true);
            }
        }
    }

    @Override
    public final void run() {
        // The flagged check comes before the try block, so exceptions from runFlagged propagate
        // directly instead of going through sneakyThrow.
        if (flagged) {
            runFlagged();
            return;
        }
        // Every branch runs inside this try so that checked exceptions thrown by calls such as
        // Future.get or stream writes can leave run(), whose signature declares none, through
        // sneakyThrow.
        try {
            // Assigned and logged only by the custom URL branch, case 26; other branches never
            // read it.
            String message;
            switch (this.taskType) {
                // Code 0 just hands control to the activity's deferred setup; code 10 does the
                // same thing with the same target type.
                case 0:
                    ((FragmentActivityBase) this.target).runDeferredSetup();
                    return;
                case 1:
                    // Codes 1 to 7 share one shape: call prepare() on the request, then read its
                    // SyncContext and source and build a fetch buffer of the matching kind.
                    // prepare() runs before the context fields are read, so anything it sets on
                    // the request or context is visible to the buffer's constructor.
                    ContactSyncRequest contactSyncRequest = (ContactSyncRequest) this.target;
                    contactSyncRequest.prepare();
                    SyncContext syncContext = contactSyncRequest.context;
                    ProfileSource profileSource = contactSyncRequest.source;
                    // Each buffer constructor takes the shared context parts plus the request's
                    // own source and one providerN field; here the source is the third argument
                    // and provider1 the last, and the order differs between buffer types, so check
                    // each constructor before reordering.
                    BusinessProfileFetchBuffer businessProfileFetchBuffer = new BusinessProfileFetchBuffer(syncContext.dispatcher, syncContext.cache, profileSource, syncContext.config, syncContext.state, syncContext.messageSource, syncContext.provider, syncContext.profileManager, syncContext.provider1);
                    // The buffer receives the same request object it was built from, so the
                    // request is both the source of configuration and the receiver of whatever
                    // start() produces.
                    businessProfileFetchBuffer.start(contactSyncRequest);
                    return;
                case 2:
                    GroupSyncRequest groupSyncRequest = (GroupSyncRequest) this.target;
                    groupSyncRequest.prepare();
                    SyncContext syncContext2 = groupSyncRequest.context;
                    GroupSource groupSource = groupSyncRequest.source;
                    // Same pattern as code 1, with a GroupSource in third position and provider2
                    // as the final argument.
                    GroupProfileFetchBuffer groupProfileFetchBuffer = new GroupProfileFetchBuffer(syncContext2.dispatcher, syncContext2.cache, groupSource, syncContext2.config, syncContext2.state, syncContext2.messageSource, syncContext2.provider, syncContext2.profileManager, syncContext2.provider2);
                    groupProfileFetchBuffer.start(groupSyncRequest);
                    return;
                case 3:
                    StatusSyncRequest statusSyncRequest = (StatusSyncRequest) this.target;
                    statusSyncRequest.prepare();
                    SyncContext syncContext3 = statusSyncRequest.context;
                    StatusSource statusSource = statusSyncRequest.source;
                    // Same pattern again, with a StatusSource third and provider3 last.
                    StatusProfileFetchBuffer statusProfileFetchBuffer = new StatusProfileFetchBuffer(syncContext3.dispatcher, syncContext3.cache, statusSource, syncContext3.config, syncContext3.state, syncContext3.messageSource, syncContext3.provider, syncContext3.profileManager, syncContext3.provider3);
                    statusProfileFetchBuffer.start(statusSyncRequest);
                    return;
                case 4:
                    ProductSyncRequest productSyncRequest = (ProductSyncRequest) this.target;
                    productSyncRequest.prepare();
                    SyncContext syncContext4 = productSyncRequest.context;
                    ProductSource productSource = productSyncRequest.source;
                    // The product buffer differs from the others: catalogStore takes the third
                    // position and the request's source moves to fifth, after config; provider4 is
                    // last.
                    ProductProfileFetchBuffer productProfileFetchBuffer = new ProductProfileFetchBuffer(syncContext4.dispatcher, syncContext4.cache, syncContext4.catalogStore, syncContext4.config, productSource, syncContext4.state, syncContext4.messageSource, syncContext4.provider, syncContext4.profileManager, syncContext4.provider4);
                    productProfileFetchBuffer.start(productSyncRequest);
                    return;
                case 5:
                    ReviewSyncRequest reviewSyncRequest = (ReviewSyncRequest) this.target;
                    reviewSyncRequest.prepare();
                    SyncContext syncContext5 = reviewSyncRequest.context;
                    ReviewSource reviewSource = reviewSyncRequest.source;
                    // The review buffer takes no catalog store and puts config third and the
                    // source fourth, one place later than codes 1 to 3; provider5 is last.
                    ReviewProfileFetchBuffer reviewProfileFetchBuffer = new ReviewProfileFetchBuffer(syncContext5.dispatcher, syncContext5.cache, syncContext5.config, reviewSource, syncContext5.state, syncContext5.messageSource, syncContext5.provider, syncContext5.profileManager, syncContext5.provider5);
                    reviewProfileFetchBuffer.start(reviewSyncRequest);
                    return;
                case 6:
                    OrderSyncRequest orderSyncRequest = (OrderSyncRequest) this.target;
                    orderSyncRequest.prepare();
                    SyncContext syncContext6 = orderSyncRequest.context;
                    AdSource adSource = orderSyncRequest.source;
                    // The order buffer is the only one given a string, the environment name,
                    // placed between provider and profileManager; provider6 is last.
                    String environmentName = syncContext6.environment.name;
                    OrderProfileFetchBuffer orderProfileFetchBuffer = new OrderProfileFetchBuffer(syncContext6.dispatcher, syncContext6.cache, adSource, syncContext6.config, syncContext6.state, syncContext6.messageSource, syncContext6.provider, environmentName, syncContext6.profileManager, syncContext6.provider6);
                    orderProfileFetchBuffer.start(orderSyncRequest);
                    return;
                case 7:
                    CatalogSyncRequest catalogSyncRequest = (CatalogSyncRequest) this.target;
                    catalogSyncRequest.prepare();
                    SyncContext syncContext7 = catalogSyncRequest.context;
                    CatalogSource catalogSource = catalogSyncRequest.source;
                    // Same pattern as code 1, with a CatalogSource third and provider7 last.
                    CatalogProfileFetchBuffer catalogProfileFetchBuffer = new CatalogProfileFetchBuffer(syncContext7.dispatcher, syncContext7.cache, catalogSource, syncContext7.config, syncContext7.state, syncContext7.messageSource, syncContext7.provider, syncContext7.profileManager, syncContext7.provider7);
                    catalogProfileFetchBuffer.start(catalogSyncRequest);
                    return;
                case 8:
                    // Blocks the current thread on fetch.get() until the repository's future
                    // completes. Any exception, including interruption or a failed fetch, is
                    // caught and ignored, so in that case the listener is never called and no
                    // error is reported.
                    FetchTask fetchTask = (FetchTask) this.target;
                    Future fetch = fetchTask.repository.fetch(fetchTask.key);
                    try {
                        List list = (List) fetch.get();
                        fetchTask.listener.onResult(list);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                case 9:
                    BillingSectionState billingSectionState = (BillingSectionState) this.target;
                    // Looks up the stored profile state for the jid derived from userId; a missing
                    // entry counts the same as an inactive one, so the boolean passed on is true
                    // only when a state exists and its active flag is set.
                    ProfileState profileState = billingSectionState.store.get(MeManager.getJid(billingSectionState.userId));
                    Clock.apply(billingSectionState.account, profileState != null && profileState.active);
                    return;
                // Same deferred setup call as code 0.
                case 10:
                    ((FragmentActivityBase) this.target).runDeferredSetup();
                    return;
                case 11:
                    BizCatalogListActivity bizCatalogListActivity = (BizCatalogListActivity) this.target;
                    // The activity is cast to CatalogPickerController to reach hoursController, so
                    // the activity must also be of that type or this line throws.
                    HoursController hoursController = ((CatalogPickerController) bizCatalogListActivity).hoursController;
                    boolean adsCenterVisible = bizCatalogListActivity.adsCenterVisible;
                    CatalogViewEvent catalogViewEvent = new CatalogViewEvent();
                    // The event records action code 67 when adsCenterVisible is set and 66
                    // otherwise, tagged with the business id from hoursController, and is logged
                    // before any loading starts.
                    catalogViewEvent.catalogAction = adsCenterVisible ? 67 : 66;
                    catalogViewEvent.businessId = hoursController.businessId;
                    hoursController.eventLogger.logEvent(catalogViewEvent);
                    // adsCenterVisible is read again after logging; only when it is set is the
                    // catalog loaded, with mode 2 and the same business id that was logged.
                    if (bizCatalogListActivity.adsCenterVisible) {
                        bizCatalogListActivity.catalogListController.loadCatalog(2, ((CatalogPickerController) bizCatalogListActivity).hoursController.businessId);
                        return;
                    }
                    return;
                case 12:
                    BizCatalogListActivity bizCatalogListActivity2 = (BizCatalogListActivity) this.target;
                    // The onboarding view is detached from its parent if it still has one, and the
                    // field is cleared in either case, so running this branch a second time skips
                    // the removal and only repeats the steps after it.
                    View view = bizCatalogListActivity2.onboardingView;
                    if (view != null) {
                        ViewGroup viewGroup = (ViewGroup) view.getParent();
                        if (viewGroup != null) {
                            viewGroup.removeView(bizCatalogListActivity2.onboardingView);
                        }
                        bizCatalogListActivity2.onboardingView = null;
                    }
                    // After clearing onboarding the branch reloads the catalog, selects the
                    // business's catalog, shows a toast and finally starts the profile catalog
                    // screen with request code 1, so the activity receives that code back in its
                    // result callback.
                    bizCatalogListActivity2.reloadCatalog();
                    ((CatalogPickerController) bizCatalogListActivity2).catalogManager.selectCatalog(((CatalogPickerController) bizCatalogListActivity2).businessJid);
                    ((ActivityBase) bizCatalogListActivity2).handler.showToast(R.string.APKTOOL_DUMMYVAL_0x7f122410, 0);
                    bizCatalogListActivity2.startActivityForResult(ProfileIntentFactory.forCatalog(bizCatalogListActivity2, ((CatalogPickerController) bizCatalogListActivity2).businessJid, null), 1);
                    return;
                case 13:
                    Activity activity = (Activity) this.target;
                    // When ActivityHelper reports the activity as gone, no dialog is built or
                    // shown; otherwise a dialog with one message and one button is shown through
                    // ActivityInitUtils.
                    if (!ActivityHelper.isActivityGone(activity)) {
                        AlertDialogBuilder alertDialogBuilder = DialogFactory.createBuilder(activity);
                        alertDialogBuilder.setMessage(R.string.APKTOOL_DUMMYVAL_0x7f12240f);
                        DialogButtonHelper.addButton(alertDialogBuilder, activity, 24, R.string.APKTOOL_DUMMYVAL_0x7f1218c9);
                        ActivityInitUtils.show(alertDialogBuilder);
                        return;
                    }
                    return;
                case 14:
                    CatalogListActivity catalogListActivity = (CatalogListActivity) this.target;
                    TooltipController tooltipController = catalogListActivity.tooltip;
                    // With no tooltip controller attached nothing happens; case 15 clears this
                    // field, so a show queued after a dismiss does nothing until a new controller
                    // is set.
                    if (tooltipController != null) {
                        // The dimension is read as an integer pixel size and widened to float for
                        // use as a vertical translation.
                        float dimensionPixelSize = catalogListActivity.getResources().getDimensionPixelSize(R.dimen.APKTOOL_DUMMYVAL_0x7f070dfe);
                        TextView textView = tooltipController.view;
                        textView.setText(tooltipController.text);
                        AdsLocale adsLocale = tooltipController.locale;
                        Drawable drawable = ResourceUtils.getDrawable(null, catalogListActivity.getResources(), R.drawable.tooltip_postcode);
                        // The background combines the postcode tooltip drawable with the
                        // controller's locale; the drawable is loaded without a theme, the null
                        // first argument.
                        textView.setBackground(new TooltipBackground(drawable, adsLocale));
                        // Visibility 0 is View.VISIBLE. The view is shown fully transparent and
                        // shifted down at once; only alpha is animated, from 0 to 1 over 320 ms,
                        // so the offset stays in place after the fade.
                        textView.setVisibility(0);
                        textView.setTranslationY(dimensionPixelSize);
                        textView.setAlpha(0.0f);
                        textView.animate().alpha(1.0f).setDuration(320L).start();
                        return;
                    }
                    return;
                case 15:
                    CatalogListActivity catalogListActivity2 = (CatalogListActivity) this.target;
                    TooltipController tooltipController2 = catalogListActivity2.tooltip;
                    if (tooltipController2 != null) {
                        // Dismisses the controller and drops the reference, so a later code 14 on
                        // the same activity finds null and returns.
                        tooltipController2.dismiss();
                        catalogListActivity2.tooltip = null;
                        return;
                    }
                    return;
                case 16:
                    CatalogPickerController catalogPickerController = (CatalogPickerController) this.target;
                    SendEventSender catalogEventSender = catalogPickerController.eventSender;
                    UserJid catalogJid = catalogPickerController.businessJid;
                    // Sends a catalog_link tracking event for the business jid with no product id
                    // and the current wall-clock time; code 35 sends the same kind of event with
                    // product_link and an optional product id.
                    long catalogTimeMillis = System.currentTimeMillis();
                    catalogEventSender.send(new TrackingEvent(catalogJid, "catalog_link", null, catalogTimeMillis));
                    return;
                case 17:
                    QuantitySelector quantitySelector = (QuantitySelector) this.target;
                    // Animates the selector's width from its own measured width to the counter
                    // view's measured width. For example, with the selector at 300 px and the
                    // counter at 120 px the animator runs 300 down to 120 over 200 ms with an
                    // accelerating curve. Both widths come from the last layout pass, so they are
                    // only meaningful once the views have been measured.
                    int measuredWidth = quantitySelector.counterView.getMeasuredWidth();
                    int measuredWidth2 = quantitySelector.getMeasuredWidth();
                    ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(measuredWidth2, measuredWidth);
                    // The animator is stored on the selector before being configured, and the
                    // following calls go through that field, so the selector holds the running
                    // animator.
                    quantitySelector.widthAnimator = valueAnimatorOfInt;
                    valueAnimatorOfInt.addUpdateListener(new WidthAnimatorListener(quantitySelector, measuredWidth2, measuredWidth, 1));
                    quantitySelector.widthAnimator.setInterpolator(new AccelerateInterpolator());
                    quantitySelector.widthAnimator.setDuration(200L);
                    quantitySelector.widthAnimator.start();
                    return;
                case 18:
                    AddOrUpdateCollectionFragment addOrUpdateCollectionFragment = (AddOrUpdateCollectionFragment) this.target;
                    // Logs action 46 when the collection name is non-empty according to
                    // StringLoader and 45 otherwise.
                    addOrUpdateCollectionFragment.logger.logAction(!StringLoader.isEmpty(addOrUpdateCollectionFragment.collectionName) ? 46 : 45);
                    return;
                // The future's get() blocks until the worker is available; if it fails, the
                // checked exception leaves run() through sneakyThrow rather than being ignored as
                // in codes 8, 20 and 21.
                case 19:
                    ((Worker) ((FutureHolder) this.target).future.get()).flush();
                    return;
                case 20:
                    // Codes 20 and 21 both wait on the given future through
                    // CollectionUtils2.awaitQuietly and ignore any exception from it.
                    Future future = (Future) this.target;
                    try {
                        CollectionUtils2.awaitQuietly(future);
                        return;
                    } catch (Exception e2) {
                        return;
                    }
                case 21:
                    Future future2 = (Future) this.target;
                    try {
                        CollectionUtils2.awaitQuietly(future2);
                        return;
                    } catch (Exception e3) {
                        return;
                    }
                case 22:
                    // Codes 22 to 25 only report a failure to a callback: 22 and 23 go to an
                    // update request holder, 24 and 25 to a register request holder. The even
                    // codes use the default error code with "custom_urls is null"; the odd codes
                    // use the delivery error code with "delivery failed".
                    UpdateRequestHolder updateRequestHolder = (UpdateRequestHolder) this.target;
                    updateRequestHolder.callback.onError(FutureFactory.createError(Checks.defaultErrorCode(), "custom_urls is null"));
                    return;
                case 23:
                    UpdateRequestHolder updateRequestHolder2 = (UpdateRequestHolder) this.target;
                    updateRequestHolder2.callback.onError(FutureFactory.createError(Checks.deliveryErrorCode(), "delivery failed"));
                    return;
                case 24:
                    RegisterRequestHolder registerRequestHolder = (RegisterRequestHolder) this.target;
                    registerRequestHolder.callback.onError(FutureFactory.createError(Checks.defaultErrorCode(), "custom_urls is null"));
                    return;
                case 25:
                    RegisterRequestHolder registerRequestHolder2 = (RegisterRequestHolder) this.target;
                    registerRequestHolder2.callback.onError(FutureFactory.createError(Checks.deliveryErrorCode(), "delivery failed"));
                    return;
                case 26:
                    CustomUrlCheckAvailabilityActivity customUrlCheckAvailabilityActivity = (CustomUrlCheckAvailabilityActivity) this.target;
                    // The custom URL feature flag is read once and used both for the initial
                    // submit and for choosing between sending a request and the fallback flow
                    // below.
                    boolean feature = customUrlCheckAvailabilityActivity.featureAccess.isFeatureEnabled(Feature.CUSTOM_URL);
                    CustomUrlCheckAvailabilityViewModel customUrlCheckAvailabilityViewModel = customUrlCheckAvailabilityActivity.viewModel;
                    // When no current URL is set and no check is running, a submit is made with
                    // TRUE, code 4 and the feature flag, before any branching; this happens
                    // whether or not the feature is enabled.
                    if (StringLoader.isEmpty(customUrlCheckAvailabilityViewModel.currentUrl) && !customUrlCheckAvailabilityViewModel.checkInProgress) {
                        customUrlCheckAvailabilityViewModel.urlApiClient.submit(Boolean.TRUE, 4, feature);
                    }
                    CustomUrlCheckAvailabilityViewModel customUrlCheckAvailabilityViewModel2 = customUrlCheckAvailabilityActivity.viewModel;
                    if (feature) {
                        // z is true when a current URL exists: then the entered text is sent as an
                        // update from that URL, otherwise it is registered as a new URL.
                        boolean z = !StringLoader.isEmpty(customUrlCheckAvailabilityViewModel2.currentUrl);
                        CustomUrlCheckAvailabilityViewModel customUrlCheckAvailabilityViewModel3 = customUrlCheckAvailabilityActivity.viewModel;
                        Editable text = customUrlCheckAvailabilityActivity.linkEditText.getText();
                        UrlRequestHelper urlRequestHelper = customUrlCheckAvailabilityActivity.navigationHelper;
                        String path;
                        StringBuilder sb;
                        String prefix;
                        if (!z) {
                            // With no editable text in the link field nothing is logged or sent;
                            // the same check guards the update branch.
                            if (text == null) {
                                return;
                            }
                            AnalyticsLogger analyticsLogger = customUrlCheckAvailabilityViewModel3.analyticsLogger;
                            // The analytics event is started and ended immediately, so it marks
                            // that a register attempt happened rather than measuring its duration.
                            analyticsLogger.startEvent(701183552, "CustomUrlCheckAvailabilityActivity", "register_tag");
                            analyticsLogger.endEvent("register_tag");
                            path = text.toString();
                            RegisterRequestHolder registerRequest = urlRequestHelper.registerRequest;
                            BusinessAddressStore registerAddressStore = registerRequest.addressStore;
                            String registerId = registerAddressStore.nextId();
                            // The request body nests three levels: custom_urls wraps custom_url,
                            // which wraps a path node holding the entered text.
                            ProtocolNode registerNode = ProtocolNode.wrap(ProtocolNode.wrap(new ProtocolNode("path", path, null), "custom_url", null), "custom_urls", null);
                            // The iq header has five attribute slots filled by the NodeAttribute
                            // helpers: a first attribute, the id, xmlns in the middle and smax_id
                            // last. The id comes from the address store's nextId, and the same id
                            // is passed to sendIq so the reply can be matched to this request.
                            NodeAttribute[] registerAttributes = new NodeAttribute[5];
                            registerAttributes[0] = NodeAttribute.firstAttribute();
                            NodeAttribute.addIdAttribute(registerAttributes, new NodeAttribute("id", registerId));
                            NodeAttribute.addMiddleAttribute("xmlns", "fb:thrift_iq", registerAttributes);
                            NodeAttribute.addLastAttribute("smax_id", "94", registerAttributes);
                            // sendIq takes the store, the request, the built iq node, its id and
                            // code 319, and returns a StringBuilder used only for the log line
                            // built afterwards.
                            sb = BusinessAddressStore.sendIq(registerAddressStore, registerRequest, ProtocolNode.create("iq", registerAttributes, new ProtocolNode[]{registerNode}), registerId, 319);
                            // The register log line ends with this prefix followed by the path,
                            // for example "RegisterCustomUrlProtocolbusinessName=myshop" after
                            // whatever sendIq already put in the builder.
                            prefix = "RegisterCustomUrlProtocolbusinessName=";
                        } else {
                            if (text == null) {
                                return;
                            }
                            AnalyticsLogger analyticsLogger2 = customUrlCheckAvailabilityViewModel3.analyticsLogger;
                            analyticsLogger2.startEvent(701181232, "CustomUrlCheckAvailabilityActivity", "change_tag");
                            analyticsLogger2.endEvent("change_tag");
                            // The URL currently stored in the view model is sent as current_path
                            // and the entered text as updated_path, in one custom_url node without
                            // the custom_urls wrapper the register request uses.
                            String currentPath = customUrlCheckAvailabilityViewModel3.currentUrl;
                            path = text.toString();
                            UpdateUrlRequestBuilder updateRequest = urlRequestHelper.updateRequest;
                            BusinessAddressStore updateAddressStore = updateRequest.addressStore;
                            String updateId = updateAddressStore.nextId();
                            ProtocolNode updateNode = ProtocolNode.create("custom_url", null, new ProtocolNode[]{new ProtocolNode("current_path", currentPath, null), new ProtocolNode("updated_path", path, null)});
                            NodeAttribute[] updateAttributes = new NodeAttribute[5];
                            NodeAttribute.addFirstAttribute(updateAttributes, 0);
                            // The update header fills the same five slots as the register header
                            // but through different helpers: addFirstAttribute with 0, and
                            // addIdAttributes placing the id at positions 1 and 2.
                            NodeAttribute.addIdAttributes("id", updateId, updateAttributes, 1, 2);
                            NodeAttribute.addMiddleAttribute("xmlns", "fb:thrift_iq", updateAttributes);
                            NodeAttribute.addLastAttribute("smax_id", "95", updateAttributes);
                            // Sent with code 320 instead of 319, with its own generated id.
                            sb = BusinessAddressStore.sendIq(updateAddressStore, updateRequest, ProtocolNode.create("iq", updateAttributes, new ProtocolNode[]{updateNode}), updateId, 320);
                            // The update log line becomes
                            // "UpdateCustomUrlProtocol/sendRequest/currentPath=" plus the current
                            // URL, then ", updatedPath=" plus the new one; with "shop" changed to
                            // "shop2" it reads "...currentPath=shop, updatedPath=shop2".
                            sb.append("UpdateCustomUrlProtocol/sendRequest/currentPath=");
                            sb.append(currentPath);
                            prefix = ", updatedPath=";
                        }
                        // Appends the branch's prefix and path to the builder and logs the result
                        // at info level; both request branches end here.
                        message = StringUtils2.appendPairAndBuild(prefix, path, sb);
                        Log.i(message);
                        return;
                    }
                    // With the feature disabled, this branch toggles: if a check is in progress it
                    // is cancelled and the progress dialog dismissed; otherwise a metric is
                    // recorded, a screen is started with request code 10 and checkInProgress is
                    // set, so the next run takes the cancel path.
                    if (customUrlCheckAvailabilityViewModel2.checkInProgress) {
                        customUrlCheckAvailabilityViewModel2.checkInProgress = false;
                        customUrlCheckAvailabilityActivity.progressDialogHelper.dismiss();
                        return;
                    } else {
                        customUrlCheckAvailabilityActivity.metricsLogger.record(1);
                        customUrlCheckAvailabilityActivity.startActivityForResult(ProfileIntentFactory.createIntent(customUrlCheckAvailabilityActivity, 1, 1), 10);
                        customUrlCheckAvailabilityActivity.viewModel.checkInProgress = true;
                        return;
                    }
                case 27:
                    CustomUrlCheckAvailabilityViewModel customUrlCheckAvailabilityViewModel4 = (CustomUrlCheckAvailabilityViewModel) this.target;
                    // Reads the feature flag from the URL repository rather than from the
                    // activity's featureAccess as code 26 does, then submits code 8 with whether a
                    // current URL is set, converted through ByteUtils.toBoolean.
                    boolean feature2 = customUrlCheckAvailabilityViewModel4.urlRepository.isFeatureEnabled(Feature.CUSTOM_URL);
                    customUrlCheckAvailabilityViewModel4.urlApiClient.submit(ByteUtils.toBoolean(!StringLoader.isEmpty(customUrlCheckAvailabilityViewModel4.currentUrl)), 8, feature2);
                    return;
                case 28:
                    CustomUrlManagerViewModel customUrlManagerViewModel = (CustomUrlManagerViewModel) this.target;
                    // Codes 28 and 29 both pass whether an active subscription exists to
                    // Clock.apply, with the manager's draft or the upsell dialog's adAccount as
                    // the first argument.
                    boolean hasSubscription = customUrlManagerViewModel.subscriptionManager.hasActiveBlueSubscription();
                    Clock.apply(customUrlManagerViewModel.draft, hasSubscription);
                    return;
                case 29:
                    CustomUrlUpsellDialogViewModel customUrlUpsellDialogViewModel = (CustomUrlUpsellDialogViewModel) this.target;
                    boolean hasSubscription2 = customUrlUpsellDialogViewModel.subscriptionManager.hasActiveBlueSubscription();
                    Clock.apply(customUrlUpsellDialogViewModel.adAccount, hasSubscription2);
                    return;
                case 30:
                    MigrationExportTask migrationExportTask = (MigrationExportTask) this.target;
                    try {
                        // The archive path is the account's storage directory, then mbs_migration,
                        // then migration_archive.zip. The replaceAll strips characters not allowed
                        // in file names; the literal name contains none of them, so it stays
                        // unchanged.
                        File exportFile = IntentUtils.resolveFile(Checks.childFile(AppStorage.getDir(migrationExportTask.request.accountId), "mbs_migration"), "migration_archive.zip".replaceAll("[?:\\\\/*\"<>|\n\t\r]", ""));
                        // The archive receives three entries in a fixed order: contact.json,
                        // message_history.json and media.zip. Each is opened with writeZipEntry
                        // and closed in its own finally, so a failure in one section still closes
                        // that entry before the stream is closed.
                        OutputStream exportStream = FutureFactory.openStream(exportFile);
                        MigrationContactManager migrationContactManager;
                        MessageExporter messageExporter;
                        try {
                            ZipOutputStream zipOutputStream = new ZipOutputStream(exportStream);
                            try {
                                Checks.writeZipEntry("contact.json", zipOutputStream);
                                String encoding;
                                try {
                                    migrationContactManager = migrationExportTask.contactExporter;
                                    JSONArray contactsArray = FutureFactory.newJsonArray();
                                    JSONArray labelsArray = FutureFactory.newJsonArray();
                                    AbstractCollection exportedLabelIds = CollectionUtils.newCollection();
                                    // The exported count is reset before the loop and incremented
                                    // once per contact written, so the value reported in the
                                    // result reflects only this run.
                                    migrationContactManager.exportedCount = 0;
                                    AbstractCollection allContacts = migrationContactManager.contactsSource.getAllContacts();
                                    AbstractCollection exportableContacts = CollectionUtils.newList();
                                    // First pass filters contacts: only those with a jid whose
                                    // user part is non-null and non-blank, and that
                                    // IntentExtrasUtils does not mark as broadcast, are exported.
                                    for (Object candidate : allContacts) {
                                        ContactInfo contactInfo = (ContactInfo) candidate;
                                        Jid contactJid = contactInfo.jid;
                                        if (contactJid != null) {
                                            String user = contactJid.user;
                                            if (user != null && !Strings.isBlank(user) && !IntentExtrasUtils.isBroadcast(contactInfo)) {
                                                exportableContacts.add(candidate);
                                            }
                                        }
                                    }
                                    Iterator contactIterator = exportableContacts.iterator();
                                    while (contactIterator.hasNext()) {
                                        ContactInfo contactInfo2 = ArrayUtils2.nextContact(contactIterator);
                                        ContactTimestamp contactTimestamp = contactInfo2.lastSeen;
                                        // A missing lastSeen is stored as 0 rather than null, so
                                        // every record carries a number.
                                        long lastSeen = contactTimestamp == null ? 0L : contactTimestamp.value;
                                        // The phonetic name is preferred for the formatted name;
                                        // the display name is used only when phoneticName()
                                        // returns null.
                                        String formattedName = contactInfo2.phoneticName();
                                        if (formattedName == null) {
                                            formattedName = contactInfo2.displayName;
                                        }
                                        String firstName = contactInfo2.msg_blob;
                                        String lastName = contactInfo2.deleted_messages;
                                        // The wa_id is a plus sign followed by the jid's user
                                        // part, for example user "123456" gives "+123456".
                                        StringBuilder waIdBuilder = CollectionUtils.newBuilder().append('+');
                                        Jid userJid = contactInfo2.jid;
                                        // The filter above already required a non-null jid, so
                                        // this check only throws if the jid was cleared between
                                        // the two passes; the thrown IllegalStateException ends
                                        // the export through onError.
                                        if (userJid == null) {
                                            throw CollectionUtils.newIllegalState("Required value was null.");
                                        }
                                        String waId = StringUtils2.appendAndBuild(userJid.user, waIdBuilder);
                                        ChatKey recordKey = contactInfo2.jid;
                                        if (recordKey == null) {
                                            throw CollectionUtils.newIllegalState("Required value was null.");
                                        }
                                        ContactRecord contactRecord = new ContactRecord(recordKey, formattedName, firstName, lastName, waId, lastSeen);
                                        // A non-zero result means the contacts permission is not
                                        // granted. The record is then exported with only the
                                        // fields read from the contact, without emails, birthday
                                        // or addresses from the address book.
                                        if (migrationContactManager.permissionChecker.check("android.permission.READ_CONTACTS") != 0) {
                                            Log.i("MigrationContactManager/getMigrationDataFromAddressBook/permission_denied");
                                        } else {
                                            ContentResolverWrapper contentResolver = migrationContactManager.resolverProvider.getResolver();
                                            // Without a content resolver the address book step is
                                            // skipped with a warning, and the contact is still
                                            // exported with its basic fields.
                                            if (contentResolver == null) {
                                                Log.w("MigrationContactManager/getMigrationDataFromAddressBook/contentResolver_null");
                                            } else {
                                                // The selection has four mimetype placeholders,
                                                // bound by DATA_SELECTION_ARGS, and the raw contact
                                                // id appended as a literal after Uri.encode; the id
                                                // comes from the record's contactId.
                                                StringBuilder selectionBuilder = CollectionUtils.newBuilder().append("mimetype IN (?,?,?,?) AND raw_contact_id = ");
                                                String selection = StringUtils2.appendAndBuild(Uri.encode(String.valueOf(contactRecord.contactId)), selectionBuilder);
                                                Cursor dataCursor = contentResolver.query(ContactsContract.Data.CONTENT_URI, MigrationContactManager.DATA_PROJECTION, selection, MigrationContactManager.DATA_SELECTION_ARGS, null);
                                                // A null cursor throws an IllegalStateException,
                                                // which stops the whole export and is reported
                                                // through the listener's onError.
                                                if (dataCursor == null) {
                                                    throw CollectionUtils.newIllegalState("Required value was null.");
                                                }
                                                while (dataCursor.moveToNext()) {
                                                    String mimetype = Clock.readString(dataCursor, "mimetype");
                                                    if (mimetype != null) {
                                                        // The mimetype is matched by hash code first and
                                                        // then by equals, so a different string with a
                                                        // colliding hash is still rejected. Each matching
                                                        // branch picks a consumer, and rows with other
                                                        // mimetypes are skipped.
                                                        int hashCode = mimetype.hashCode();
                                                        ValueConsumer consumer;
                                                        if (hashCode != -1569536764) {
                                                            if (hashCode != -1328682538) {
                                                                // For postal rows, data2 is the address type: 1, 2
                                                                // and 3 map to HOME, WORK and OTHER as in
                                                                // ContactsContract; any other value leaves the type
                                                                // unset. data4, data7, data8, data9 and data10 hold
                                                                // street, city, region, postcode and country.
                                                                if (hashCode == -601229436 && mimetype.equals("vnd.android.cursor.item/postal-address_v2")) {
                                                                    try {
                                                                        AddressRecord addressRecord = new AddressRecord();
                                                                        int addressType = Clock.readInt(dataCursor, "data2");
                                                                        if (addressType == 1) {
                                                                            addressRecord.type = "HOME";
                                                                        } else if (addressType == 2) {
                                                                            addressRecord.type = "WORK";
                                                                        } else if (addressType == 3) {
                                                                            addressRecord.type = "OTHER";
                                                                        }
                                                                        ValueConsumer streetSetter = new AddressStreetSetter(addressRecord);
                                                                        String street = Clock.readString(dataCursor, "data4");
                                                                        if (street != null) {
                                                                            streetSetter.invoke(street);
                                                                        }
                                                                        ValueConsumer citySetter = new AddressCitySetter(addressRecord);
                                                                        String city = Clock.readString(dataCursor, "data7");
                                                                        if (city != null) {
                                                                            citySetter.invoke(city);
                                                                        }
                                                                        ValueConsumer stateSetter = new AddressStateSetter(addressRecord);
                                                                        String state = Clock.readString(dataCursor, "data8");
                                                                        if (state != null) {
                                                                            stateSetter.invoke(state);
                                                                        }
                                                                        ValueConsumer zipSetter = new AddressZipSetter(addressRecord);
                                                                        String zip = Clock.readString(dataCursor, "data9");
                                                                        if (zip != null) {
                                                                            zipSetter.invoke(zip);
                                                                        }
                                                                        ValueConsumer countrySetter = new AddressCountrySetter(addressRecord);
                                                                        String country = Clock.readString(dataCursor, "data10");
                                                                        if (country != null) {
                                                                            countrySetter.invoke(country);
                                                                        }
                                                                        contactRecord.addresses.add(addressRecord);
                                                                    } catch (IllegalArgumentException e5) {
                                                                        Log.i(StringUtils2.appendThrowableAndBuild("MigrationContactManager/getMigrationDataFromAddressBook/emptyAddress ", CollectionUtils.newBuilder(), e5));
                                                                    }
                                                                }
                                                                // Postal rows, matched or not, end here so they
                                                                // never reach the shared data1 read below, which
                                                                // applies only to email and birthday rows.
                                                                continue;
                                                            }
                                                            // Contact event rows count only when data2 is 3, the
                                                            // birthday type in ContactsContract; the birthday
                                                            // itself is read from data1 below.
                                                            if (!mimetype.equals("vnd.android.cursor.item/contact_event") || Clock.readInt(dataCursor, "data2") != 3) {
                                                                continue;
                                                            }
                                                            consumer = new ContactBirthdaySetter(contactRecord);
                                                        } else {
                                                            if (!mimetype.equals("vnd.android.cursor.item/email_v2")) {
                                                                continue;
                                                            }
                                                            // Email rows add their data1 value to the record's
                                                            // email list; a contact can gain several emails but
                                                            // at most one birthday value is kept by the setter.
                                                            consumer = new ContactEmailAdder(contactRecord);
                                                        }
                                                        String dataValue = Clock.readString(dataCursor, "data1");
                                                        if (dataValue != null) {
                                                            consumer.invoke(dataValue);
                                                        }
                                                    }
                                                }
                                                dataCursor.close();
                                            }
                                        }
                                        JSONObject jSONObjectNewJsonObject = IntentUtils.newJsonObject();
                                        JSONObject jSONObjectNewJsonObject2 = IntentUtils.newJsonObject();
                                        // formatted_name is always written, as an empty string
                                        // when no name was found, while first_name and last_name
                                        // are added only when non-blank.
                                        String str8 = contactRecord.formattedName;
                                        if (str8 == null) {
                                            str8 = "";
                                        }
                                        jSONObjectNewJsonObject2.put("formatted_name", str8);
                                        String recordFirstName = contactRecord.firstName;
                                        if (recordFirstName != null && !Strings.isBlank(recordFirstName)) {
                                            jSONObjectNewJsonObject2.put("first_name", recordFirstName);
                                        }
                                        String recordLastName = contactRecord.lastName;
                                        if (recordLastName != null && !Strings.isBlank(recordLastName)) {
                                            jSONObjectNewJsonObject2.put("last_name", recordLastName);
                                        }
                                        // The array returned by IntentUtils.newJsonArray then
                                        // receives an object holding wa_id and is stored under
                                        // phones.
                                        JSONArray jSONArrayNewJsonArray = IntentUtils.newJsonArray(jSONObjectNewJsonObject2, "name", jSONObjectNewJsonObject);
                                        JSONObject jSONObjectNewJsonObject3 = IntentUtils.newJsonObject();
                                        jSONObjectNewJsonObject3.put("wa_id", contactRecord.waId);
                                        jSONArrayNewJsonArray.put(jSONObjectNewJsonObject3);
                                        jSONObjectNewJsonObject.put("phones", jSONArrayNewJsonArray);
                                        AbstractCollection emails = contactRecord.emails;
                                        // Emails, birthday and addresses are each written only
                                        // when present, so a contact without them has no such keys
                                        // at all.
                                        if (emails.size() > 0) {
                                            JSONArray jsonArray3 = FutureFactory.newJsonArray();
                                            for (Object email : emails) {
                                                JSONObject jSONObjectNewJsonObject4 = IntentUtils.newJsonObject();
                                                jSONObjectNewJsonObject4.put("email", email);
                                                jsonArray3.put(jSONObjectNewJsonObject4);
                                            }
                                            jSONObjectNewJsonObject.put("emails", jsonArray3);
                                        }
                                        String str10 = contactRecord.birthday;
                                        if (str10 != null && !Strings.isBlank(str10)) {
                                            jSONObjectNewJsonObject.put("birthday", contactRecord.birthday);
                                        }
                                        AbstractCollection addresses = contactRecord.addresses;
                                        if (CollectionUtils3.isNotEmpty(addresses)) {
                                            JSONArray jsonArray4 = FutureFactory.newJsonArray();
                                            for (Object addressItem : addresses) {
                                                AddressRecord addressRecord = (AddressRecord) addressItem;
                                                JSONObject jSONObjectNewJsonObject5 = IntentUtils.newJsonObject();
                                                // All six address fields are written each time;
                                                // JSONObject.put with a null value removes the key,
                                                // so address parts that were never set are left out
                                                // of the object.
                                                jSONObjectNewJsonObject5.put("type", addressRecord.type);
                                                jSONObjectNewJsonObject5.put("street", addressRecord.street);
                                                jSONObjectNewJsonObject5.put("city", addressRecord.city);
                                                jSONObjectNewJsonObject5.put("state", addressRecord.state);
                                                jSONObjectNewJsonObject5.put("zip", addressRecord.zip);
                                                jSONObjectNewJsonObject5.put("country", addressRecord.country);
                                                jsonArray4.put(jSONObjectNewJsonObject5);
                                            }
                                            jSONObjectNewJsonObject.put("addresses", jsonArray4);
                                        }
                                        JSONObject jSONObjectNewJsonObject6 = IntentUtils.newJsonObject();
                                        // Each exported contact is wrapped as an object with a
                                        // contact key and, when it has labels, a labels key.
                                        jSONObjectNewJsonObject6.put("contact", jSONObjectNewJsonObject);
                                        ChatKey chatKey = contactInfo2.jid;
                                        if (chatKey == null) {
                                            throw CollectionUtils.newIllegalState("Required value was null.");
                                        }
                                        JSONArray contactLabels = FutureFactory.newJsonArray();
                                        // Each label id on the contact is added to its labels list
                                        // as a string. The label definition goes into the shared
                                        // labels array only the first time that id is seen,
                                        // tracked by exportedLabelIds, so a label used by many
                                        // contacts is listed once.
                                        Iterator labelIterator = migrationContactManager.labelSource.labelsFor(chatKey).iterator();
                                        while (labelIterator.hasNext()) {
                                            Long labelId = (Long) labelIterator.next();
                                            contactLabels.put(String.valueOf(labelId));
                                            if (!exportedLabelIds.contains(labelId)) {
                                                ContactCache contactCache = migrationContactManager.contactCache;
                                                Timestamped label = contactCache.get(labelId.longValue());
                                                Pair2[] pair2Arr = new Pair2[3];
                                                String labelName;
                                                // A label missing from the cache is still exported,
                                                // with an empty name and color 0, so ids in contact
                                                // entries always have a matching definition.
                                                if (label == null || (labelName = label.name) == null) {
                                                    labelName = "";
                                                }
                                                pair2Arr[0] = Pair2.of("name", labelName);
                                                int labelColor = 0;
                                                if (label != null) {
                                                    labelColor = label.color;
                                                }
                                                Pair2.putInt("color", labelColor, pair2Arr);
                                                Pair2.putString("id", String.valueOf(labelId), pair2Arr);
                                                Map labelMap = MapUtils.build(pair2Arr);
                                                labelsArray.put(new JSONObject(labelMap));
                                                exportedLabelIds.add(labelId);
                                            }
                                        }
                                        if (contactLabels.length() > 0) {
                                            jSONObjectNewJsonObject6.put("labels", contactLabels);
                                        }
                                        contactsArray.put(jSONObjectNewJsonObject6);
                                        migrationContactManager.exportedCount++;
                                    }
                                    JSONObject jSONObjectNewJsonObject7 = IntentUtils.newJsonObject();
                                    jSONObjectNewJsonObject7.put("contacts", contactsArray);
                                    // The top-level object holds the contacts array and the labels
                                    // array, and the resulting string is written as the
                                    // contact.json entry using StreamSettings.ENCODING.
                                    String strWriteLabels = ActivityInitUtils.writeLabels(labelsArray, "labels", jSONObjectNewJsonObject7);
                                    encoding = StreamSettings.ENCODING;
                                    // The encoding assigned here is also used for the message
                                    // writer below; the contact section must finish normally for
                                    // execution to reach that point.
                                    Charset charsetForName = Charset.forName(encoding);
                                    zipOutputStream.write(CollectionUtils3.getBytes(strWriteLabels, charsetForName));
                                } finally {
                                    zipOutputStream.closeEntry();
                                }
                                Checks.writeZipEntry("message_history.json", zipOutputStream);
                                try {
                                    messageExporter = migrationExportTask.exporter;
                                    // The running flag stops a second export on the same exporter;
                                    // the exception is caught by the outer catch and reported
                                    // through onError. The flag is cleared in the finally below.
                                    if (messageExporter.running) {
                                        throw new ConcurrentModificationException("MigrationDataExporter already in progress");
                                    }
                                    try {
                                        messageExporter.running = true;
                                        messageExporter.count = 0L;
                                        // The JSON writer writes through a buffer into the open
                                        // zip entry; it is flushed but never closed, because
                                        // closing it would close the zip stream that later entries
                                        // still need.
                                        OutputStream bufferedOutputStream = new BufferedOutputStream(zipOutputStream);
                                        JsonWriter jsonWriter = new JsonWriter(new OutputStreamWriter(bufferedOutputStream, encoding));
                                        // Media is collected in a separate temporary zip: the file
                                        // is deleted and recreated empty, chunks write into it
                                        // through ZipChunkWriter, and it is later copied in as the
                                        // media.zip entry and deleted.
                                        File fileArchiveFile = messageExporter.archiveFile();
                                        fileArchiveFile.delete();
                                        fileArchiveFile.createNewFile();
                                        FileOutputStream archiveStream = FutureFactory.openStream(fileArchiveFile);
                                        ZipOutputStream archiveZip = new ZipOutputStream(archiveStream);
                                        // Messages are limited by a cutoff computed from the
                                        // current time and 180 days in milliseconds,
                                        // 15,552,000,000.
                                        MessageCursorFactory messageCursorFactory = new MessageCursorFactory(messageExporter.messageProvider, ActivityInitUtils.cutoff(messageExporter.clock.now(), TimeUnit.DAYS.toMillis(180L)));
                                        // endRowId is one past the highest row id, so the loop
                                        // range is exclusive at the top; with a maximum row id of
                                        // 12000 the loop runs while startRowId is below 12001.
                                        long endRowId = messageExporter.chunkSource.maxRowId() + 1L;
                                        jsonWriter.beginArray();
                                        long startRowId = 1L;
                                        int chunkOrder = 0;
                                        // Each query asks for up to 5000 rows from startRowId. The
                                        // loop ends on a null or empty cursor, or once startRowId
                                        // reaches endRowId, and the long read from the last row
                                        // becomes the next start.
                                        while (startRowId < endRowId) {
                                            Cursor cursorQueryMessages = messageCursorFactory.queryMessages(5000, startRowId, endRowId, System.currentTimeMillis());
                                            if (cursorQueryMessages == null || !cursorQueryMessages.moveToLast()) {
                                                break;
                                            }
                                            startRowId = Clock.readLong(cursorQueryMessages);
                                            // Moving to the first row and then back one places the
                                            // cursor before the first row, so the chunker can walk
                                            // every row with moveToNext.
                                            cursorQueryMessages.moveToFirst();
                                            cursorQueryMessages.move(-1);
                                            jsonWriter.beginObject();
                                            // chunk_order counts from 0 and increases by one per
                                            // chunk object, including chunks that produced no
                                            // conversations.
                                            jsonWriter.name("chunk_order").value(Integer.valueOf(chunkOrder));
                                            ChunkConfig chunkConfigForType = ChunkConfigs.forType(ChatTransferType.FOR_CHAT_TRANSFER);
                                            Map mapReadChunk = messageExporter.chunker.readChunk(cursorQueryMessages, chunkConfigForType, new ZipChunkWriter(messageExporter, archiveZip), 0L);
                                            // The conversations key is written only for a
                                            // non-empty chunk map; an empty chunk still produces
                                            // an object with just chunk_order.
                                            if (!mapReadChunk.isEmpty()) {
                                                jsonWriter.name("conversations");
                                                jsonWriter.beginArray();
                                                Iterator entryIterator = StringUtils2.entryIterator(mapReadChunk);
                                                while (entryIterator.hasNext()) {
                                                    Map.Entry conversationEntry = CollectionUtils.nextEntry(entryIterator);
                                                    // Status chats, broadcast entries, archived
                                                    // conversations and conversations with timestamp 0
                                                    // are skipped; since archived ones never get this
                                                    // far, the archived field below is written as false.
                                                    if (IntentExtrasUtils.isStatus(IntentUtils.getValue(conversationEntry))
                                                            || IntentExtrasUtils.isBroadcastEntry(IntentUtils.getValue(conversationEntry))
                                                            || unwrapEntry(conversationEntry).archived_
                                                            || unwrapEntry(conversationEntry).conversationTimestamp_ == 0L) {
                                                        continue;
                                                    }
                                                    jsonWriter.beginObject();
                                                    jsonWriter.name("id").value(unwrapEntry(conversationEntry).id_);
                                                    jsonWriter.name("conversation_timestamp").value(unwrapEntry(conversationEntry).conversationTimestamp_);
                                                    jsonWriter.name("not_spam").value(unwrapEntry(conversationEntry).notSpam_);
                                                    jsonWriter.name("archived").value(false);
                                                    jsonWriter.name("marked_as_unread").value(unwrapEntry(conversationEntry).markedAsUnread_);
                                                    jsonWriter.name("messages");
                                                    jsonWriter.beginArray();
                                                    Iterator itIterate = CollectionUtils2.iterate(unwrapEntry(conversationEntry).messages_);
                                                    while (itIterate.hasNext()) {
                                                        HistoryItem historyItem = (HistoryItem) itIterate.next();
                                                        // Items whose lowest bit of bitField0_ is clear are
                                                        // skipped; for the rest, a null message_ is read as
                                                        // HistoryMessage.DEFAULT_INSTANCE.
                                                        if ((historyItem.bitField0_ & 1) == 0) {
                                                            continue;
                                                        }
                                                        HistoryMessage checkedMessage = historyItem.message_;
                                                        if (checkedMessage == null) {
                                                            checkedMessage = HistoryMessage.DEFAULT_INSTANCE;
                                                        }
                                                        // Messages with no export type are skipped entirely;
                                                        // the same messageType value is written as the type
                                                        // field below.
                                                        if (MessageExporter.messageType(checkedMessage) == null) {
                                                            continue;
                                                        }
                                                        jsonWriter.beginObject();
                                                        String objectName = "message";
                                                        HistoryMessage historyMessage = historyItem.message_;
                                                        if (historyMessage == null) {
                                                            historyMessage = HistoryMessage.DEFAULT_INSTANCE;
                                                        }
                                                        MessageKey messageKey = historyMessage.key_;
                                                        if (messageKey == null) {
                                                            messageKey = MessageKey.DEFAULT_INSTANCE;
                                                        }
                                                        // Messages sent from this device are written under
                                                        // message with to, message_id and the remote jid;
                                                        // received ones go under webhook_message with from
                                                        // and id. The key falls back to
                                                        // MessageKey.DEFAULT_INSTANCE when null.
                                                        if (!messageKey.fromMe_) {
                                                            objectName = "webhook_message";
                                                        }
                                                        jsonWriter.name(objectName);
                                                        jsonWriter.beginObject();
                                                        jsonWriter.name("type").value(MessageExporter.messageType(historyMessage));
                                                        MessageKey messageKey1 = historyMessage.key_;
                                                        if (messageKey1 == null) {
                                                            messageKey1 = MessageKey.DEFAULT_INSTANCE;
                                                        }
                                                        JsonWriter jsonWriterName = jsonWriter.name(messageKey1.fromMe_ ? "to" : "from");
                                                        MessageKey messageKey2 = historyMessage.key_;
                                                        if (messageKey2 == null) {
                                                            messageKey2 = MessageKey.DEFAULT_INSTANCE;
                                                        }
                                                        jsonWriterName.value(messageKey2.remoteJid_);
                                                        jsonWriter.name("messaging_product").value("whatsapp");
                                                        jsonWriter.name("recipient_type").value("individual");
                                                        JsonWriter jsonWriterName2 = jsonWriter.name("status");
                                                        // A status value with no matching enum constant is
                                                        // exported as PENDING.
                                                        MessageStatus messageStatusFromValue = MessageStatus.fromValue(historyMessage.status_);
                                                        if (messageStatusFromValue == null) {
                                                            messageStatusFromValue = MessageStatus.PENDING;
                                                        }
                                                        jsonWriterName2.value(messageStatusFromValue.name());
                                                        MessageKey messageKey3 = historyMessage.key_;
                                                        if (messageKey3 == null) {
                                                            messageKey3 = MessageKey.DEFAULT_INSTANCE;
                                                        }
                                                        JsonWriter jsonWriterName3 = messageKey3.fromMe_ ? jsonWriter.name("message_id") : jsonWriter.name("id");
                                                        MessageKey messageKey4 = historyMessage.key_;
                                                        if (messageKey4 == null) {
                                                            messageKey4 = MessageKey.DEFAULT_INSTANCE;
                                                        }
                                                        jsonWriterName3.value(messageKey4.id_);
                                                        jsonWriter.name("timestamp").value(historyMessage.messageTimestamp_);
                                                        MessageContent messageContent = historyMessage.message_;
                                                        MessageContent rawContent = messageContent;
                                                        if (messageContent == null) {
                                                            messageContent = MessageContent.DEFAULT_INSTANCE;
                                                        }
                                                        // A reply context is written only for extended text
                                                        // messages, content bit 0x20, whose extended text
                                                        // has bit 0x400 set; it carries the quoted message's
                                                        // stanza id as message_id.
                                                        if ((messageContent.bitField0_ & 0x20) != 0) {
                                                            if (rawContent == null) {
                                                                rawContent = MessageContent.DEFAULT_INSTANCE;
                                                            }
                                                            ExtendedText extendedText = rawContent.extendedTextMessage_;
                                                            if (extendedText == null) {
                                                                extendedText = ExtendedText.DEFAULT_INSTANCE;
                                                            }
                                                            if ((extendedText.bitField0_ & 0x400) != 0) {
                                                                jsonWriter.name("context");
                                                                jsonWriter.beginObject();
                                                                JsonWriter jsonWriterName4 = jsonWriter.name("message_id");
                                                                MessageContent messageContent2 = historyMessage.message_;
                                                                if (messageContent2 == null) {
                                                                    messageContent2 = MessageContent.DEFAULT_INSTANCE;
                                                                }
                                                                ExtendedText extendedText2 = messageContent2.extendedTextMessage_;
                                                                if (extendedText2 == null) {
                                                                    extendedText2 = ExtendedText.DEFAULT_INSTANCE;
                                                                }
                                                                ContextInfo contextInfo = extendedText2.contextInfo_;
                                                                if (contextInfo == null) {
                                                                    contextInfo = ContextInfo.DEFAULT_INSTANCE;
                                                                }
                                                                jsonWriterName4.value(contextInfo.stanzaId_);
                                                                jsonWriter.endObject();
                                                            }
                                                        }
                                                        MessageContent messageContent3 = historyMessage.message_;
                                                        if (messageContent3 == null) {
                                                            messageContent3 = MessageContent.DEFAULT_INSTANCE;
                                                        }
                                                        // Plain text content, bit 1, is written as a text
                                                        // object with the conversation body and a
                                                        // preview_url flag taken from bit 0x1000 of the
                                                        // message's own flags.
                                                        if ((messageContent3.bitField0_ & 1) != 0) {
                                                            jsonWriter.name("text");
                                                            jsonWriter.beginObject();
                                                            JsonWriter jsonWriterName5 = jsonWriter.name("body");
                                                            MessageContent messageContent4 = historyMessage.message_;
                                                            if (messageContent4 == null) {
                                                                messageContent4 = MessageContent.DEFAULT_INSTANCE;
                                                            }
                                                            jsonWriterName5.value(messageContent4.conversation_);
                                                            JsonWriter previewName = jsonWriter.name("preview_url");
                                                            int messageFlags = historyMessage.bitField0_;
                                                            boolean previewUrl = StringUtils2.isTrue(messageFlags & 0x1000);
                                                            previewName.value(previewUrl);
                                                            jsonWriter.endObject();
                                                        }
                                                        HistoryMessage historyMessage2 = historyItem.message_;
                                                        if (historyMessage2 == null) {
                                                            historyMessage2 = HistoryMessage.DEFAULT_INSTANCE;
                                                        }
                                                        MessageContent mediaContent = historyMessage2.message_;
                                                        if (mediaContent == null) {
                                                            mediaContent = MessageContent.DEFAULT_INSTANCE;
                                                        }
                                                        // The media checks are independent, so a message
                                                        // with several media bits set writes one media
                                                        // object per set bit: video 0x100, audio 0x80,
                                                        // document 0x40, captioned document in bitField1_
                                                        // 0x200, image 4, sticker 0x200000. Each passes a
                                                        // hex form of the file's SHA-256 to writeMedia.
                                                        if (StringUtils2.isTrue(mediaContent.bitField0_ & 0x100)) {
                                                            VideoMessage videoMessage = mediaContent.videoMessage_;
                                                            if (videoMessage == null) {
                                                                videoMessage = VideoMessage.DEFAULT_INSTANCE;
                                                            }
                                                            String videoHash = ArrayUtils2.toHex(videoMessage.fileSha256_, 2);
                                                            VideoMessage videoMessage2 = mediaContent.videoMessage_;
                                                            if (videoMessage2 == null) {
                                                                videoMessage2 = VideoMessage.DEFAULT_INSTANCE;
                                                            }
                                                            String videoMimetype = videoMessage2.mimetype_;
                                                            VideoMessage videoMessage3 = mediaContent.videoMessage_;
                                                            if (videoMessage3 == null) {
                                                                videoMessage3 = VideoMessage.DEFAULT_INSTANCE;
                                                            }
                                                            messageExporter.writeMedia(jsonWriter, "video", videoHash, videoMimetype, null, videoMessage3.caption_);
                                                        }
                                                        if ((mediaContent.bitField0_ & 0x80) != 0) {
                                                            AudioMessage audioMessage = mediaContent.audioMessage_;
                                                            if (audioMessage == null) {
                                                                audioMessage = AudioMessage.DEFAULT_INSTANCE;
                                                            }
                                                            String audioHash = ArrayUtils2.toHex(audioMessage.fileSha256_, 2);
                                                            AudioMessage audioMessage2 = mediaContent.audioMessage_;
                                                            if (audioMessage2 == null) {
                                                                audioMessage2 = AudioMessage.DEFAULT_INSTANCE;
                                                            }
                                                            String audioMimetype = audioMessage2.mimetype_;
                                                            messageExporter.writeMedia(jsonWriter, "audio", audioHash, audioMimetype, null, null);
                                                        }
                                                        if ((mediaContent.bitField0_ & 0x40) != 0) {
                                                            DocumentMessage documentMessage = mediaContent.documentMessage_;
                                                            if (documentMessage == null) {
                                                                documentMessage = DocumentMessage.DEFAULT_INSTANCE;
                                                            }
                                                            String documentHash = ArrayUtils2.toHex(documentMessage.fileSha256_, 2);
                                                            DocumentMessage documentMessage2 = mediaContent.documentMessage_;
                                                            if (documentMessage2 == null) {
                                                                documentMessage2 = DocumentMessage.DEFAULT_INSTANCE;
                                                            }
                                                            String documentMimetype = documentMessage2.mimetype_;
                                                            DocumentMessage documentMessage3 = mediaContent.documentMessage_;
                                                            DocumentMessage captionDocument = documentMessage3;
                                                            if (documentMessage3 == null) {
                                                                documentMessage3 = DocumentMessage.DEFAULT_INSTANCE;
                                                            }
                                                            String documentFileName = documentMessage3.fileName_;
                                                            if (captionDocument == null) {
                                                                captionDocument = DocumentMessage.DEFAULT_INSTANCE;
                                                            }
                                                            messageExporter.writeMedia(jsonWriter, "document", documentHash, documentMimetype, documentFileName, captionDocument.caption_);
                                                        }
                                                        if ((mediaContent.bitField1_ & 0x200) != 0) {
                                                            DocumentWithCaption documentWithCaption = mediaContent.documentWithCaptionMessage_;
                                                            if (documentWithCaption == null) {
                                                                documentWithCaption = DocumentWithCaption.DEFAULT_INSTANCE;
                                                            }
                                                            MessageContent messageContent20 = documentWithCaption.message_;
                                                            if (messageContent20 == null) {
                                                                messageContent20 = MessageContent.DEFAULT_INSTANCE;
                                                            }
                                                            DocumentMessage documentMessage5 = messageContent20.documentMessage_;
                                                            if (documentMessage5 == null) {
                                                                documentMessage5 = DocumentMessage.DEFAULT_INSTANCE;
                                                            }
                                                            String captionedHash = ArrayUtils2.toHex(documentMessage5.fileSha256_, 2);
                                                            DocumentWithCaption documentWithCaption2 = mediaContent.documentWithCaptionMessage_;
                                                            if (documentWithCaption2 == null) {
                                                                documentWithCaption2 = DocumentWithCaption.DEFAULT_INSTANCE;
                                                            }
                                                            MessageContent messageContent21 = documentWithCaption2.message_;
                                                            if (messageContent21 == null) {
                                                                messageContent21 = MessageContent.DEFAULT_INSTANCE;
                                                            }
                                                            DocumentMessage documentMessage6 = messageContent21.documentMessage_;
                                                            if (documentMessage6 == null) {
                                                                documentMessage6 = DocumentMessage.DEFAULT_INSTANCE;
                                                            }
                                                            String captionedMimetype = documentMessage6.mimetype_;
                                                            DocumentWithCaption documentWithCaption3 = mediaContent.documentWithCaptionMessage_;
                                                            DocumentWithCaption captionWrapper = documentWithCaption3;
                                                            if (documentWithCaption3 == null) {
                                                                documentWithCaption3 = DocumentWithCaption.DEFAULT_INSTANCE;
                                                            }
                                                            MessageContent messageContent23 = documentWithCaption3.message_;
                                                            if (messageContent23 == null) {
                                                                messageContent23 = MessageContent.DEFAULT_INSTANCE;
                                                            }
                                                            DocumentMessage documentMessage7 = messageContent23.documentMessage_;
                                                            if (documentMessage7 == null) {
                                                                documentMessage7 = DocumentMessage.DEFAULT_INSTANCE;
                                                            }
                                                            String captionedFileName = documentMessage7.fileName_;
                                                            if (captionWrapper == null) {
                                                                captionWrapper = DocumentWithCaption.DEFAULT_INSTANCE;
                                                            }
                                                            MessageContent messageContent25 = captionWrapper.message_;
                                                            if (messageContent25 == null) {
                                                                messageContent25 = MessageContent.DEFAULT_INSTANCE;
                                                            }
                                                            DocumentMessage documentMessage8 = messageContent25.documentMessage_;
                                                            if (documentMessage8 == null) {
                                                                documentMessage8 = DocumentMessage.DEFAULT_INSTANCE;
                                                            }
                                                            messageExporter.writeMedia(jsonWriter, "document", captionedHash, captionedMimetype, captionedFileName, documentMessage8.caption_);
                                                        }
                                                        if ((mediaContent.bitField0_ & 4) != 0) {
                                                            ImageMessage imageMessage = mediaContent.imageMessage_;
                                                            if (imageMessage == null) {
                                                                imageMessage = ImageMessage.DEFAULT_INSTANCE;
                                                            }
                                                            String imageHash = ArrayUtils2.toHex(imageMessage.fileSha256_, 2);
                                                            ImageMessage imageMessage2 = mediaContent.imageMessage_;
                                                            if (imageMessage2 == null) {
                                                                imageMessage2 = ImageMessage.DEFAULT_INSTANCE;
                                                            }
                                                            String imageMimetype = imageMessage2.mimetype_;
                                                            HistoryMessage historyMessage5 = historyItem.message_;
                                                            if (historyMessage5 == null) {
                                                                historyMessage5 = HistoryMessage.DEFAULT_INSTANCE;
                                                            }
                                                            MediaData mediaData = historyMessage5.mediaData_;
                                                            if (mediaData == null) {
                                                                mediaData = MediaData.DEFAULT_INSTANCE;
                                                            }
                                                            // The image file name is the last path segment of
                                                            // the message's local media path.
                                                            String lastPathSegment = Uri.parse(mediaData.localPath_).getLastPathSegment();
                                                            ImageMessage imageMessage3 = mediaContent.imageMessage_;
                                                            if (imageMessage3 == null) {
                                                                imageMessage3 = ImageMessage.DEFAULT_INSTANCE;
                                                            }
                                                            messageExporter.writeMedia(jsonWriter, "image", imageHash, imageMimetype, lastPathSegment, imageMessage3.caption_);
                                                        }
                                                        if (StringUtils2.isTrue(mediaContent.bitField0_ & 0x200000)) {
                                                            StickerMessage stickerMessage = mediaContent.stickerMessage_;
                                                            if (stickerMessage == null) {
                                                                stickerMessage = StickerMessage.DEFAULT_INSTANCE;
                                                            }
                                                            String stickerHash = ArrayUtils2.toHex(stickerMessage.fileSha256_, 2);
                                                            StickerMessage stickerMessage2 = mediaContent.stickerMessage_;
                                                            if (stickerMessage2 == null) {
                                                                stickerMessage2 = StickerMessage.DEFAULT_INSTANCE;
                                                            }
                                                            String stickerMimetype = stickerMessage2.mimetype_;
                                                            messageExporter.writeMedia(jsonWriter, "sticker", stickerHash, stickerMimetype, null, null);
                                                        }
                                                        // Closes the inner message object; the counter
                                                        // counts every message written, across all chunks
                                                        // and conversations.
                                                        jsonWriter.endObject();
                                                        messageExporter.count += 1L;
                                                        // starred and user_receipt sit in the outer item
                                                        // object beside the message object, not inside it.
                                                        JsonWriter jsonWriterName6 = jsonWriter.name("starred");
                                                        HistoryMessage historyMessage6 = historyItem.message_;
                                                        if (historyMessage6 == null) {
                                                            historyMessage6 = HistoryMessage.DEFAULT_INSTANCE;
                                                        }
                                                        jsonWriterName6.value(historyMessage6.starred_);
                                                        HistoryMessage historyMessage7 = historyItem.message_;
                                                        if (historyMessage7 == null) {
                                                            historyMessage7 = HistoryMessage.DEFAULT_INSTANCE;
                                                        }
                                                        jsonWriter.name("user_receipt");
                                                        jsonWriter.beginArray();
                                                        // Each receipt writes its user jid, three timestamps
                                                        // and two string arrays of device jids; empty device
                                                        // lists still produce empty arrays.
                                                        Iterator receiptIterator = historyMessage7.userReceipt_.iterator();
                                                        while (receiptIterator.hasNext()) {
                                                            UserReceipt userReceipt = (UserReceipt) receiptIterator.next();
                                                            jsonWriter.beginObject();
                                                            jsonWriter.name("user_jid").value(userReceipt.userJid_);
                                                            jsonWriter.name("receipt_timestamp").value(userReceipt.receiptTimestamp_);
                                                            jsonWriter.name("read_timestamp").value(userReceipt.readTimestamp_);
                                                            jsonWriter.name("played_timestamp").value(userReceipt.playedTimestamp_);
                                                            jsonWriter.name("pending_device_jid");
                                                            jsonWriter.beginArray();
                                                            Iterator it2 = userReceipt.pendingDeviceJid_.iterator();
                                                            while (it2.hasNext()) {
                                                                jsonWriter.value(CollectionUtils.nextString(it2));
                                                            }
                                                            jsonWriter.endArray();
                                                            jsonWriter.name("delivered_device_jid");
                                                            jsonWriter.beginArray();
                                                            Iterator it3 = userReceipt.deliveredDeviceJid_.iterator();
                                                            while (it3.hasNext()) {
                                                                jsonWriter.value(CollectionUtils.nextString(it3));
                                                            }
                                                            jsonWriter.endArray();
                                                            jsonWriter.endObject();
                                                        }
                                                        jsonWriter.endArray();
                                                        jsonWriter.endObject();
                                                    }
                                                    jsonWriter.endArray();
                                                    jsonWriter.endObject();
                                                }
                                                jsonWriter.endArray();
                                            }
                                            jsonWriter.endObject();
                                            chunkOrder++;
                                        }
                                        jsonWriter.endArray();
                                        // The order matters: the media zip is closed so its file
                                        // is complete before it is copied, and the JSON writer and
                                        // buffer are flushed so all message bytes reach the zip
                                        // entry before the finally closes that entry.
                                        archiveZip.close();
                                        jsonWriter.flush();
                                        bufferedOutputStream.flush();
                                    } finally {
                                        messageExporter.running = false;
                                    }
                                } finally {
                                    zipOutputStream.closeEntry();
                                }
                                Checks.writeZipEntry("media.zip", zipOutputStream);
                                try {
                                    // The finished media archive is copied in as the media.zip
                                    // entry and then deleted; if the copy throws, the delete is
                                    // skipped and the entry is still closed.
                                    ArchiveCopier.copyTo(messageExporter.archiveFile(), new ZipEntryConsumer(zipOutputStream));
                                    messageExporter.archiveFile().delete();
                                } finally {
                                    zipOutputStream.closeEntry();
                                }
                            } catch (Throwable th) {
                                // On any failure the zip stream is closed with CloseHelper4, which
                                // receives the original throwable, and that throwable is rethrown;
                                // the outer handler does the same for the file stream.
                                CloseHelper4.closeSuppressed(zipOutputStream, th);
                                throw th;
                            }
                            zipOutputStream.close();
                        } catch (Throwable th2) {
                            CloseHelper4.closeSuppressed(exportStream, th2);
                            throw th2;
                        }
                        // The file size is read only after both streams are closed, so it includes
                        // the zip's central directory.
                        exportStream.close();
                        long length = exportFile.length();
                        // Reaching this point means both sections completed, so the contact
                        // manager and exporter hold the counts from this run.
                        int exportedContacts = migrationContactManager.exportedCount;
                        long exportedMessages = messageExporter.count;
                        ExportResult exportResult = new ExportResult(exportFile, exportedContacts, exportedMessages, length);
                        migrationExportTask.listener.onSuccess(exportResult);
                    } catch (Exception e4) {
                        // Any Exception from building or writing the archive is reported through
                        // onError instead of onSuccess; a non-Exception Throwable passes on to
                        // sneakyThrow.
                        migrationExportTask.listener.onError(e4);
                    } finally {
                        // inProgress is cleared on success, on reported error and on any other
                        // throwable.
                        migrationExportTask.inProgress = false;
                    }
                    return;
                case 31:
                    OrderRequest orderRequest = (OrderRequest) this.target;
                    ResultCallback orderCallback = orderRequest.callback;
                    // The callback is optional; the delivery failure is logged whether or not one
                    // is set.
                    if (orderCallback != null) {
                        orderCallback.onError(FutureFactory.createError(Checks.defaultErrorCode(), "delivery failure"));
                    }
                    Log.i("CreateOrderProtocol/onDeliveryFailure");
                    return;
                case 32:
                    OrderRequest orderRequest2 = (OrderRequest) this.target;
                    ResultCallback callback = orderRequest2.callback;
                    if (callback != null) {
                        // Reports error code 421 and clears pendingRequest, so a later code 33 on
                        // the same request logs an error instead of retrying.
                        callback.onError(FutureFactory.createError(421, "Failed to create direct connection info"));
                    }
                    orderRequest2.pendingRequest = null;
                    Log.e("CreateOrderProtocol/onDirectConnectionError/Failed to create direct connection info");
                    return;
                case 33:
                    OrderRequest progressTimeout = (OrderRequest) this.target;
                    // Retries the stored pending request if one exists; a cleared request, as left
                    // by code 32, only logs an error.
                    if (progressTimeout.pendingRequest == null) {
                        Log.e("CreateOrderProtocol/onDirectConnectionSucceeded/Failed to repeat request. It is null");
                        return;
                    } else {
                        Log.i("CreateOrderProtocol/onDirectConnectionSucceeded/retrying request");
                        progressTimeout.retry(progressTimeout.pendingRequest);
                        return;
                    }
                case 34:
                    ChatContext3 chatContext3 = (ChatContext3) this.target;
                    // The stored profile state for the chat jid is passed to the listener as-is,
                    // including when the lookup returns null.
                    ProfileState chatProfileState = chatContext3.store.get(chatContext3.chatJid);
                    chatContext3.listener.onResult(chatProfileState);
                    return;
                case 35:
                    ChatMessageController chatMessageController = (ChatMessageController) this.target;
                    SendEventSender sendEventSender = chatMessageController.eventSender;
                    UserJid userJid = chatMessageController.targetJid;
                    AdSection adSection = chatMessageController.adSection;
                    // The product id is taken from the ad section when one exists and is null
                    // otherwise; it is sent with a product_link tracking event stamped with the
                    // current wall-clock time.
                    String productId = adSection != null ? adSection.productId : null;
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    sendEventSender.send(new TrackingEvent(userJid, "product_link", productId, jCurrentTimeMillis));
                    return;
                // Code 36 notifies the fragment's scroll listener as if a scroll had happened.
                case 36:
                    ((SmbDataSharingOptInFragment) this.target).scrollListener.onScrollChanged();
                    return;
                case 37:
                    View view2 = (View) this.target;
                    // Replaces the title and description text inside the given view, found by id;
                    // the view must contain both ids.
                    CollectionUtils2.findView(view2, R.id.report_biz_title).setText(R.string.APKTOOL_DUMMYVAL_0x7f121f74);
                    CollectionUtils2.findView(view2, R.id.report_biz_description).setText(R.string.APKTOOL_DUMMYVAL_0x7f121f75);
                    return;
                case 38:
                    BlockList blockList = (BlockList) this.target;
                    // The blocked set is fetched from the store before the lock is taken, so the
                    // lock is held only while the shared set is replaced.
                    Set blocked = blockList.blockStore.getBlocked();
                    synchronized (blockList.lock) {
                        Set set3 = blockList.blockedSet;
                        set3.clear();
                        set3.addAll(blocked);
                        // Under the lock the set is cleared and refilled, then codes 39 and 40 are
                        // posted through the handler, the same numbers that select the rebuild and
                        // reload branches below.
                        ActivityNavigator.postMessage(((ActivityBase) blockList).handler, blockList, 39);
                        ActivityNavigator.postMessage(((ActivityBase) blockList).handler, blockList, 40);
                    }
                    return;
                case 39:
                    BlockList blockList2 = (BlockList) this.target;
                    // Rebuilds the displayed list: the shared blocked set is copied into contacts
                    // under the lock, then sorted by ContactComparator with the locale outside the
                    // lock, then split into personal and business groups.
                    AbstractCollection items = blockList2.items;
                    items.clear();
                    ArrayList arrayList = blockList2.sortedBlocked;
                    arrayList.clear();
                    synchronized (blockList2.lock) {
                        Iterator it4 = blockList2.blockedSet.iterator();
                        while (it4.hasNext()) {
                            UserJid blockedJid = CollectionUtils2.nextUserJid(it4);
                            ContactItemHelper.add(blockList2.contactSource, blockedJid, arrayList);
                        }
                    }
                    Collections.sort(arrayList, new ContactComparator(blockList2.chatStore, ((BaseActivityWithDependencies) blockList2).locale));
                    AbstractCollection listNewList = CollectionUtils.newList();
                    AbstractCollection listNewList2 = CollectionUtils.newList();
                    AbstractCollection listNewList3 = CollectionUtils.newList();
                    Iterator sortedIterator = arrayList.iterator();
                    while (sortedIterator.hasNext()) {
                        ContactInfo contactInfo3 = ArrayUtils2.nextContact(sortedIterator);
                        if (contactInfo3.isBusiness()) {
                            listNewList2.add(new BlockedItem(contactInfo3));
                        } else {
                            listNewList.add(new BlockedItem(contactInfo3));
                        }
                    }
                    // Each group gets its header only when non-empty; for example two personal
                    // contacts and one business contact give header 0, the two personal items,
                    // header 1 and the business item.
                    if (!listNewList.isEmpty()) {
                        items.add(new HeaderItem(0));
                    }
                    items.addAll(listNewList);
                    if (!listNewList2.isEmpty()) {
                        items.add(new HeaderItem(1));
                        items.addAll(listNewList2);
                    }
                    if (!listNewList3.isEmpty()) {
                        items.add(new HeaderItem(2));
                    }
                    items.addAll(listNewList3);
                    // The adapter is notified once, after the whole list has been rebuilt.
                    blockList2.adapter.notifyDataSetChanged();
                    return;
                // Code 40 asks the block list to reload its items.
                case 40:
                    ((BlockList) this.target).reloadItems();
                    return;
                case 41:
                    BlockList blockList3 = (BlockList) this.target;
                    // Code 41 replaces the blocked set like code 38 but posts only the rebuild
                    // code 39.
                    Set blocked2 = blockList3.blockStore.getBlocked();
                    synchronized (blockList3.lock) {
                        Set set4 = blockList3.blockedSet;
                        set4.clear();
                        set4.addAll(blocked2);
                        ActivityNavigator.postMessage(((ActivityBase) blockList3).handler, blockList3, 39);
                    }
                    return;
                case 42:
                    BlockList blockList4 = (BlockList) this.target;
                    Set blocked3 = blockList4.blockStore.getBlocked();
                    synchronized (blockList4.lock) {
                        // Code 42 adds the store's blocked entries without clearing first, so the
                        // set becomes the union of old and new entries before the rebuild is
                        // posted.
                        blockList4.blockedSet.addAll(blocked3);
                        ActivityNavigator.postMessage(((ActivityBase) blockList4).handler, blockList4, 39);
                    }
                    return;
                case 43:
                    ReportController reportController = (ReportController) this.target;
                    // The reason is built by the controller at the moment this runs, so it
                    // reflects the controller's state at run time rather than when the task was
                    // made.
                    reportController.reporter.report(reportController.buildReason());
                    return;
                // Code 44 clears the listener's items by passing an immutable empty list.
                case 44:
                    ((ReportController) this.target).listener.setItems(Collections.emptyList());
                    return;
                case 45:
                    ToggleState toggleState = (ToggleState) this.target;
                    // Codes 45 and 46 both remove the item from the store first when dirty is set.
                    // Code 45 then unchecks the listener, while code 46 pushes the entry id to the
                    // sink when enabled and sets the listener to the enabled value.
                    if (toggleState.dirty) {
                        toggleState.store.remove((ToggleItem) toggleState.item);
                    }
                    ToggleListener toggleListener = toggleState.listener;
                    if (toggleListener != null) {
                        toggleListener.setChecked(false);
                        return;
                    }
                    return;
                case 46:
                    ToggleState toggleState2 = (ToggleState) this.target;
                    if (toggleState2.dirty) {
                        toggleState2.store.remove((ToggleItem) toggleState2.item);
                    }
                    if (toggleState2.enabled) {
                        toggleState2.sink.setItems(Collections.singletonList(toggleState2.entry.id));
                    }
                    ToggleListener toggleListener2 = toggleState2.listener;
                    if (toggleListener2 != null) {
                        toggleListener2.setChecked(toggleState2.enabled);
                        return;
                    }
                    return;
                case 47:
                    BlockConfirmationDialogFragment blockConfirmationDialogFragment = (BlockConfirmationDialogFragment) this.target;
                    // Shows the reporter on the block activity with a fixed tag string.
                    blockConfirmationDialogFragment.reporter.show(blockConfirmationDialogFragment.getBlockActivity(), "about-blocking-reporting");
                    return;
                case 48:
                    NonceTimeoutHelper nonceTimeoutHelper = (NonceTimeoutHelper) this.target;
                    Log.i("SMBFbUserEntityOperationHelper/startObserveNonceTimeoutTimer/timeouts/silent nonce is not received");
                    // The stored nonce is cleared before the timer restarts, so the new timeout
                    // period starts with no nonce held.
                    NonceTimeoutHelper.clearNonce(nonceTimeoutHelper);
                    nonceTimeoutHelper.restartTimer();
                    return;
                default:
                    // Every code not listed above lands here and needs a NonceTimeoutHelper
                    // target. Passing null to removeCallbacksAndMessages removes every pending
                    // callback and message on that handler, not only the timeout.
                    NonceTimeoutHelper nonceTimeoutHelper2 = (NonceTimeoutHelper) this.target;
                    Log.i("SMBFbUserEntityOperationHelper/stopObserveNonceTimeoutTimer");
                    nonceTimeoutHelper2.handler.removeCallbacksAndMessages(null);
                    return;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement is never reached; it lets the
            // compiler see that the catch block cannot complete normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from run() without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so the original throwable is
        // thrown unchanged while the compiler treats T as unchecked at the call site.
        throw (T) thrown;
    }
}
