package app.core;

/** Base of FileChunkReader in the chain of file helper classes; it adds no members. */
public class FileUtilsBase {
}
