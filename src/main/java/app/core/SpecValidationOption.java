package app.core;

/** An option of the spec validation. */
public enum SpecValidationOption {
    SKIP_WHATSAPP_MEDIA_SPECS_VALIDATION
}
