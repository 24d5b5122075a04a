/*
 * Yields the key of each map entry whose value equals the set's value. hasNext skips entries until
 * it finds a match and holds that entry in a field, so repeated calls do not advance. next returns
 * the held key and clears it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Walks a map's entries and yields the key of each entry whose value equals the set's value.
 */
public final class MapValueSetIterator implements Iterator {
    private final MapValueSet set;
    private final Iterator entries;
    private Map.Entry next;

    public MapValueSetIterator(MapValueSet set, Iterator entries) {
        this.set = set;
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        while (next == null && entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            if (set.value.equals(entry.getValue())) next = entry;
        }
        return next != null;
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        Object key = next.getKey();
        // Clearing the held entry makes the following hasNext search past this entry.
        next = null;
        return key;
    }
}
