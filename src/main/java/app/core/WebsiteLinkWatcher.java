package app.core;

import android.net.Uri;

import com.lanvedor.registration.view.FormFieldText;

/**
 * Keeps a website row's link: the address its text stands for, or null while it is empty.
 */
public class WebsiteLinkWatcher {
    public final FormFieldText field;
    public Uri link;

    public WebsiteLinkWatcher(FormFieldText field) {
        this.field = field;
    }

    public void updateLink(Uri link) {
        this.link = link;
        field.setTag(link);
    }
}
