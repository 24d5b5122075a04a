/*
 * Runs raw RSA on single blocks without padding. init must be called first, because every other
 * method reads the key and the direction it stores. convertInput turns a byte range into an
 * unsigned integer below the modulus. processBlock raises that integer to the key's power, using
 * CRT when it holds a private CRT key. convertOutput then turns the result back into bytes. Block
 * sizes depend on the direction: the encryption side reads one byte less than the modulus length
 * and writes the full length, and decryption does the reverse.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.bouncycastle.util.Arrays;

public final class RsaCoreEngine {
   public RSAKeyParameters key;
   public boolean forEncryption;

   public final BigInteger convertInput(byte[] input, int offset, int length) {
      // With a 2048-bit modulus and encryption, the input block size is 255, so up to 256 bytes
      // are accepted. When decrypting the size is 256, and 257 bytes fail the next check because
      // the extra byte is allowed only when encrypting.
      if (length <= this.getInputBlockSize() + 1) {
         if (length != this.getInputBlockSize() + 1 || this.forEncryption) {
            byte[] block = input;
            // Bytes are copied only when the range is not the whole array; BigInteger(1, ...)
            // reads them as unsigned big-endian.
            if (offset != 0 || length != input.length) {
               block = new byte[length];
               System.arraycopy(input, offset, block, 0, length);
            }

            BigInteger value = new BigInteger(1, block);
            // A value at or above the modulus would be reduced by modPow and come back different,
            // so it is rejected.
            if (value.compareTo(this.key.getModulus()) >= 0) {
               throw new DataLengthException("input too large for RSA cipher.");
            } else {
               return value;
            }
         } else {
            throw new DataLengthException("input too large for RSA cipher.");
         }
      } else {
         throw new DataLengthException("input too large for RSA cipher.");
      }
   }

   public final byte[] convertOutput(BigInteger value) {
      byte[] output;
      byte[] padded;
      byte[] trimmed;
      byte[] cleared;
      byte zero;
      if (this.forEncryption) {
         output = value.toByteArray();
         // toByteArray prefixes a zero sign byte when the top bit is set. With a 2048-bit key a
         // 257-byte result that starts with 0 is trimmed to 256 bytes.
         if (output[0] == 0 && output.length > this.getOutputBlockSize()) {
            trimmed = new byte[output.length - 1];
            System.arraycopy(output, 1, trimmed, 0, trimmed.length);
            return trimmed;
         } else if (output.length < this.getOutputBlockSize()) {
            padded = new byte[this.getOutputBlockSize()];
            System.arraycopy(output, 0, padded, padded.length - output.length, output.length);
            return padded;
         } else {
            return output;
         }
      } else {
         output = value.toByteArray();
         // On decryption only the sign byte is removed, and leading zero bytes of the plaintext
         // are not restored.
         if (output[0] == 0) {
            trimmed = new byte[output.length - 1];
            System.arraycopy(output, 1, trimmed, 0, trimmed.length);
         } else {
            // The separate copy keeps the returned array independent of the buffer that is zeroed
            // below.
            trimmed = new byte[output.length];
            System.arraycopy(output, 0, trimmed, 0, trimmed.length);
         }

         cleared = output;

         byte[] data = trimmed;

         // wipe the intermediate buffer before returning the copy
         zero = 0;
         Arrays.fill(cleared, zero);
         return data;
      }
   }

   public final int getInputBlockSize() {
      // (bits + 7) / 8 is the modulus length in bytes, rounded up: 2048 bits gives 256 bytes, and
      // 2047 bits also gives 256.
      int bitLength = this.key.getModulus().bitLength();
      boolean encrypting = this.forEncryption;
      byte roundUp = 7;
      if (encrypting) {
         bitLength = (bitLength + roundUp) / 8 - 1;
      } else {
         bitLength = (bitLength + roundUp) / 8;
      }

      return bitLength;
   }

   public final int getOutputBlockSize() {
      int bitLength = this.key.getModulus().bitLength();
      boolean encrypting = this.forEncryption;
      byte roundUp = 7;
      if (encrypting) {
         bitLength = (bitLength + roundUp) / 8;
      } else {
         bitLength = (bitLength + roundUp) / 8 - 1;
      }

      return bitLength;
   }

   public final void init(boolean forEncryption, CipherParameters parameters) {
      RSAKeyParameters keyParameters;
      // The random source is unwrapped and discarded. Any parameter type other than
      // RSAKeyParameters fails with a ClassCastException.
      if (parameters instanceof ParametersWithRandom) {
         keyParameters = (RSAKeyParameters)((ParametersWithRandom)parameters).getParameters();
      } else {
         keyParameters = (RSAKeyParameters)parameters;
      }

      this.key = keyParameters;
      this.forEncryption = forEncryption;
   }

   public final BigInteger processBlock(BigInteger input) {
      RSAKeyParameters current = this.key;
      if (current instanceof RSAPrivateCrtKeyParameters) {
         // CRT form of the private-key operation
         RSAPrivateCrtKeyParameters crtKey = (RSAPrivateCrtKeyParameters)current;
         BigInteger p = crtKey.getP();
         BigInteger q = crtKey.getQ();
         BigInteger dp = crtKey.getDP();
         BigInteger dq = crtKey.getDQ();
         BigInteger qInv = crtKey.getQInv();
         // Exponentiates separately modulo p and modulo q with the reduced exponents, which keeps
         // the numbers about half the size of the modulus.
         BigInteger mp = input.remainder(p).modPow(dp, p);
         BigInteger mq = input.remainder(q).modPow(dq, q);
         // Garner recombination gives h = (mp - mq) * qInv mod p and result = h * q + mq. mod
         // never returns a negative value, so h stays in range even when mp < mq.
         return mp.subtract(mq).multiply(qInv).mod(p).multiply(q).add(mq);
      } else {
         RSAKeyParameters publicKey = this.key;
         // Used for public keys and for private keys without CRT parts; getExponent gives the
         // public or private exponent that the key holds.
         return input.modPow(publicKey.getExponent(), publicKey.getModulus());
      }
   }
}
