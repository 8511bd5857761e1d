/*
 * Shows the account's status archive as one text row per status. onCreateView builds the
 * repository, inflates the list, puts the banner on top when its controller says it was not
 * hidden, and fills the list through load. StatusArchiveSettingsBottomSheetDialog calls load again
 * when it closes, so the list follows the archive setting.
 */
package com.lanvedor.status;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.lanvedor.app.WaApplication;
import com.lanvedor.status.archive.banner.StatusArchiveBannerController;
import com.lanvedor.status.archive.banner.StatusArchiveBannerViewComponent;
import com.lanvedor.w4y.R;

import app.core.BusinessAddressStore;
import app.core.StatusArchiveAction;
import app.core.StatusItem;
import app.core.StatusRepo;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The account's status archive, opened from the updates tab: its own statuses, expired ones too,
 * newest first, while the archive is on. Until it is dismissed, a banner above them says what the
 * archive keeps and opens its settings.
 */
public class StatusesFragment extends Fragment {
    public StatusRepo statusRepo;
    public StatusArchiveBannerController archiveBannerController;
    public ListView listView;
    public ArrayAdapter<String> adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.app.Application application = requireActivity().getApplication();
        // The BusinessAddressStore is requested from the app component, with a supplier that
        // builds one on the application when the component has none.
        statusRepo = new StatusRepo(WaApplication.getAppComponent(application).instance(BusinessAddressStore.class, () -> new BusinessAddressStore(application)));
        archiveBannerController = new StatusArchiveBannerController(requireContext());
        // The layout's root must be a ListView, because it is cast here and returned as the
        // fragment's view.
        listView = (ListView) inflater.inflate(R.layout.status_archive, container, false);
        if (archiveBannerController.isShown()) {
            StatusArchiveBannerViewComponent banner = new StatusArchiveBannerViewComponent(inflater.inflate(R.layout.status_archive_banner, listView, false));
            banner.bannerView.findViewById(R.id.status_archive_banner_settings).setOnClickListener(v -> new StatusArchiveAction(listView, 2, this).invoke(banner));
            banner.bannerView.findViewById(R.id.status_archive_banner_dismiss).setOnClickListener(v -> new StatusArchiveAction(listView, 3, this).invoke(banner));
            // With the banner present, the list counts it as position 0, so the first status sits
            // at position 1.
            listView.addHeaderView(banner.bannerView);
        }
        adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        load();
        return listView;
    }

    /** Lists the archive as the server has it now. */
    public void load() {
        // A null archive leaves the list empty. Otherwise each row reads the status text, then " ·
        // ", then the timestamp's date in the default locale's date format.
        List<StatusItem> archive = statusRepo.archive();
        adapter.clear();
        if (archive != null) {
            for (StatusItem status : archive) {
                adapter.add(status.text + " · " + DateFormat.getDateInstance().format(new Date(status.timestamp)));
            }
        }
    }
}
