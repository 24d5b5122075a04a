/*
 * Walks an IndexedMap by position and yields, for each index, an IndexedEntry view bound to the
 * parent map.
 */
package unnamed;

import java.util.Map;

public final class IndexedEntryIterator extends IndexedMap<Object, Object>.IndexIterator<Map.Entry<Object, Object>> {

  public final IndexedMap parent;
@Override public final Object entryAt(int i) {
    return parent.new IndexedEntry(i);
  }

  public IndexedEntryIterator(IndexedMap parent) {
    // The superclass is an inner class of IndexedMap, so it needs parent as its enclosing
    // instance.
    parent.super();
    this.parent = parent;
  }
}
