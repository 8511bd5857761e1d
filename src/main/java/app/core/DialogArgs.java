package app.core;

import android.os.Bundle;

/** The arguments of the app's message dialogs: a title (text or resource), an icon, the message and the buttons' labels. */
public final class DialogArgs {
    private DialogArgs() {
    }

    /** The arguments; -1 or 0 stands for a part the dialog leaves out. */
    public static Bundle create(String title, int titleRes, int iconRes, int messageRes, int positiveRes, int negativeRes, int neutralRes) {
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putInt("title_id", titleRes);
        arguments.putInt("icon_id", iconRes);
        arguments.putInt("message_id", messageRes);
        arguments.putInt("positive_button", positiveRes);
        arguments.putInt("negative_button", negativeRes);
        arguments.putInt("neutral_button", neutralRes);
        return arguments;
    }
}
