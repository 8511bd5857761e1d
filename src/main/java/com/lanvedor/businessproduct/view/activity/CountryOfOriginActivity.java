package com.lanvedor.businessproduct.view.activity;

import app.core.ActivityBase2;

/**
 * Picks a product's country of origin (extra "extra_country_code": the one preselected).
 */
public class CountryOfOriginActivity extends ActivityBase2 {
}
