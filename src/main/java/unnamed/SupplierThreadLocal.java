/*
 * A ThreadLocal whose starting value for each thread comes from the supplier.
 */
package unnamed;

import java.util.function.Supplier;

public final class SupplierThreadLocal  extends ThreadLocal {

  public final Supplier supplier;
@Override public final Object initialValue() {
    // Called on a thread's first get, or after remove, so the supplier runs once per thread per
    // reset.
    return supplier.get();
  }

  public SupplierThreadLocal(Supplier supplier) {
    super();
    this.supplier = supplier;
  }
}
