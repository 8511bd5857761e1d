/*
 * Lists the app's media files and animates the total size above them. onCreate gives the
 * calculator's file list to the adapter before attaching it to the ListView. It then runs a
 * ValueAnimator from 0 to 1 whose fraction scales the total bytes into the SizeTickerView. A
 * SizeTickerAnimatorListener receives that view, the storage_total colour and the byte total.
 */
package com.lanvedor.storage;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.widget.ListView;

import app.core.AbProps;
import app.core.CommHelper;
import app.core.FileHelper;
import app.core.LinkHolder76;
import app.core.MediaCache;
import app.core.MediaFileStore;
import app.core.MediaHelper;
import app.core.SizeTickerAnimatorListener;
import app.core.StatusHelper;
import app.core.StorageHelper;
import app.core.StorageUsageAdapter;
import app.core.StorageUsageCalculator;
import app.core.StorageUsageGalleryBase;
import app.core.UserStore;

import com.lanvedor.w4y.R;

/** The app's media files with their sizes, under the total they take, which ticks up to it. */
public class StorageUsageGalleryActivity extends StorageUsageGalleryBase {
    public MediaCache mediaCache;
    public AbProps settings;
    public FileHelper fileHelper;
    public UserStore userStore;
    public MediaHelper mediaHelper;
    public StatusHelper statusHelper;
    public CommHelper commHelper;
    public StorageHelper storageHelper;
    public StorageUsageCalculator storageUsageCalculator;
    public MediaFileStore mediaFileStore;
    public StorageUsageAdapter storageUsageAdapter;
    public LinkHolder76 linkHolder76;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.storage_usage_gallery);
        // Set before setAdapter, so the list's first layout already uses these files.
        storageUsageAdapter.files = storageUsageCalculator.mediaFiles();
        ((ListView) findViewById(R.id.storage_list)).setAdapter(storageUsageAdapter);
        SizeTickerView total = findViewById(R.id.storage_total);
        long bytes = storageUsageCalculator.totalBytes();
        ValueAnimator ticker = ValueAnimator.ofFloat(0f, 1f);
        ticker.addUpdateListener(animation -> {
            // Fraction times total, truncated to whole bytes. At a fraction of 0.25 of 10,000
            // bytes the view shows 2,500, and it reaches the full total when the fraction reaches
            // 1.
            total.value = (long) (bytes * animation.getAnimatedFraction());
            total.updateText();
        });
        ticker.addListener(new SizeTickerAnimatorListener(total, getColor(R.color.storage_total), bytes));
        // Kept on the view, so code holding the view can reach the running ticker.
        total.animator = ticker;
        ticker.start();
    }
}
