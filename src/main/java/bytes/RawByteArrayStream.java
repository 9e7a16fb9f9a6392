/*
 * Exposes the backing array of a ByteArrayOutputStream so written bytes can be read without
 * copying.
 */
package bytes;

import java.io.ByteArrayOutputStream;

public final class RawByteArrayStream
extends ByteArrayOutputStream {
    // Returns the internal buffer itself, not a copy; it may be longer than size().
    public final
    byte[] getBuffer()
        { return this.buf; }

    /**
     * A negative size throws IllegalArgumentException from the superclass constructor.
     */
    public
    RawByteArrayStream(final int size)
        { super(size); }
}
