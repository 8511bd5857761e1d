/*
 * Handles status-screen callbacks, chosen by kind. Kind 0 starts a contact activity, kind 1
 * reloads and presents a result, and the other kinds remove the archive banner from a list. Kind 2
 * also opens the archive settings sheet.
 */
package app.core;

import android.content.Context;
import android.widget.ListView;

import com.lanvedor.status.StatusesFragment;
import com.lanvedor.status.archive.StatusArchiveSettingsBottomSheetDialog;
import com.lanvedor.status.archive.banner.StatusArchiveBannerViewComponent;

public class StatusArchiveAction implements Action, Consumer {
    public final int kind;
    public Object owner;
    public Object argument;

    public StatusArchiveAction(Object argument, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            // Kind 0 returns null; every other kind returns Unit.INSTANCE.
            case 0:
                ((ActivityStoreOwner) owner).startActivity(ContactIntents.createIntent((Context) argument, (ChatInfo2) o));
                return null;
            case 1:
                ResultPresenter presenter = (ResultPresenter) owner;
                Loader loader = (Loader) argument;
                LoadResult result = (LoadResult) o;
                loader.load();
                presenter.present(result);
                break;
            case 2:
                StatusesFragment fragment = (StatusesFragment) owner;
                ListView view = (ListView) argument;
                StatusArchiveBannerViewComponent component = (StatusArchiveBannerViewComponent) o;
                // The banner is hidden and its view removed from the list header before the
                // settings sheet is shown on the child fragment manager.
                fragment.archiveBannerController.hide();
                view.removeHeaderView(component.bannerView);
                androidx.fragment.app.FragmentManager manager = fragment.getChildFragmentManager();
                StatusArchiveSettingsBottomSheetDialog dialog = new StatusArchiveSettingsBottomSheetDialog();
                FragmentTransactor.showDialog(dialog, manager);
                break;
            // Any kind above 2 only removes the banner, with no dialog.
            default:
                fragment = (StatusesFragment) owner;
                view = (ListView) argument;
                component = (StatusArchiveBannerViewComponent) o;
                fragment.archiveBannerController.hide();
                view.removeHeaderView(component.bannerView);
                break;
        }
        return Unit.INSTANCE;
    }
}
