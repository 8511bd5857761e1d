/*
 * Holds the profile repository, gallery item model and profile validator it is built with, in
 * final fields set once; it has no behaviour of its own.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class StatusViewModel {
    public final ProfileRepository profileRepository;
    public final GalleryItemModel galleryItemModel;
    public final ProfileValidator profileValidator;

    public StatusViewModel(ProfileRepository profileRepository, GalleryItemModel galleryItemModel, ProfileValidator profileValidator) {
        this.profileRepository = profileRepository;
        this.galleryItemModel = galleryItemModel;
        this.profileValidator = profileValidator;
    }
}
