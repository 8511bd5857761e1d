/*
 * Runs one of many small flow steps inside a single collector class, where the int mode chosen at
 * construction decides what emit does with each item: map it and pass it to a downstream
 * collector, apply it as a side effect, or test it and stop collection early. Each suspending
 * branch uses its own continuation class, whose label tells a first entry (0) from a resumption
 * after a suspended call (1, and 2 in modes with two suspension points), and returns
 * COROUTINE_SUSPENDED upward whenever a callee suspends. The untyped fields owner and value carry
 * whatever a mode needs, such as the downstream collector, a mapper, a suspend block or a mutable
 * reference cell. The constructor and argument order must therefore match the mode. Mode numbers
 * outside 0 to 21 send the item to startCollection, which reads it as a subscriber count.
 */
package app.core;

import kotlinx.coroutines.flow.SharingCommand;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.content.Context;
import android.view.View;

import com.lanvedor.adscreation.lwi.AdMediaDefaultGenerateAction;
import com.lanvedor.adscreation.lwi.ui.explainer.ExplainerScreenContentViewModel;
import com.lanvedor.expressionstray.avatars.AvatarExpressionsViewModel;

import java.util.List;

/**
 * Implements FlowCollector2 so any instance can be handed to an upstream flow as its collector;
 * emit is the single entry point, and startCollection is reached only through emit's default
 * branch.
 */
public class FlowStateMachine implements FlowCollector2 {
    /**
     * Fixed for the lifetime of the instance, so one object always runs the same branch of emit;
     * the second constructor also reads it to decide which field receives the collector.
     */
    public final int mode;
    /**
     * Mode-dependent payload: a BooleanRef latch for startCollection, an ObjectRef that receives a
     * failure in mode 16 or a matched item in mode 20, a Mapper in modes 5 to 9, a suspend block
     * in modes 17 to 19, or the downstream collector in modes 10, 14 and 21.
     */
    public Object value;
    /**
     * Second mode-dependent payload; in most mapping modes it is the downstream collector read
     * through collectorOf, and elsewhere it holds a Context, ImageRequest, ListHolder, View,
     * pairing key or SuspendBlock.
     */
    public Object owner;

    /**
     * Stores the three values as given with no check that their types suit the mode, so a mismatch
     * shows up only later as a ClassCastException inside emit.
     */
    public FlowStateMachine(Object owner, int mode, Object value) {
        this.mode = mode;
        this.value = value;
        this.owner = owner;
    }

    /**
     * Rethrows a failure carried in the resumption result before anything else happens, then
     * returns owner cast to a collector; only modes whose owner field holds a FlowCollector2 may
     * call it.
     */
    public static FlowCollector2 collectorOf(FlowStateMachine machine, Object result) {
        ResultUtils.throwOnFailure(result);
        return (FlowCollector2) machine.owner;
    }

    /**
     * Sends SharingCommand.START to the owner collector the first time a positive count arrives,
     * using the BooleanRef in value as a one-shot latch; for counts 0, 2, 3 in turn, the 0 does
     * nothing, the 2 sends START and sets the latch, and the 3 finds the latch already true and
     * only returns Unit.
     */
    public final Object startCollection(Consumer completion, int count) {
        StartContinuation continuation;
        // A continuation of this method's own type whose label has the sign bit set is being
        // resumed, so clearing that bit restores the stored label, for example Integer.MIN_VALUE +
        // 1 becomes 1; any other completion is wrapped in a new StartContinuation so the caller's
        // own state is not overwritten.
        if (completion instanceof StartContinuation) {
            continuation = (StartContinuation) completion;
            int flags = continuation.label;
            if ((flags & Integer.MIN_VALUE) != 0) {
                continuation.label = flags - Integer.MIN_VALUE;
            } else {
                continuation = new StartContinuation(this, completion);
            }
        } else {
            continuation = new StartContinuation(this, completion);
        }
        // On resumption this holds the value or failure handed back by the suspended emit; case 1
        // checks it before completing.
        Object started = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry and 1 the resume after the START emit suspended; any other
        // label cannot be produced by this method and is rejected.
        switch (continuation.label) {
            case 0:
                ResultUtils.throwOnFailure(started);
                // Counts of zero or below leave the latch untouched, so a later positive count can
                // still trigger START.
                if (count > 0) {
                    BooleanRef initialized = (BooleanRef) this.value;
                    if (!initialized.element) {
                        // The latch is set before the emit call, so a later positive count,
                        // including one arriving while this emit is suspended, sees sharing as
                        // already started and does not send START a second time.
                        initialized.element = true;
                        FlowCollector2 collector = (FlowCollector2) this.owner;
                        // The label is stored before the call so that a suspended emit resumes
                        // this continuation in case 1 instead of repeating the START.
                        continuation.label = 1;
                        if (collector.emit(SharingCommand.START, continuation) == suspended) {
                            return suspended;
                        }
                    }
                }
                break;
            case 1:
                // Resumption after START: a failure delivered by the downstream collector is
                // rethrown here, otherwise the method completes with Unit.
                ResultUtils.throwOnFailure(started);
                break;
            default:
                throw CollectionUtils.illegalStateException();
        }
        return UnitResult.INSTANCE;
    }

    // Each mode is a separate flow operator sharing this class; the continuation label tracks the resume point.
    @Override // app.core.FlowCollector2
    public final Object emit(Object item, Consumer completion) {
        // Each case is independent and shares only the three fields; a branch returns
        // UnitResult.INSTANCE when it finishes, COROUTINE_SUSPENDED when a callee suspends, or
        // throws, except mode 1, which returns whatever Errors.wrapResult gives back.
        switch (this.mode) {
            // Mode 0 turns a ScreenState into a ViewModelInput: a draft taken only from loaded
            // states, an item list and a count chosen by state subtype, the constant 2, and a
            // staleness flag computed from the first item.
            case 0: {
                CollectContinuation collectContinuation;
                // Same resume test as in startCollection: only a CollectContinuation with the sign
                // bit set in its label is reused, with the bit cleared; everything else is wrapped
                // in a fresh CollectContinuation.
                if (completion instanceof CollectContinuation) {
                    collectContinuation = (CollectContinuation) completion;
                    int flags = collectContinuation.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        collectContinuation.label = flags - Integer.MIN_VALUE;
                    } else {
                        collectContinuation = new CollectContinuation(this, completion);
                    }
                } else {
                    collectContinuation = new CollectContinuation(this, completion);
                }
                Object result = collectContinuation.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (collectContinuation.label) {
                    case 0:
                        // collectorOf rethrows any failure in the result before the item is
                        // examined, then yields the downstream collector from owner.
                        FlowCollector2 downstream = collectorOf(this, result);
                        ScreenState screenState = (ScreenState) item;
                        boolean loaded = screenState instanceof LoadedState;
                        // Only LoadedState carries a draft; every other state passes null as the
                        // first ViewModelInput argument.
                        CatalogPage draftHolder = null;
                        if (loaded) {
                            draftHolder = ((LoadedState) screenState).draft;
                        }
                        boolean errored = screenState instanceof ErrorState;
                        // The list is chosen by testing ErrorState, EmptyState (which gives null),
                        // LoadedState and ProductState in that order, with any other state cast to
                        // OtherState, so a ScreenState subtype outside these five ends in a
                        // ClassCastException.
                        List emitted = errored ? ((ErrorState) screenState).items : screenState instanceof EmptyState ? null : loaded ? ((LoadedState) screenState).items : screenState instanceof ProductState ? ((ProductState) screenState).items : ((OtherState) screenState).items;
                        AdContentType adContentTypeFirst = null;
                        // An EmptyState gives a null list, so no first element is looked up and
                        // the first item stays null, which also keeps stale false.
                        if (emitted != null) {
                            adContentTypeFirst = (AdContentType) OptionalUtils.first(emitted);
                        }
                        // The flag is raised only when the first item is a MediaItemWithSize and
                        // clock.now() minus its timestamp exceeds 86400000; with now at 90000000,
                        // a timestamp of 1000000 gives 89000000 and is stale, while 5000000 gives
                        // 85000000 and is not.
                        boolean stale = false;
                        if (adContentTypeFirst instanceof MediaItemWithSize) {
                            MediaItemWithSize media = (MediaItemWithSize) adContentTypeFirst;
                            stale = ((AdMediaDefaultGenerateAction) this.value).clock.now() - media.timestamp > 86400000L;
                        }
                        // The count follows the same subtype order as the list: ErrorState uses
                        // Checks.defaultCount, EmptyState gives null, LoadedState its own count,
                        // ProductState ArrayUtils2.maxCount, and any other state
                        // Checks.fallbackCount.
                        Integer numValueOf = (errored ? Checks.defaultCount() : screenState instanceof EmptyState ? null : loaded ? ((LoadedState) screenState).count : screenState instanceof ProductState ? ArrayUtils2.maxCount() : Checks.fallbackCount());
                        ViewModelInput viewModelInput = new ViewModelInput(draftHolder, numValueOf, emitted, 2, stale);
                        // Set before emitting so that a suspended downstream emit resumes in case
                        // 1, which only checks for failure rather than rebuilding and resending
                        // the input.
                        collectContinuation.label = 1;
                        if (downstream.emit(viewModelInput, collectContinuation) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                return UnitResult.INSTANCE;
            }
            case 1:
                // Mode 1 does not forward the item; it asks the explainer view model to render
                // with the Context held in owner, passing the caller's completion straight
                // through, and returns what Errors.wrapResult makes of that call.
                return Errors.wrapResult(((ExplainerScreenContentViewModel) this.value).render((Context) this.owner, completion));
            case 2: {
                // Mode 2 filters and acts in place with no downstream: only events whose target
                // equals the config of the ImageRequest in owner reach the Presenter's onResult,
                // and others are dropped; the branch does not suspend.
                ActionEvent actionEvent = (ActionEvent) item;
                if (Checks2.equal(actionEvent.target, ((ImageRequest) this.owner).config)) {
                    ((Presenter) this.value).onResult(actionEvent.payload);
                }
                return UnitResult.INSTANCE;
            }
            case 3: {
                ProductContinuation productContinuation;
                if (completion instanceof ProductContinuation) {
                    productContinuation = (ProductContinuation) completion;
                    int flags = productContinuation.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        productContinuation.label = flags - Integer.MIN_VALUE;
                    } else {
                        productContinuation = new ProductContinuation(this, completion);
                    }
                } else {
                    productContinuation = new ProductContinuation(this, completion);
                }
                Object result = productContinuation.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (productContinuation.label) {
                    case 0:
                        FlowCollector2 downstream = collectorOf(this, result);
                        // Mode 3 maps a DraftAdsResult: a LoadError is rebuilt around the same
                        // exception, a ResultSuccess catalog becomes a ProductState, and any other
                        // subtype throws from ErrorFactory before anything is emitted.
                        DraftAdsResult draftAdsResult = (DraftAdsResult) item;
                        DraftAdsResult mappedResult;
                        if (draftAdsResult instanceof LoadError) {
                            mappedResult = new LoadError(((LoadError) draftAdsResult).exception);
                        } else {
                            if (!(draftAdsResult instanceof ResultSuccess)) {
                                throw ErrorFactory.create();
                            }
                            List products = ((CatalogResponse) ((ResultSuccess) draftAdsResult).value).products;
                            products.size();
                            // An empty product list turns into a LoadError with a fixed message
                            // rather than an empty ProductState, so downstream sees a failure in
                            // place of a success with nothing in it.
                            if (products.isEmpty()) {
                                mappedResult = new LoadError(CollectionUtils.createError("Catalog products are not available"));
                            } else {
                                ProductMapper productMapper = ((BusinessProfileAdsComponent) this.value).productMapper;
                                // Only the first product is mapped; a catalog of three products
                                // yields a ProductState built from the first alone, and
                                // notNullElement rejects a null first entry before the mapper sees
                                // it.
                                Object firstProduct = ListUtils.first(products);
                                Checks2.notNullElement(firstProduct);
                                List mappedProducts = ResultMapper.convert(productMapper.map((BizProduct) firstProduct));
                                ProductState productState = new ProductState(mappedProducts);
                                mappedResult = new ResultSuccess(productState);
                            }
                        }
                        productContinuation.label = 1;
                        if (downstream.emit(mappedResult, productContinuation) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                return UnitResult.INSTANCE;
            }
            case 4: {
                ActionContinuation actionContinuation;
                if (completion instanceof ActionContinuation) {
                    actionContinuation = (ActionContinuation) completion;
                    int flags = actionContinuation.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        actionContinuation.label = flags - Integer.MIN_VALUE;
                    } else {
                        actionContinuation = new ActionContinuation(this, completion);
                    }
                } else {
                    actionContinuation = new ActionContinuation(this, completion);
                }
                Object result = actionContinuation.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (actionContinuation.label) {
                    case 0:
                        FlowCollector2 downstream = collectorOf(this, result);
                        // Mode 4 maps an Outcome to an AdResult: a NavigateAction goes through
                        // ProfileEvent.navigate with its value, a DismissAction through
                        // AdResult.create with its cause, and any other Outcome throws
                        // "Unsupported Action" before any emit, so downstream receives nothing for
                        // it.
                        Outcome outcome = (Outcome) item;
                        AdResult adResult;
                        if (outcome instanceof NavigateAction) {
                            adResult = ProfileEvent.navigate(((NavigateAction) outcome).value);
                        } else {
                            if (!(outcome instanceof DismissAction)) {
                                throw IllegalArgs.illegalArgument("Unsupported Action");
                            }
                            adResult = AdResult.create(((DismissAction) outcome).cause, 44, 56);
                        }
                        // Both ways of building the AdResult must give a non-null value before it
                        // is passed on.
                        Checks2.notNullReturn(adResult);
                        actionContinuation.label = 1;
                        if (downstream.emit(adResult, actionContinuation) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                return UnitResult.INSTANCE;
            }
            case 5: {
                MapContinuation mapContinuation;
                if (completion instanceof MapContinuation) {
                    mapContinuation = (MapContinuation) completion;
                    int flags = mapContinuation.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        mapContinuation.label = flags - Integer.MIN_VALUE;
                    } else {
                        mapContinuation = new MapContinuation(this, completion);
                    }
                } else {
                    mapContinuation = new MapContinuation(this, completion);
                }
                Object result = mapContinuation.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (mapContinuation.label) {
                    case 0:
                        FlowCollector2 downstream = collectorOf(this, result);
                        DraftAdsResult draftAdsResult = (DraftAdsResult) item;
                        // Mode 5 applies the Mapper held in value to the DraftAdsResult and emits
                        // whatever it returns, null included, with no subtype checks of its own.
                        Object mapped = ((Mapper) this.value).map(draftAdsResult);
                        mapContinuation.label = 1;
                        if (downstream.emit(mapped, mapContinuation) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                return UnitResult.INSTANCE;
            }
            // Modes 6, 7, 8 and 9 repeat mode 5 line for line; only the continuation class
            // differs, so each branch's instanceof test accepts its own continuation and never
            // resumes one that belongs to another mode.
            case 6: {
                MapContinuationB mapContinuationB;
                if (completion instanceof MapContinuationB) {
                    mapContinuationB = (MapContinuationB) completion;
                    int flags = mapContinuationB.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        mapContinuationB.label = flags - Integer.MIN_VALUE;
                    } else {
                        mapContinuationB = new MapContinuationB(this, completion);
                    }
                } else {
                    mapContinuationB = new MapContinuationB(this, completion);
                }
                Object result = mapContinuationB.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (mapContinuationB.label) {
                    case 0:
                        FlowCollector2 downstream = collectorOf(this, result);
                        DraftAdsResult draftAdsResult = (DraftAdsResult) item;
                        Object mapped = ((Mapper) this.value).map(draftAdsResult);
                        mapContinuationB.label = 1;
                        if (downstream.emit(mapped, mapContinuationB) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                return UnitResult.INSTANCE;
            }
            case 7: {
                MapContinuationC mapContinuationC;
                if (completion instanceof MapContinuationC) {
                    mapContinuationC = (MapContinuationC) completion;
                    int flags = mapContinuationC.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        mapContinuationC.label = flags - Integer.MIN_VALUE;
                    } else {
                        mapContinuationC = new MapContinuationC(this, completion);
                    }
                } else {
                    mapContinuationC = new MapContinuationC(this, completion);
                }
                Object result = mapContinuationC.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (mapContinuationC.label) {
                    case 0:
                        FlowCollector2 downstream = collectorOf(this, result);
                        DraftAdsResult draftAdsResult = (DraftAdsResult) item;
                        Object mapped = ((Mapper) this.value).map(draftAdsResult);
                        mapContinuationC.label = 1;
                        if (downstream.emit(mapped, mapContinuationC) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                return UnitResult.INSTANCE;
            }
            case 8: {
                MapContinuationD mapContinuationD;
                if (completion instanceof MapContinuationD) {
                    mapContinuationD = (MapContinuationD) completion;
                    int flags = mapContinuationD.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        mapContinuationD.label = flags - Integer.MIN_VALUE;
                    } else {
                        mapContinuationD = new MapContinuationD(this, completion);
                    }
                } else {
                    mapContinuationD = new MapContinuationD(this, completion);
                }
                Object result = mapContinuationD.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (mapContinuationD.label) {
                    case 0:
                        FlowCollector2 downstream = collectorOf(this, result);
                        DraftAdsResult draftAdsResult = (DraftAdsResult) item;
                        Object mapped = ((Mapper) this.value).map(draftAdsResult);
                        mapContinuationD.label = 1;
                        if (downstream.emit(mapped, mapContinuationD) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                return UnitResult.INSTANCE;
            }
            case 9: {
                MapContinuationE mapContinuationE;
                if (completion instanceof MapContinuationE) {
                    mapContinuationE = (MapContinuationE) completion;
                    int flags = mapContinuationE.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        mapContinuationE.label = flags - Integer.MIN_VALUE;
                    } else {
                        mapContinuationE = new MapContinuationE(this, completion);
                    }
                } else {
                    mapContinuationE = new MapContinuationE(this, completion);
                }
                Object result = mapContinuationE.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (mapContinuationE.label) {
                    case 0:
                        FlowCollector2 downstream = collectorOf(this, result);
                        DraftAdsResult draftAdsResult = (DraftAdsResult) item;
                        Object mapped = ((Mapper) this.value).map(draftAdsResult);
                        mapContinuationE.label = 1;
                        if (downstream.emit(mapped, mapContinuationE) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                return UnitResult.INSTANCE;
            }
            case 10: {
                ListContinuation listContinuation;
                if (completion instanceof ListContinuation) {
                    listContinuation = (ListContinuation) completion;
                    int flags = listContinuation.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        listContinuation.label = flags - Integer.MIN_VALUE;
                    } else {
                        listContinuation = new ListContinuation(this, completion);
                    }
                } else {
                    listContinuation = new ListContinuation(this, completion);
                }
                Object result = listContinuation.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (listContinuation.label) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        // Mode 10 reads the downstream collector from value and a ListHolder from
                        // owner, so it checks the result directly instead of going through
                        // collectorOf, which would read owner.
                        FlowCollector2 downstream = (FlowCollector2) this.value;
                        List it = (List) item;
                        // Only a non-empty list replaces the held items, while every list, empty
                        // or not, is forwarded wrapped in ResultSuccess; emitting [a, b] and then
                        // [] leaves the holder at [a, b] and sends both lists downstream.
                        if (CollectionUtils2.isNotEmpty(it)) {
                            ((ListHolder) this.owner).items = it;
                        }
                        ResultSuccess resultSuccess = new ResultSuccess(it);
                        listContinuation.label = 1;
                        if (downstream.emit(resultSuccess, listContinuation) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                return UnitResult.INSTANCE;
            }
            case 11: {
                AvatarContinuation avatarContinuation;
                if (completion instanceof AvatarContinuation) {
                    avatarContinuation = (AvatarContinuation) completion;
                    int flags = avatarContinuation.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        avatarContinuation.label = flags - Integer.MIN_VALUE;
                    } else {
                        avatarContinuation = new AvatarContinuation(this, completion);
                    }
                } else {
                    avatarContinuation = new AvatarContinuation(this, completion);
                }
                Object result = avatarContinuation.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (avatarContinuation.label) {
                    case 0:
                        FlowCollector2 downstream = collectorOf(this, result);
                        // Mode 11 builds the expressions UI state from the list with the flag
                        // true; mode 12 below makes the same call with false, and the two are
                        // otherwise identical.
                        ExpressionsUiState avatarResult = ((AvatarExpressionsViewModel) this.value).loadAvatars((List) item, true);
                        avatarContinuation.label = 1;
                        if (downstream.emit(avatarResult, avatarContinuation) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                return UnitResult.INSTANCE;
            }
            case 12: {
                ExpressionContinuation expressionContinuation;
                if (completion instanceof ExpressionContinuation) {
                    expressionContinuation = (ExpressionContinuation) completion;
                    int flags = expressionContinuation.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        expressionContinuation.label = flags - Integer.MIN_VALUE;
                    } else {
                        expressionContinuation = new ExpressionContinuation(this, completion);
                    }
                } else {
                    expressionContinuation = new ExpressionContinuation(this, completion);
                }
                Object result = expressionContinuation.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (expressionContinuation.label) {
                    case 0:
                        FlowCollector2 downstream = collectorOf(this, result);
                        // Same as mode 11 apart from passing false to loadAvatars and using its
                        // own continuation class.
                        ExpressionsUiState avatarResult = ((AvatarExpressionsViewModel) this.value).loadAvatars((List) item, false);
                        expressionContinuation.label = 1;
                        if (downstream.emit(avatarResult, expressionContinuation) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                return UnitResult.INSTANCE;
            }
            case 13: {
                ProfileContinuation profileContinuation;
                if (completion instanceof ProfileContinuation) {
                    profileContinuation = (ProfileContinuation) completion;
                    int flags = profileContinuation.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        profileContinuation.label = flags - Integer.MIN_VALUE;
                    } else {
                        profileContinuation = new ProfileContinuation(this, completion);
                    }
                } else {
                    profileContinuation = new ProfileContinuation(this, completion);
                }
                Object result = profileContinuation.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (profileContinuation.label) {
                    case 0:
                        FlowCollector2 downstream = collectorOf(this, result);
                        AvatarState avatarState = (AvatarState) item;
                        Checks2.requireFlag(avatarState, 0);
                        Object profileValue;
                        // An AvatarLoaded state emits the url of its result, which must be
                        // non-null; every other state emits EmptyValue.INSTANCE, so downstream
                        // gets exactly one value for each incoming state.
                        if (avatarState instanceof AvatarLoaded) {
                            profileValue = ((AvatarLoaded) avatarState).result.url;
                            Checks2.notNullReturn(profileValue);
                        } else {
                            profileValue = EmptyValue.INSTANCE;
                        }
                        profileContinuation.label = 1;
                        if (downstream.emit(profileValue, profileContinuation) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                return UnitResult.INSTANCE;
            }
            case 14: {
                SpanContinuation spanContinuation;
                if (completion instanceof SpanContinuation) {
                    spanContinuation = (SpanContinuation) completion;
                    int flags = spanContinuation.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        spanContinuation.label = flags - Integer.MIN_VALUE;
                    } else {
                        spanContinuation = new SpanContinuation(this, completion);
                    }
                } else {
                    spanContinuation = new SpanContinuation(this, completion);
                }
                Object result = spanContinuation.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (spanContinuation.label) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        FlowCollector2 downstream = (FlowCollector2) this.value;
                        // Mode 14 pairs the fixed value in owner with each item, so with owner K
                        // and items 1 then 2 the downstream receives (K, 1) and then (K, 2); the
                        // collector comes from value, as in mode 10.
                        Object pairOf = Pair2.of(this.owner, item);
                        spanContinuation.label = 1;
                        if (downstream.emit(pairOf, spanContinuation) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                return UnitResult.INSTANCE;
            }
            case 15: {
                // Mode 15 sets the visibility of the View in owner directly, with no downstream
                // and no suspension.
                View view = (View) this.owner;
                Checks2.notNull(view);
                int visibility;
                // VisibleFlag maps to 0 (View.VISIBLE) and HiddenFlag to 8 (View.GONE); any other
                // item throws, so this branch cannot produce View.INVISIBLE.
                if (Checks2.equal(item, VisibleFlag.INSTANCE)) {
                    visibility = 0;
                } else if (Checks2.equal(item, HiddenFlag.INSTANCE)) {
                    visibility = 8;
                } else {
                    throw ErrorFactory.create();
                }
                view.setVisibility(visibility);
                return UnitResult.INSTANCE;
            }
            case 16: {
                RetryContinuation retryContinuation;
                if (completion instanceof RetryContinuation) {
                    retryContinuation = (RetryContinuation) completion;
                    int flags = retryContinuation.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        retryContinuation.label = flags - Integer.MIN_VALUE;
                    } else {
                        retryContinuation = new RetryContinuation(this, completion);
                    }
                } else {
                    retryContinuation = new RetryContinuation(this, completion);
                }
                Object result = retryContinuation.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Starts as this for a first entry; on resumption it is replaced by the instance
                // saved in spill0, because locals do not survive a return of COROUTINE_SUSPENDED.
                FlowStateMachine source = this;
                Throwable failure;
                switch (retryContinuation.label) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        // The try covers both the synchronous emit call and, in case 1, the
                        // failure delivered on resumption, so a downstream exception from either
                        // path lands in failure.
                        try {
                            FlowCollector2 downstream = (FlowCollector2) this.owner;
                            // The instance is spilled so the catch path after resumption can still
                            // reach its ObjectRef.
                            retryContinuation.spill0 = this;
                            retryContinuation.label = 1;
                            if (downstream.emit(item, retryContinuation) == suspended) {
                                return suspended;
                            }
                            // The downstream accepted the item without suspending, so the branch
                            // completes here and skips the failure handling below.
                            return UnitResult.INSTANCE;
                        } catch (Throwable th) {
                            failure = th;
                        }
                        break;
                    case 1:
                        // The downstream emit resumed; if its result carries a failure,
                        // throwOnFailure raises it and the catch records it below.
                        source = (FlowStateMachine) retryContinuation.spill0;
                        try {
                            ResultUtils.throwOnFailure(result);
                            return UnitResult.INSTANCE;
                        } catch (Throwable th) {
                            failure = th;
                        }
                        break;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                // Remember the failure for the caller before propagating it.
                ((ObjectRef) source.value).element = failure;
                // Rethrows the captured throwable unchanged, checked or not; the ObjectRef write
                // above has already happened, so the caller can read the failure even though this
                // call ends in an exception.
                throw rethrow(failure);
            }
            case 17: {
                TransformContinuation transformContinuation;
                if (completion instanceof TransformContinuation) {
                    transformContinuation = (TransformContinuation) completion;
                    int flags = transformContinuation.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        transformContinuation.label = flags - Integer.MIN_VALUE;
                    } else {
                        transformContinuation = new TransformContinuation(this, completion);
                    }
                } else {
                    transformContinuation = new TransformContinuation(this, completion);
                }
                Object result = transformContinuation.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                FlowStateMachine source = this;
                switch (transformContinuation.label) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        // Mode 17 calls the three-argument suspend function with owner, the item
                        // and this continuation; it emits nothing itself and only inspects the
                        // returned value.
                        SuspendFunction3 suspendFunction3 = (SuspendFunction3) this.value;
                        Object ownerValue = this.owner;
                        // The instance is spilled so the SuspendEscape below can carry it even
                        // when the function suspended and this branch resumes in case 1.
                        transformContinuation.spill0 = this;
                        transformContinuation.label = 1;
                        result = suspendFunction3.invoke(ownerValue, item, transformContinuation);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        source = (FlowStateMachine) transformContinuation.spill0;
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                // When CollectionUtils.isSuccess rejects the returned value, a SuspendEscape
                // carrying this instance is thrown to end collection early; an accepted value lets
                // the branch return Unit and collection go on.
                if (!CollectionUtils.isSuccess(result)) {
                    throw new SuspendEscape(source);
                }
                return UnitResult.INSTANCE;
            }
            case 18: {
                InvokeContinuation invokeContinuation;
                if (completion instanceof InvokeContinuation) {
                    invokeContinuation = (InvokeContinuation) completion;
                    int flags = invokeContinuation.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        invokeContinuation.label = flags - Integer.MIN_VALUE;
                    } else {
                        invokeContinuation = new InvokeContinuation(this, completion);
                    }
                } else {
                    invokeContinuation = new InvokeContinuation(this, completion);
                }
                Object result = invokeContinuation.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                FlowCollector2 downstream;
                switch (invokeContinuation.label) {
                    case 0:
                        // Modes 18 and 19 get their collector from owner and the block from value,
                        // which is the field layout the second constructor uses for these two
                        // modes.
                        downstream = collectorOf(this, result);
                        SuspendBlock suspendBlock = (SuspendBlock) this.value;
                        // The collector is spilled because the block may suspend, and the emit
                        // after it needs the collector again on resumption.
                        invokeContinuation.spill0 = downstream;
                        invokeContinuation.label = 1;
                        result = suspendBlock.invoke(item, invokeContinuation);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // Resuming after the block: result now holds the block's output, which
                        // falls through to be emitted, and the collector is recovered from spill0.
                        downstream = Errors.castCollector(invokeContinuation.spill0, result);
                        break;
                    case 2:
                        ResultUtils.throwOnFailure(result);
                        return UnitResult.INSTANCE;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                // The spilled collector is cleared before the second suspension point so the
                // continuation does not keep that reference while waiting on emit.
                invokeContinuation.spill0 = null;
                // Label 2 marks the resume after emitting the block's output; case 2 only rethrows
                // a failure, since both the block and the emit have already run.
                invokeContinuation.label = 2;
                if (downstream.emit(result, invokeContinuation) == suspended) {
                    return suspended;
                }
                return UnitResult.INSTANCE;
            }
            // Mode 19 repeats mode 18 exactly with its own continuation class, so each keeps
            // separate resume state.
            case 19: {
                InvokeContinuationB invokeContinuationB;
                if (completion instanceof InvokeContinuationB) {
                    invokeContinuationB = (InvokeContinuationB) completion;
                    int flags = invokeContinuationB.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        invokeContinuationB.label = flags - Integer.MIN_VALUE;
                    } else {
                        invokeContinuationB = new InvokeContinuationB(this, completion);
                    }
                } else {
                    invokeContinuationB = new InvokeContinuationB(this, completion);
                }
                Object result = invokeContinuationB.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                FlowCollector2 downstream;
                switch (invokeContinuationB.label) {
                    case 0:
                        downstream = collectorOf(this, result);
                        SuspendBlock suspendBlock = (SuspendBlock) this.value;
                        invokeContinuationB.spill0 = downstream;
                        invokeContinuationB.label = 1;
                        result = suspendBlock.invoke(item, invokeContinuationB);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        downstream = Errors.castCollector(invokeContinuationB.spill0, result);
                        break;
                    case 2:
                        ResultUtils.throwOnFailure(result);
                        return UnitResult.INSTANCE;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                invokeContinuationB.spill0 = null;
                invokeContinuationB.label = 2;
                if (downstream.emit(result, invokeContinuationB) == suspended) {
                    return suspended;
                }
                return UnitResult.INSTANCE;
            }
            case 20: {
                CatchContinuation catchContinuation;
                if (completion instanceof CatchContinuation) {
                    catchContinuation = (CatchContinuation) completion;
                    int flags = catchContinuation.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        catchContinuation.label = flags - Integer.MIN_VALUE;
                    } else {
                        catchContinuation = new CatchContinuation(this, completion);
                    }
                } else {
                    catchContinuation = new CatchContinuation(this, completion);
                }
                Object result = catchContinuation.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                FlowStateMachine source = this;
                switch (catchContinuation.label) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        // Mode 20 runs the block in owner as a test on each item and, on a match,
                        // stores the item in the ObjectRef held in value.
                        SuspendBlock suspendBlock = (SuspendBlock) this.owner;
                        catchContinuation.spill0 = this;
                        // The item is spilled because the parameter is lost if the block suspends,
                        // and it is needed after the block returns to be stored on a match.
                        catchContinuation.spill1 = item;
                        catchContinuation.label = 1;
                        result = suspendBlock.invoke(item, catchContinuation);
                        if (result == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        item = catchContinuation.spill1;
                        source = (FlowStateMachine) catchContinuation.spill0;
                        ResultUtils.throwOnFailure(result);
                        break;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                // An item whose block result passes isSuccess is written to the ObjectRef and a
                // SuspendEscape is thrown; with items 3 then 5 and a block accepting only 5, the
                // first call returns Unit and the second leaves 5 in the ref and throws.
                if (CollectionUtils.isSuccess(result)) {
                    ((ObjectRef) source.value).element = item;
                    throw new SuspendEscape(source);
                }
                // Items the block rejects return normally, so the caller keeps sending items.
                return UnitResult.INSTANCE;
            }
            case 21: {
                PairContinuation pairContinuation;
                if (completion instanceof PairContinuation) {
                    pairContinuation = (PairContinuation) completion;
                    int flags = pairContinuation.label;
                    if ((flags & Integer.MIN_VALUE) != 0) {
                        pairContinuation.label = flags - Integer.MIN_VALUE;
                    } else {
                        pairContinuation = new PairContinuation(this, completion);
                    }
                } else {
                    pairContinuation = new PairContinuation(this, completion);
                }
                Object result = pairContinuation.result;
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                FlowCollector2 downstream;
                switch (pairContinuation.label) {
                    case 0:
                        ResultUtils.throwOnFailure(result);
                        downstream = (FlowCollector2) this.value;
                        // Mode 21 runs the block in owner only for its effect and then emits the
                        // original item unchanged to the collector in value; the block always
                        // completes before downstream sees the item.
                        SuspendBlock suspendBlock = (SuspendBlock) this.owner;
                        pairContinuation.spill0 = item;
                        pairContinuation.spill1 = downstream;
                        pairContinuation.label = 1;
                        // The block's return value is not kept; only suspension matters here, and
                        // both the item and the collector are spilled beforehand so they survive
                        // it.
                        if (suspendBlock.invoke(item, pairContinuation) == suspended) {
                            return suspended;
                        }
                        break;
                    case 1:
                        // Resuming after the block: the collector and the original item are
                        // restored from the spills so the unchanged item can be emitted below.
                        downstream = (FlowCollector2) pairContinuation.spill1;
                        item = pairContinuation.spill0;
                        ResultUtils.throwOnFailure(result);
                        break;
                    case 2:
                        ResultUtils.throwOnFailure(result);
                        return UnitResult.INSTANCE;
                    default:
                        throw CollectionUtils.illegalStateException();
                }
                // Both spills are cleared before the emit so the continuation holds no stale
                // references at its second suspension point, which resumes in case 2.
                pairContinuation.spill0 = null;
                pairContinuation.spill1 = null;
                pairContinuation.label = 2;
                if (downstream.emit(item, pairContinuation) == suspended) {
                    return suspended;
                }
                return UnitResult.INSTANCE;
            }
            default:
                // Any mode outside 0 to 21 reads the item as an int through
                // CollectionUtils.toIntValue and hands it to startCollection, which owns the
                // resume logic for this path.
                return startCollection(completion, CollectionUtils.toIntValue(item));
        }
    }

    /**
     * For modes 18 and 19 the collector goes into owner, where collectorOf reads it, and the block
     * into value; for every other mode the two are swapped, matching mode 21, which reads its
     * collector from value and its block from owner.
     */
    public FlowStateMachine(FlowCollector2 flowCollector2, SuspendBlock suspendBlock, int mode) {
        this.mode = mode;
        switch (mode) {
            case 18:
            case 19:
                this.owner = flowCollector2;
                this.value = suspendBlock;
                break;
            default:
                this.value = flowCollector2;
                this.owner = suspendBlock;
                break;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the same throwable object is thrown as it is;
        // the RuntimeException return type is never produced and lets callers write throw
        // rethrow(x) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
