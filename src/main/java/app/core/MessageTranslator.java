package app.core;

/**
 * Served by ActivityModule.messageTranslatorProvider.
 */
public class MessageTranslator {
}
