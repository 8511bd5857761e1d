package com.lanvedor;

import app.core.BottomSheetDialogBuilder;

/**
 * The app's plain message dialog: a message, formatted with its arguments, and the buttons its
 * builder is given.
 */
public class LegacyMessageDialogFragment {
    public static BottomSheetDialogBuilder create(Object[] messageArgs, int messageRes) {
        BottomSheetDialogBuilder builder = new BottomSheetDialogBuilder();
        builder.messageArgs = messageArgs;
        builder.messageRes = messageRes;
        return builder;
    }
}
