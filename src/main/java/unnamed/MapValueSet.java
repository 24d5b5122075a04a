/*
 * Abstract set view over the keys of a map whose mapped value equals a fixed non-null value. A
 * membership test is a single map lookup, and iteration is handed to an iterator over the map's
 * entries.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public abstract class MapValueSet<E> extends AbstractSet<E> {
   public final Map<E, ?> map;
   public final Object value;

   public MapValueSet(Object value, Map map) {
      // Both arguments are checked eagerly, so a null map or value fails at construction with
      // NullPointerException.
      this.map = Preconditions.checkNotNull(map);
      this.value = Preconditions.checkNotNull(value);
   }

   @Override
   public final Iterator iterator() {
      Iterator entries = this.map.entrySet().iterator();
      return new MapValueSetIterator(this, entries);
   }

   @Override
   public final boolean contains(@CheckForNull Object key) {
      // An absent key makes get return null, and the non-null value never equals null, so such a
      // key is not contained.
      Object mapped = this.map.get(key);
      return this.value.equals(mapped);
   }
}
