/*
 * Static forwarders that expose a modifier-local provider's Modifier operations as plain
 * functions, covering predicates, folds and chaining. Each passes its arguments straight to the
 * provider's own method and returns that method's result.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ModifierLocalProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierLocalFunctions<T> {
   public static boolean allLocals(ModifierLocalProvider modifierLocalProvider, Function1 predicate) {
      return modifierLocalProvider.all(predicate);
   }

   public static boolean anyLocal(ModifierLocalProvider modifierLocalProvider, Function1 predicate) {
      return modifierLocalProvider.any(predicate);
   }

   /**
    * foldIn applies the operation from the outermost element inward, and foldRightLocals uses
    * foldOut, which runs the other way; a single provider is visited once either way.
    */
   public static Object foldLocals(ModifierLocalProvider modifierLocalProvider, Object initial, Function2 operation) {
      return modifierLocalProvider.foldIn(initial, operation);
   }

   public static Object foldRightLocals(ModifierLocalProvider modifierLocalProvider, Object initial, Function2 operation) {
      return modifierLocalProvider.foldOut(initial, operation);
   }

   /**
    * Chains other after the provider, so the provider comes first in the resulting modifier.
    */
   public static Modifier applyProvider(ModifierLocalProvider modifierLocalProvider, Modifier other) {
      return modifierLocalProvider.then(other);
   }
}
