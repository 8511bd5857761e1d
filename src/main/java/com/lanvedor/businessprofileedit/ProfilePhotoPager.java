package com.lanvedor.businessprofileedit;

/**
 * The pages of the profile's photos: 0 the cover, 1 the profile photo.
 */
public class ProfilePhotoPager {
    public int page;

    public void selectPage(int page) {
        this.page = page;
    }
}
