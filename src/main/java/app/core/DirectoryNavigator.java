package app.core;

import android.content.Intent;
import android.net.Uri;

import com.lanvedor.businessdirectory.view.activity.BusinessDirectoryActivity;

/**
 * Where the directory's results lead: a business opens its chat link (wa.me and its number).
 */
public class DirectoryNavigator {
    public void openBusiness(BusinessDirectoryActivity activity, String jid) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + jid)));
    }
}
