/*
 * Keeps a non-negative amount and a reference time. The amount left at a given time is the stored
 * amount minus the time elapsed since the reference time. The static helpers turn that remainder
 * into a permit count clamped to the int range, with -1 meaning exhausted.
 */
package unnamed;

public final class TokenBucket {
   public long lastTime = 0L;
   public long tokens = 0L;

   public TokenBucket(long tokens) {
      this(tokens, System.currentTimeMillis());
   }

   public TokenBucket(long tokens, long lastTime) {
      // Negative inputs are clamped to 0, so a bucket built with a negative amount starts
      // exhausted.
      tokens = Math.max(0L, tokens);
      this.tokens = tokens;
      this.lastTime = Math.max(0L, lastTime);
   }

   public static int limitPermits(int requested, TokenBucket bucket, long now) {
      // A negative request gives -1, the same value used for an exhausted bucket.
      if (requested < 0) {
         requested = -1;
      } else {
         int available = availablePermits(bucket, now);
         if (available < 0) {
            requested = -1;
         } else if (requested == 0) {
            requested = available;
         } else if (available != 0) {
            // E.g. 10 requested with 4 available gives 4.
            requested = Math.min(requested, available);
         }
      }

      return requested;
   }

   public static int availablePermits(TokenBucket bucket, long now) {
      if (bucket == null) {
         return 0;
      } else {
         long remaining = bucket.refill(now);
         // Anything below one, including the 0 returned after exhaustion, is reported as -1.
         if (remaining < 1L) {
            return -1;
         } else {
            // Clamped to Integer.MAX_VALUE so the cast cannot overflow.
            return remaining > 2147483647L ? Integer.MAX_VALUE : (int)remaining;
         }
      }
   }

   // Returns what is left after subtracting the time elapsed since lastTime; a clock that went back resets lastTime.
   public final synchronized long refill(long now) {
      long last = this.lastTime;
      if (last > now) {
         this.lastTime = now;
         return this.tokens;
      } else {
         // E.g. tokens 1000, lastTime 0 and now 400 give 600. The stored amount is not reduced
         // while positive, so each call recomputes from the same reference time.
         long remaining = this.tokens - (now - last);
         if (remaining > 0L) {
            return remaining;
         } else {
            // Once exhausted, tokens stays 0, so later calls return 0 even if the clock later goes
            // back.
            this.tokens = 0L;
            return 0L;
         }
      }
   }
}
