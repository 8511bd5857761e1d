package app.core;

/**
 * Served by ActivityComponent.editorProvider.
 */
public class Editor {
}
