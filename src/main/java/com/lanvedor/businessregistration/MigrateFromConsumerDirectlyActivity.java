package com.lanvedor.businessregistration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import app.core.ActionClickListener;
import app.core.ActionRunnable;
import app.core.ActivityBase2;
import app.core.AppComponent;
import app.core.BusinessAddressStore;
import app.core.ExportListener;
import app.core.ExportResult;
import app.core.MigrationExportTask;

import com.lanvedor.app.WaApplication;
import com.lanvedor.biz.upload.MigrationDataUploadWorker;
import com.lanvedor.util.Log;
import com.lanvedor.w4y.R;

/**
 * Offers to move the personal account on this device to a business account; the button starts
 * the migration.
 */
public class MigrateFromConsumerDirectlyActivity extends ActivityBase2 {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Button start = new Button(this);
        start.setId(R.id.migration_start);
        start.setText(R.string.migration_start);
        setContentView(start);
        ActionClickListener.attachTo(start, this, 49);
    }

    /**
     * Exports the account's contacts and chats to the migration archive on the app's workers,
     * queues the archive's upload once it is written, and opens the migration's registration
     * screen in place of this one.
     */
    public static void startMigration(MigrateFromConsumerDirectlyActivity activity) {
        Context context = activity.getApplicationContext();
        AppComponent component = WaApplication.getAppComponent(activity);
        BusinessAddressStore connection = component.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(context));
        ExportListener listener = new ExportListener() {
            @Override
            public void onSuccess(ExportResult result) {
                MigrationDataUploadWorker.enqueue(context);
            }

            @Override
            public void onError(Exception error) {
                Log.e("MigrateFromConsumerDirectlyActivity/export failed", error);
            }
        };
        AppComponent.chatSettings(component).dispatch(() -> new ActionRunnable(MigrationExportTask.forAccount(context, connection, AppComponent.contactCache(component), listener), 30).run());
        activity.startActivity(new Intent(activity, MbsMigrationRegistrationActivity.class));
        activity.finish();
    }
}
