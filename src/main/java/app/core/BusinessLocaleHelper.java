package app.core;

import java.util.Locale;

/** Whether the order screens' shorter wording exists in the device's language (the app's strings are English). */
public class BusinessLocaleHelper {
    public static final BusinessLocaleHelper instance = new BusinessLocaleHelper();

    public boolean isLocaleSupported(Dispatcher navigationState) {
        return Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage());
    }
}
