/*
 * Adapts Guava's Hasher so that a subclass only has to accept bytes. The subclass supplies putByte
 * and the ranged putBytes, and every other put method turns its value into bytes. Each public put
 * forwards to a matching _2 helper, which writes multi-byte values low byte first through putByte,
 * so putInt(0x01020304) feeds 04, 03, 02, 01. Float and double reuse the int and long helpers on
 * their raw bits.
 */
package unnamed;

import com.google.common.hash.Funnel;
import com.google.common.hash.Hasher;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.nio.charset.Charset;

@CanIgnoreReturnValue
public abstract class AbstractHasherBase
        implements Hasher
{
    @Override
    abstract public Hasher putBytes(byte[] b, int o, int l);

    /**
     * True feeds byte 1 and false feeds byte 0, the same encoding as putBoolean_2.
     */
    @Override
    public final Hasher putBoolean(boolean value) {
        return putByte(value ? (byte) 1 : 0);
    }
    @Override
    public Hasher putBytes(byte[] bytes) {
        return putBytes_2(bytes);
    }
    @Override
    public Hasher putChar(char c) {
        return putChar_2(c);
    }
    @Override
    public final Hasher putDouble(double value) {
        return putDouble_2(value);
    }
    @Override
    public final Hasher putFloat(float value) {
        return putFloat_2(value);
    }
    @Override
    public Hasher putInt(int i) {
        return putInt_2(i);
    }
    @Override
    public Hasher putLong(long value) {
        return putLong_2(value);
    }
    @Override
    public Hasher putShort(short value) {
        return putShort_2(value);
    }
    @Override
    public Hasher putString(CharSequence charSequence, Charset charset) {
        return putString_2(charSequence, charset);
    }
    @Override
    public final Hasher putUnencodedChars(CharSequence charSequence) {
        return putUnencodedChars_2(charSequence);
    }
    /**
     * The funnel writes the object's fields back into this hasher, so its bytes pass through the
     * same put methods.
     */
    @Override
    public final <T> Hasher putObject(T instance, Funnel<? super T> funnel) {
        funnel.funnel(instance, this);
        return this;
    }

    public final Hasher putBoolean_2(boolean value) {
        return putByte(value ? (byte) 1 : 0);
    }

    public Hasher putBytes_2(byte[] bytes) {
        return putBytes(bytes, 0, bytes.length);
    }
    
    public Hasher putChar_2(char c) {
        putByte((byte) c);
        putByte((byte) (c >>> 8));
        return this;
    }
    
    public final Hasher putDouble_2(double value) {
        // Calls putLong_2 rather than putLong, so a subclass override of putLong does not change
        // how doubles are hashed; raw bits keep different NaN bit patterns apart.
        return putLong_2(Double.doubleToRawLongBits(value));
    }
    
    public final Hasher putFloat_2(float value) {
        return putInt_2(Float.floatToRawIntBits(value));
    }

    public Hasher putInt_2(int i) {
        putByte((byte) i);
        putByte((byte) (i >>> 8));
        putByte((byte) (i >>> 16));
        putByte((byte) (i >>> 24));
        return this;
    }

    public Hasher putLong_2(long value) {
        // Shifts of 0 through 56 emit all eight bytes, lowest first.
        for (int i = 0; i < 64; i += 8) {
            putByte((byte) (value >>> i));
        }
        return this;
    }

    public Hasher putShort_2(short value) {
        putByte((byte) value);
        putByte((byte) (value >>> 8));
        return this;
    }

    public Hasher putString_2(CharSequence charSequence, Charset charset) {
        // Hashes only the encoded bytes, with no length marker, so "ab" then "c" feeds the same
        // bytes as "a" then "bc".
        return putBytes_2(charSequence.toString().getBytes(charset));
    }

    public final Hasher putUnencodedChars_2(CharSequence charSequence) {
        int n = charSequence.length();
        for (int i = 0; i < n; ++i) {
            // Each char goes in as two bytes, low first, with no charset encoding.
            putChar_2(charSequence.charAt(i));
        }
        return this;
    }
}
