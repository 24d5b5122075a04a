/*
 * An empty abstract class whose only content is the GWT-compatible, emulated marker.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

@GwtCompatible(emulated = true)
public abstract class GwtEmulatedBase {
}
