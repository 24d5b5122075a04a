/*
 * Defers String.format until get() is called, so the message is only built when asked for.
 */
package unnamed;

import java.util.function.Supplier;

public final class FormatSupplier  implements Supplier {

  public final Object[] args;
public final String format;
@Override public final Object get() {
    // Formats again on every call, using the default locale at call time.
    return String.format(format, args);
  }

  public FormatSupplier(String format, Object[] args) {
    super();
    this.format = format;
    this.args = args;
  }
}
