package com.lanvedor.businessregistration;

import android.os.Bundle;
import android.widget.Button;

import app.core.ActionClickListener;
import app.core.ActivityBase2;
import app.core.MigrationStateHolder;

import com.lanvedor.w4y.R;

/**
 * The start of the move of a personal account to a business one: Continue records that the
 * migration started and goes on to the business registration.
 */
public class MbsMigrationRegistrationActivity extends ActivityBase2 {
    public MigrationStateHolder stateHolder;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        stateHolder = new MigrationStateHolder(this);
        Button next = new Button(this);
        next.setId(R.id.migration_continue);
        next.setText(R.string.migration_continue);
        setContentView(next);
        ActionClickListener.attachTo(next, this, 48);
    }
}
