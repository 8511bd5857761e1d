package app.core;

/**
 * The profile values an editor was opened with, kept while the profile screen lives.
 */
public class ProfileEditorCache {
}
