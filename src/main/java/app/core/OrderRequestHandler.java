package app.core;

import androidx.fragment.app.Fragment;

/**
 * Handles the order requests of one order screen.
 */
public class OrderRequestHandler {
    public final Fragment fragment;

    public OrderRequestHandler(Fragment fragment) {
        this.fragment = fragment;
    }
}
