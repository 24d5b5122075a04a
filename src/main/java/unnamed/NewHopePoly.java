/*
 * Arithmetic on 1024-coefficient polynomials held in short arrays, reduced with the modulus 12289:
 * noise sampling, addition, pointwise multiplication, a permute-and-transform pass, and packing
 * four 14-bit coefficients into 7 bytes. Shorts are read through & 0xFFFF as unsigned 16-bit
 * values. The class also serves as a Tasks Continuation and a ContinuationSource through two
 * shared instances.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlo;
import com.google.android.gms.measurement.internal.zzdw;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FcmBroadcastProcessor;

import java.util.List;

import org.bouncycastle.util.Pack;

public final class NewHopePoly
        implements Continuation, ContinuationSource
{
    public static final NewHopePoly primary = new NewHopePoly();
    public static final NewHopePoly secondary = new NewHopePoly();

    public static void inverseNtt(short[] sArray) {
        int n = 0;
        while (n < 1024) {
            int n2 = BitReversalTable.bitReversal[n];
            // Swaps only when the partner index is higher, so each pair is exchanged from its
            // lower end and an index paired with itself is left alone.
            if (n < n2) {
                short s = sArray[n];
                sArray[n] = sArray[n2];
                sArray[n2] = s;
            }
            ++n;
        }
        BitReversalTable.transform(sArray, NttConstants.transformFactors);
        short[] sArray2 = NttConstants.scaleFactors;
        int n3 = 0;
        while (n3 < 1024) {
            sArray[n3] = ModArithmetic.reduce((sArray[n3] & 0xFFFF) * (sArray2[n3] & 0xFFFF));
            ++n3;
        }
    }

    @Override
    public Object then(Task task) {
        // Reading the static field makes the JVM initialize FcmBroadcastProcessor if that has not
        // happened yet; the task's result is ignored and -1 is always returned.
        Object object = FcmBroadcastProcessor.c;
        return -1;
    }

    @Override
    public Object zza() {
        List list = zzdw.a;
        return zzlo.zze();
    }


    public static void addPolynomials(short[] sArray, short[] sArray2, short[] sArray3) {
        int n = 0;
        while (n < 1024) {
            int n2 = (short)(sArray[n] + sArray2[n]) & 0xFFFF;
            // (n2 * 5) >>> 16 underestimates n2 / 12289, so the result can stay at or above 12289;
            // for n2 = 30000 the quotient is 2, which gives 5422.
            sArray3[n] = (short)(n2 - (n2 * 5 >>> 16) * 12289);
            n = n + 1;
        }
    }

    /**
     * Reads 256 groups of 7 bytes into 1024 values of 14 bits each, so b needs at least 1792
     * bytes; low bits come first within each group.
     */
    public static void unpack14(byte[] b, short[] s) {
        int n2;
        for (int i = 0; i < 256; ++i) {
            int n = i * 7;
            int b0 = b[n+ 0] & 0xFF;
            int b1 = b[n+ 1] & 0xFF;
            int b2 = b[n+ 2] & 0xFF;
            int b3 = b[n+ 3] & 0xFF;
            int b4 = b[n+ 4] & 0xFF;
            int b5 = b[n+ 5] & 0xFF;
            int b6 = b[n+ 6] & 0xFF;
            int n3 = i * 4;
            s[n2 = n3 + 0] = (short)(b0 | (b1 & 0x3F) << 8);
            s[n2 + 1] = (short)(b1 >>> 6 | b2 << 2 | (b3 & 0xF) << 10);
            s[n2 + 2] = (short)(b3 >>> 4 | b4 << 4 | (b5 & 3) << 12);
            s[n2 + 3] = (short)(b6 << 6 | b5 >>> 2);
        }
    }

    public static void sampleNoise(short[] r, byte[] seed, byte nonce) {
        byte[] extSeed = new byte[8];
        extSeed[0] = nonce;
        byte[] buf = new byte[4096];
        Shake256Xof.generate(seed, extSeed, buf.length, buf);

        for (int i = 0; i < 1024; ++i) {
            int v10 = Pack.bigEndianToInt(buf, i * 4);
            int a = 0;
            for (int j = 0; j < 8; ++j) {
                // Each byte of a counts the set bits in the matching byte of the word, at most 8,
                // so the four counts never carry into one another.
                a += v10 >> j & 0x1010101;
            }
            // Gives 12289 plus the bit count of the outer two bytes minus that of the inner two,
            // so each value lies from 12273 to 12305; the word 0xFF000000 gives 12297.
            r[i] = (short)(((a >>> 24) + (a >>> 0) & 0xFF) + 12289 - ((a >>> 16) + (a >>> 8) & 0xFF));
        }
    }

    public static short reduceModQ(short coeff) {
        int n = coeff & 0xFFFF;
        short s = (short)(n - (n * 5 >>> 16) * 12289);
        int n2 = s - 12289;
        // Branch-free select: n2 >> 31 is all ones when s < 12289, which returns s, and zero
        // otherwise, which returns s - 12289; for example, 12300 becomes 11.
        return (short)((s ^ n2) & n2 >> 31 ^ n2);
    }

    public static void multiplyPointwise(short[] sArray, short[] sArray2, short[] sArray3) {
        int n = 0;
        while (n < 1024) {
            short s = ModArithmetic.reduce((sArray2[n] & 0xFFFF) * 3186);
            sArray3[n] = ModArithmetic.reduce((sArray[n] & 0xFFFF) * (s & 0xFFFF));
            ++n;
        }
    }

    /**
     * Reduces each coefficient fully before writing, then packs it into the same 7-byte layout
     * that unpack14 reads.
     */
    public static void pack14(byte[] b, short[] s) {
        for (int j = 0; j < 256; ++j) {
            int n = j * 4;
            short n0 = reduceModQ(s[n + 0]);
            short n1 = reduceModQ(s[n + 1]);
            short n2 = reduceModQ(s[n + 2]);
            short n3 = reduceModQ(s[n + 3]);

            int n4 = j * 7;
            b[n4 + 0] = (byte) (n0);
            b[n4 + 1] = (byte) (n0 >> 8 | n1 << 6);
            b[n4 + 2] = (byte) (n1 >> 2);
            b[n4 + 3] = (byte) (n1 >> 10 | n2 << 4);
            b[n4 + 4] = (byte) (n2 >> 4);
            b[n4 + 5] = (byte) (n2 >> 12 | n3 << 2);
            b[n4 + 6] = (byte) (n3 >> 6);
        }
    }
}
