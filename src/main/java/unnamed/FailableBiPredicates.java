/*
 * Static helpers that combine, negate or supply constant Commons Lang failable two-argument
 * predicates. Each one delegates to the predicate interface's own default methods and shared
 * constants.
 */
package unnamed;

import java.util.Objects;

import org.apache.commons.lang3.function.FailableBiPredicate;

public final class FailableBiPredicates<T, U, E extends Throwable> {
   public static FailableBiPredicate and(FailableBiPredicate first, FailableBiPredicate second) {
      // second is checked here, eagerly, so a null fails at build time rather than on
      // first test.
      Objects.requireNonNull(second);
      return first.and(second);
   }

   public static FailableBiPredicate or(FailableBiPredicate first, FailableBiPredicate second) {
      // As in and, second is checked before combining. A null first also fails here, because the
      // call is made on first.
      Objects.requireNonNull(second);
      return first.or(second);
   }

   public static FailableBiPredicate negate(FailableBiPredicate predicate) {
      return predicate.negate();
   }

   /**
    * Returns the shared constant, typed by the caller's generic arguments; the same applies to
    * truePredicate.
    */
   public static <T, U, E extends Throwable> FailableBiPredicate<T, U, E> falsePredicate() {
      return FailableBiPredicate.FALSE;
   }

   public static <T, U, E extends Throwable> FailableBiPredicate<T, U, E> truePredicate() {
      return FailableBiPredicate.TRUE;
   }
}
