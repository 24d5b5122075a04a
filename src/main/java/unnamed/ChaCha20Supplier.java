/*
 * Holds two independent pieces: a static ChaCha-style block permutation and a stateless Supplier.
 * chacha20Block unpacks a 64-byte block into sixteen 32-bit words and runs column and diagonal
 * quarter rounds over them in local variables. It then packs the words back out. It keeps no state
 * between calls. get() touches zzdw so that class is initialized, then hands back whatever
 * zzlo.zzc() returns.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlo;
import com.google.android.gms.measurement.internal.zzdw;

import java.util.List;

import org.bouncycastle.util.Pack;

public final class ChaCha20Supplier implements Supplier {
    /**
     * Shared single instance; the class has no fields, so one instance can serve every caller.
     */
    public static final ChaCha20Supplier INSTANCE = new ChaCha20Supplier();

    /**
     * Applies twelve ChaCha rounds to the 64-byte little-endian state in {@code input} and writes the
     * permuted state, without adding the input back, into {@code output}.
     */
    public static void chacha20Block(byte[] output, byte[] input) {
        // Word i comes from bytes 4i to 4i+3 of input, least significant byte first, so input must
        // hold at least 64 bytes or the read runs past its end.
        int[] state = new int[16];
        for (int i = 0; i < 16; i++) {
            state[i] = Pack.littleEndianToInt(input, i * 4);
        }
        // The words are worked on as locals so that each round reads and writes plain variables
        // rather than array slots.
        int x0 = state[0];
        int x1 = state[1];
        int x2 = state[2];
        int x3 = state[3];
        int x4 = state[4];
        int x5 = state[5];
        int x6 = state[6];
        int x7 = state[7];
        int x8 = state[8];
        int x9 = state[9];
        int x10 = state[10];
        int x11 = state[11];
        int x12 = state[12];
        int x13 = state[13];
        int x14 = state[14];
        int x15 = state[15];
        // Runs six times; each pass is one column round plus one diagonal round, which gives the
        // twelve rounds. Java int addition wraps modulo 2^32, which is the modular addition the
        // quarter round needs.
        for (int round = 12; round > 0; round -= 2) {
            // Column quarter round on words 0, 4, 8 and 12: add, xor, rotate by 16, 12, 8 and 7 in
            // turn. The blocks at 73, 85 and 97 do the same for columns 1-5-9-13, 2-6-10-14 and
            // 3-7-11-15.
            int t1 = x0 + x4;
            int t2 = x12 ^ t1;
            // Java masks an int shift distance to its low five bits, so -16 becomes 16 and the
            // pair forms a left rotation by 16. Likewise -12 becomes 20 (a rotate by 12), -8
            // becomes 24 and -7 becomes 25.
            int t3 = (t2 << 16) | (t2 >>> (-16));
            int t4 = x8 + t3;
            int t5 = x4 ^ t4;
            int t6 = (t5 << 12) | (t5 >>> (-12));
            int t7 = t1 + t6;
            int t8 = t3 ^ t7;
            int t9 = (t8 << 8) | (t8 >>> (-8));
            int t10 = t4 + t9;
            int t11 = t6 ^ t10;
            int t12 = (t11 << 7) | (t11 >>> (-7));
            int t13 = x1 + x5;
            int t14 = x13 ^ t13;
            int t15 = (t14 << 16) | (t14 >>> (-16));
            int t16 = x9 + t15;
            int t17 = x5 ^ t16;
            int t18 = (t17 << 12) | (t17 >>> (-12));
            int t19 = t13 + t18;
            int t20 = t15 ^ t19;
            int t21 = (t20 << 8) | (t20 >>> (-8));
            int t22 = t16 + t21;
            int t23 = t18 ^ t22;
            int t24 = (t23 << 7) | (t23 >>> (-7));
            int t25 = x2 + x6;
            int t26 = x14 ^ t25;
            int t27 = (t26 << 16) | (t26 >>> (-16));
            int t28 = x10 + t27;
            int t29 = x6 ^ t28;
            int t30 = (t29 << 12) | (t29 >>> (-12));
            int t31 = t25 + t30;
            int t32 = t27 ^ t31;
            int t33 = (t32 << 8) | (t32 >>> (-8));
            int t34 = t28 + t33;
            int t35 = t30 ^ t34;
            int t36 = (t35 << 7) | (t35 >>> (-7));
            int t37 = x3 + x7;
            int t38 = x15 ^ t37;
            int t39 = (t38 << 16) | (t38 >>> (-16));
            int t40 = x11 + t39;
            int t41 = x7 ^ t40;
            int t42 = (t41 << 12) | (t41 >>> (-12));
            int t43 = t37 + t42;
            int t44 = t39 ^ t43;
            int t45 = (t44 << 8) | (t44 >>> (-8));
            int t46 = t40 + t45;
            int t47 = t42 ^ t46;
            int t48 = (t47 << 7) | (t47 >>> (-7));
            // Diagonal quarter round on words 0, 5, 10 and 15, fed by the column results. t7 is
            // the new word 0, t24 the new word 5, t34 word 10 and t45 word 15.
            int t49 = t7 + t24;
            int t50 = t45 ^ t49;
            int t51 = (t50 << 16) | (t50 >>> (-16));
            int t52 = t34 + t51;
            int t53 = t24 ^ t52;
            int t54 = (t53 << 12) | (t53 >>> (-12));
            x0 = t49 + t54;
            int t55 = t51 ^ x0;
            x15 = (t55 << 8) | (t55 >>> (-8));
            x10 = t52 + x15;
            int t56 = t54 ^ x10;
            x5 = (t56 << 7) | (t56 >>> (-7));
            // Diagonal quarter round on words 1, 6, 11 and 12, using the column outputs t19, t36,
            // t46 and t9.
            int t57 = t19 + t36;
            int t58 = t9 ^ t57;
            int t59 = (t58 << 16) | (t58 >>> (-16));
            int t60 = t46 + t59;
            int t61 = t36 ^ t60;
            int t62 = (t61 << 12) | (t61 >>> (-12));
            x1 = t57 + t62;
            int t63 = t59 ^ x1;
            x12 = (t63 << 8) | (t63 >>> (-8));
            x11 = t60 + x12;
            int t64 = t62 ^ x11;
            x6 = (t64 << 7) | (t64 >>> (-7));
            // Diagonal quarter round on words 2, 7, 8 and 13, using t31, t48, t10 and t21.
            int t65 = t31 + t48;
            int t66 = t21 ^ t65;
            int t67 = (t66 << 16) | (t66 >>> (-16));
            int t68 = t10 + t67;
            int t69 = t48 ^ t68;
            int t70 = (t69 << 12) | (t69 >>> (-12));
            x2 = t65 + t70;
            int t71 = t67 ^ x2;
            x13 = (t71 << 8) | (t71 >>> (-8));
            x8 = t68 + x13;
            int t72 = t70 ^ x8;
            x7 = (t72 << 7) | (t72 >>> (-7));
            // Diagonal quarter round on words 3, 4, 9 and 14, using t43, t12, t22 and t33.
            int t73 = t43 + t12;
            int t74 = t33 ^ t73;
            int t75 = (t74 << 16) | (t74 >>> (-16));
            int t76 = t22 + t75;
            int t77 = t12 ^ t76;
            int t78 = (t77 << 12) | (t77 >>> (-12));
            x3 = t73 + t78;
            int t79 = t75 ^ x3;
            x14 = (t79 << 8) | (t79 >>> (-8));
            x9 = t76 + x14;
            int t80 = t78 ^ x9;
            x4 = (t80 << 7) | (t80 >>> (-7));
        }
        state[0] = x0;
        state[1] = x1;
        state[2] = x2;
        state[3] = x3;
        state[4] = x4;
        state[5] = x5;
        state[6] = x6;
        state[7] = x7;
        state[8] = x8;
        state[9] = x9;
        state[10] = x10;
        state[11] = x11;
        state[12] = x12;
        state[13] = x13;
        state[14] = x14;
        state[15] = x15;
        // The whole input is read before this loop writes anything, so output may be the same
        // array as input. Output must hold at least 64 bytes.
        for (int i = 0; i < 16; i++) {
            Pack.intToLittleEndian(state[i], output, i * 4);
        }
    }

    /**
     * Returns the result of zzlo.zzc() unchanged, so each call gives whatever that method yields.
     */
    @Override
    public final Object get() {
        // Reading the field makes sure zzdw is initialized first.
        List list = zzdw.a;
        return zzlo.zzc();
    }
}
