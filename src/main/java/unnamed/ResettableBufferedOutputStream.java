package unnamed;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * A resettable {@link BufferedOutputStream}. Provides a {@link #reset(OutputStream)} method that
 * enables the instance to be re-used with a different output stream.
 */
@UnstableApi
public final class ResettableBufferedOutputStream extends BufferedOutputStream {

    /**
     * Set by close(). reset() is allowed only while it is true.
     */
    public boolean closed;

    /**
     * Creates a ResettableBufferedOutputStream with the default buffer size.
     *
     * @param out the underlying output stream to buffer.
     */
    public ResettableBufferedOutputStream(final OutputStream out) {
        super(out);
    }

    /**
     * Creates a ResettableBufferedOutputStream with a buffer of the given size.
     *
     * @param out  the underlying output stream to buffer.
     * @param size the buffer size in bytes.
     */
    public ResettableBufferedOutputStream(final FileOutputStream out, final int size) {
        super(out, size);
    }

    /**
     * Resets the instance with a new output stream.
     *
     * @param out The new output stream.
     */
    public final void reset(final OutputStream out) {
        Assertions.checkState(closed);
        // Any bytes still buffered are dropped, not written, when switching streams.
        this.out = out;
        this.count = 0;
        this.closed = false;
    }

    @Override
    public final void close() {
        // Marked first so that reset() stays allowed even when flushing or closing fails.
        closed = true;
        Throwable firstThrowable = null;
        try {
            flush();
        } catch (final Throwable e) {
            firstThrowable = e;
        }
        try {
            // The underlying stream is closed even if flush failed. Only the first failure is
            // rethrown, IOException included, without being declared.
            out.close();
        } catch (final Throwable e) {
            if (firstThrowable == null) {
                firstThrowable = e;
            }
        }
        if (firstThrowable != null) {
            Util.sneakyThrow(firstThrowable);
        }
    }
}
