package com.lanvedor.businessproduct.view.activity;

/**
 * The importer information that the law requires of a product: its save menu item and the
 * importer's details, none of which may be left empty.
 */
public class ImporterInformationEnforcedActivity extends ImporterInformationActivity {
    @Override
    public boolean isComplete() {
        return nameField.getText().toString().trim().length() > 0 && addressField.getText().toString().trim().length() > 0 && importerInfo.country != null;
    }
}
