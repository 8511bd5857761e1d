/*
 * Routes one callback to one of eleven handlers, chosen by the kind fixed at construction, with
 * target cast to the type that handler needs. The handlers cover product results, chat sessions,
 * loaders, order and search view models, and a scroll position. invoke takes the incoming value,
 * casts it to what its case expects, changes state on target, and returns either null or
 * Unit.INSTANCE.
 */
package app.core;

import com.lanvedor.jid.UserJid;
import com.lanvedor.order.smb.viewmodel.UpdateOrderStatusActivityViewModel;
import com.lanvedor.search.SearchViewModel;
import com.lanvedor.util.Log;

/**
 * Pairing a kind with a target of another type makes invoke throw ClassCastException at the cast.
 */
public class ActionDispatcher implements Action, Consumer {
    public final int kind;
    public Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Cases 0, 1, 3, 4, 5 and 7 return Unit.INSTANCE; cases 2, 6, 8, 9, 10 and the default return
     * null.
     */
    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0: {
                ProductController controller = (ProductController) target;
                ProductItem item = controller.productItem;
                // The result is stored on the item before the flag check, so it is set whichever
                // branch runs.
                item.result = (ResultValue) o;
                if (controller.featureFlags.isEnabled()) {
                    ProductQueue queue = controller.queue;
                    queue.schedule(item);
                } else {
                    // With the flag off, a write is scheduled only when a pending state exists and
                    // its index is below its item count: index 2 of 3 items writes, index 3 of 3
                    // does not.
                    ProductState state = (ProductState) controller.queue.pending.get(item);
                    if (state != null && state.index < state.items.size()) {
                        DraftWriter.scheduleWrite(controller.holder, 5);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ProductController controller = (ProductController) target;
                ProductItem item = controller.productItem;
                item.result = (ResultValue) o;
                if (controller.featureFlags.isEnabled()) {
                    UserJid jid = controller.jid;
                    ProductQueue queue = controller.queue;
                    // Before rescheduling, the jid's store entry and the item's pending state are
                    // dropped, and the account moves to AccountUpdate(4) before it is attached to
                    // the item.
                    queue.store.remove(jid, 0);
                    queue.pending.remove(item);
                    AdAccount account = controller.account;
                    account.setState(new AccountUpdate(4));
                    queue.attach(account, item);
                    queue.schedule(item);
                } else {
                    ProductState state = (ProductState) controller.queue.pending.get(item);
                    if (state != null && state.index < state.items.size()) {
                        DraftWriter.scheduleWrite(controller.holder, 5);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ChatMessageController controller = (ChatMessageController) target;
                String s = (String) o;
                controller.sessionId = s;
                controller.cachedResult = controller.repository.load(controller.jid, s);
                // The session id and cached result are replaced and loaded is cleared first, so
                // onSession and onRefresh see the new session.
                controller.loaded = false;
                controller.onSession(s);
                controller.onRefresh();
                ChatMetrics metrics = controller.metrics;
                UserJid jid = controller.jid;
                // getAndSet returns the old value, so the log call runs only when started was
                // still false.
                if (!metrics.started.getAndSet(true)) {
                    metrics.logger.log(jid, 46);
                }
                return null;
            }
            case 3: {
                ChatLoader loader = (ChatLoader) target;
                String s = (String) o;
                loader.loading = false;
                // The limit passed is at least 50000: a limit() of 20000 becomes 50000, while
                // 80000 is kept.
                loader.fetch(loader.currentKey(), s, Math.max(loader.limit(), 50000), true, true);
                break;
            }
            case 4: {
                ResultPresenter presenter = (ResultPresenter) target;
                LoadResult result = (LoadResult) o;
                presenter.loader.load();
                presenter.present(result);
                break;
            }
            case 5: {
                // Same as case 4, except that the presenter is reached through the wrapper.
                ResultWrapper wrapper = (ResultWrapper) target;
                LoadResult result = (LoadResult) o;
                ResultPresenter presenter = (ResultPresenter) wrapper.presenter;
                presenter.loader.load();
                presenter.present(result);
                break;
            }
            case 6: {
                CreateOrderViewModel viewModel = (CreateOrderViewModel) target;
                Throwable throwable = (Throwable) o;
                Log.e(throwable);
                DraftWriter.scheduleError(viewModel.orderDraft, 2);
                return null;
            }
            case 7:
                ((UpdateOrderStatusActivityViewModel) target).sendState.setValue(o);
                break;
            case 8: {
                SearchResult searchResult = (SearchResult) o;
                SearchHost host = (SearchHost) target;
                SearchViewModel model = host.searchViewModel;
                SearchSession session = model.session;
                // Tracking is skipped when there is no session or RtlUtils.isAllowed rejects
                // tracker.enabled, but onResult still receives the result in every path.
                if (session != null) {
                    SearchTracker tracker = session.tracker;
                    if (RtlUtils.isAllowed(tracker.enabled)) {
                        SearchEvent event = new SearchEvent();
                        event.timestamp = FileUtils.now();
                        event.id = FutureFactory.newId();
                        tracker.record(event);
                        tracker.sink.emit(event);
                    }
                }
                model.onResult(searchResult);
                return null;
            }
            case 9:
                ((SearchViewModel) target).onChatSelected((ChatKey) o);
                return null;
            case 10:
                ((SearchViewModel) target).onResult((SearchResult) o);
                return null;
            // Any kind above 10 lands here: o is read as a Number and its int value is stored, so
            // a Double 12.7 stores 12.
            default: {
                Number number = (Number) o;
                ScrollState state = (ScrollState) target;
                state.position.set(number.intValue());
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
