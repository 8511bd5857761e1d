/*
 * Shows the order-requests history as one of three views: the empty message, the loading indicator
 * or the request list. It first resets to the empty message shown and both other views hidden.
 * Loading then takes over, and a non-empty request list takes over after that, so the last case
 * that applies decides what is visible. Each view field is read again before use and must be set,
 * or a null-check exception naming that field is thrown.
 */
package app.core;

import android.view.View;

import com.lanvedor.ordermanagement.ui.orderrequesthistory.OrderRequestsHistoryFragment;

import java.util.List;

public final class OrderRequestsHistoryStateUpdater extends LambdaBase implements UnaryFunction {
    public final OrderRequestsHistoryFragment fragment;

    public OrderRequestsHistoryStateUpdater(OrderRequestsHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        OrderRequestsHistoryState state = (OrderRequestsHistoryState) obj;
        OrderRequestsHistoryFragment fragment = this.fragment;
        // A null state fails here, before any view changes.
        Assertions.checkNotNull(state);
        View view = fragment.emptyOrderRequestsView;
        if (view != null) {
            // By Android's View constants, 0 is VISIBLE and 8 is GONE. The default is the empty
            // message alone, which stays when the state is not loading and the list is empty.
            view.setVisibility(0);
            View view2 = fragment.orderRequestsLoadingView;
            if (view2 != null) {
                view2.setVisibility(8);
                View view3 = fragment.orderRequestsRecyclerView;
                if (view3 != null) {
                    view3.setVisibility(8);
                    // When loading, only the loading indicator is visible, though a non-empty list
                    // below can still replace it.
                    if (state.isLoading) {
                        View view4 = fragment.orderRequestsLoadingView;
                        if (view4 != null) {
                            view4.setVisibility(0);
                            View view5 = fragment.orderRequestsRecyclerView;
                            if (view5 != null) {
                                view5.setVisibility(8);
                                View view6 = fragment.emptyOrderRequestsView;
                                if (view6 != null) {
                                    view6.setVisibility(8);
                                } else {
                                    throw NullCheckHelper.createNullCheckException("emptyOrderRequestsView");
                                }
                            } else {
                                throw NullCheckHelper.createNullCheckException("orderRequestsRecyclerView");
                            }
                        } else {
                            throw NullCheckHelper.createNullCheckException("orderRequestsLoadingView");
                        }
                    }
                    List list = state.requests;
                    // A non-empty list wins over loading because it is applied last. For example,
                    // isLoading true with two requests first shows the loading view, then submits
                    // both requests and shows only the list.
                    if (!list.isEmpty()) {
                        SimpleListAdapter simpleListAdapter = fragment.orderRequestsListAdapter;
                        if (simpleListAdapter != null) {
                            // Items are handed to the adapter before the list view is made
                            // visible, so it shows the new rows.
                            simpleListAdapter.submitItems(list);
                            View view7 = fragment.orderRequestsRecyclerView;
                            if (view7 != null) {
                                view7.setVisibility(0);
                                View view8 = fragment.orderRequestsLoadingView;
                                if (view8 != null) {
                                    view8.setVisibility(8);
                                    View view9 = fragment.emptyOrderRequestsView;
                                    if (view9 != null) {
                                        view9.setVisibility(8);
                                    } else {
                                        throw NullCheckHelper.createNullCheckException("emptyOrderRequestsView");
                                    }
                                } else {
                                    throw NullCheckHelper.createNullCheckException("orderRequestsLoadingView");
                                }
                            } else {
                                throw NullCheckHelper.createNullCheckException("orderRequestsRecyclerView");
                            }
                        } else {
                            throw NullCheckHelper.createNullCheckException("orderRequestsListAdapter");
                        }
                    }
                    return UnitValue.INSTANCE;
                } else {
                    throw NullCheckHelper.createNullCheckException("orderRequestsRecyclerView");
                }
            } else {
                throw NullCheckHelper.createNullCheckException("orderRequestsLoadingView");
            }
        } else {
            throw NullCheckHelper.createNullCheckException("emptyOrderRequestsView");
        }
    }
}
