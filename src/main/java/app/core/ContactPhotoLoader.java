package app.core;

/**
 * Loads contacts' photos for a screen; the order cancel note holds one.
 */
public class ContactPhotoLoader {
}
