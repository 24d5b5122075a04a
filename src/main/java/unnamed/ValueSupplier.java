/*
 * A Guava Supplier whose kind picks the result. Kind 0 returns the stored renderers factory, and
 * any other kind reads the stored AtomicBoolean's current value.
 */
package unnamed;

import androidx.media3.exoplayer.RenderersFactory;

import com.google.common.base.Supplier;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ValueSupplier implements Supplier {
   public final int kind;
   public final Object value;

   public ValueSupplier(Object value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object get() {
      switch (this.kind) {
         default:
            // Read on each call, so the supplier reflects later changes; the boolean is boxed.
            return ((AtomicBoolean)this.value).get();
         case 0:
            return (RenderersFactory)this.value;
      }
   }
}
