/*
 * Byte, boolean, float and double access on top of UnsafeMemoryBase. Byte and boolean calls check
 * MemoryAccess.useFastPath on every call and pick the fast or slow MemoryAccess helper. Float and
 * double reuse the int and long accessors by reinterpreting bits.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeMemoryBase {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final byte getByte(long offset, Object target) {
        if (MemoryAccess.useFastPath) {
            return MemoryAccess.getByteFast(offset, target);
        }
        return MemoryAccess.getByteSlow(offset, target);
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryAccess.useFastPath) {
            MemoryAccess.putByteFast(target, offset, value);
        } else {
            MemoryAccess.putByteSlow(target, offset, value);
        }
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        // Any nonzero byte reads as true, so a stored 2 is true; putBoolean writes only 1 or 0.
        boolean result = true;
        if (MemoryAccess.useFastPath) {
            if (MemoryAccess.getByteFast(offset, target) == 0) {
                result = false;
            }
            return result;
        }
        if (MemoryAccess.getByteSlow(offset, target) == 0) {
            result = false;
        }
        return result;
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (MemoryAccess.useFastPath) {
            MemoryAccess.putByteFast(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
            MemoryAccess.putByteSlow(target, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        // Raw bits are reused, so 1.0f written by putFloat reads back as 1.0f.
        return Float.intBitsToFloat(getInt(offset, target));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        // floatToIntBits stores every NaN as one canonical NaN, so NaN payload bits are lost;
        // putInt takes the value before the offset and target.
        putInt(Float.floatToIntBits(value), offset, target);
    }

    @Override
    public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(getLong(offset, target));
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // doubleToLongBits also collapses every NaN to one canonical value, while putLong takes
        // the target first and the value last.
        putLong(target, offset, Double.doubleToLongBits(value));
    }
}
