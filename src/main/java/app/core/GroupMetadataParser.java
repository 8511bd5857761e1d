package app.core;

/**
 * Served by ActivityModule.groupMetadataParser.
 */
public class GroupMetadataParser {
}
