/*
 * A half-open float interval from start, inclusive, to endExclusive, exclusive, for Kotlin's
 * open-end range interface. Equality and hashing treat all empty ranges as one value.
 */
package unnamed;

import kotlin.ranges.OpenEndRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FloatOpenEndRange implements OpenEndRange {
   public final float endExclusive;
   public final float start;

   public FloatOpenEndRange(float start, float endExclusive) {
      this.start = start;
      this.endExclusive = endExclusive;
   }

   @Override
   public final boolean contains(Comparable value) {
      // Any Number is accepted by converting it to float, and a non-Number throws
      // ClassCastException. NaN is never contained because both comparisons are false.
      float floatValue = ((Number)value).floatValue();
      return floatValue >= this.start && floatValue < this.endExclusive;
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      boolean isRange = other instanceof FloatOpenEndRange;
      boolean result = true;
      if (isRange) {
         // Every empty range equals every other empty range whatever its bounds, e.g. 5..<5 equals
         // 3..<1.
         if (this.isEmpty() && ((FloatOpenEndRange)other).isEmpty()) {
            result = true;
         } else {
            FloatOpenEndRange range = (FloatOpenEndRange)other;
            // Float != compares numeric values, so bounds of 0.0f and -0.0f count as equal here,
            // which matches the normalization in hashCode.
            if (this.start != range.start || this.endExclusive != range.endExclusive) {
               result = false;
            }
         }

         return result;
      } else {
         return false;
      }
   }

   @Override
   public final Comparable getEndExclusive() {
      return Float.valueOf(this.endExclusive);
   }

   @Override
   public final Comparable getStart() {
      return Float.valueOf(this.start);
   }

   @Override
   public final int hashCode() {
      int hash;
      if (this.isEmpty()) {
         hash = -1;
      } else {
         // Adding 0.0f turns -0.0f into 0.0f so that equal ranges hash alike. All empty ranges
         // hash to -1 to agree with equals.
         hash = Float.floatToIntBits(this.start + 0.0f) * 31 + Float.floatToIntBits(this.endExclusive + 0.0f);
      }

      return hash;
   }

   @Override
   public final boolean isEmpty() {
      boolean empty;
      // Written as not-less-than so that a NaN bound makes the range empty.
      if (!(this.start < this.endExclusive)) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   @Override
   @NotNull
   public final String toString() {
      float start = this.start;
      float endExclusive = this.endExclusive;
      // Produces start..<end, e.g. 1.0..<2.5.
      StringBuilder builder = new StringBuilder();
      builder.append(start);
      builder.append("..<");
      builder.append(endExclusive);
      return builder.toString();
   }
}
