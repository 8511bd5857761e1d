package com.lanvedor.businessregistration;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import app.core.ActionClickListener;
import app.core.ActivityBase2;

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
     * Queues the upload of the migration archive and opens the migration's registration screen in
     * place of this one.
     */
    public static void startMigration(MigrateFromConsumerDirectlyActivity activity) {
        com.lanvedor.biz.upload.MigrationDataUploadWorker.enqueue(activity);
        activity.startActivity(new Intent(activity, MbsMigrationRegistrationActivity.class));
        activity.finish();
    }
}
