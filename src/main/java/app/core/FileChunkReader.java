/*
 * Reads a file in chunks of up to 65535 bytes and hands each chunk to a callback, closing the
 * stream on both normal and failing exits.
 */
package app.core;

import java.io.File;
import java.io.InputStream;

public class FileChunkReader extends FileUtilsBase {
    public static final void readChunks(File file, SuspendBlock block) {
        try {
            byte[] bArr = new byte[65535];
            InputStream stream = FutureFactory.openInputStream(file);
            try {
                while (true) {
                    int read = stream.read(bArr);
                    if (read <= 0) {
                        break;
                    }
                    // One buffer is reused for every chunk, so the block must use or copy the
                    // first read bytes before it returns.
                    block.invoke(bArr, read);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseHelper.closeFinally(stream, th);
                }
            }
            stream.close();
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
