/*
 * Supplies the shared do-nothing object-and-double consumer, typed to the caller's generic
 * arguments.
 */
package unnamed;

import org.apache.commons.lang3.function.FailableObjDoubleConsumer;

public final class FailableObjDoubleConsumers<T, E extends Throwable> {
   public static <T, E extends Throwable> FailableObjDoubleConsumer<T, E> nop() {
      return FailableObjDoubleConsumer.NOP;
   }
}
