package com.lanvedor.businessprofileedit;

import androidx.fragment.app.Fragment;

/**
 * The profile screen's advertise-your-profile card.
 */
public class AdvertiseBusinessProfileFragment extends Fragment {
}
