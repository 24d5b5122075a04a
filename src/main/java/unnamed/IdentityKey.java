/*
 * Wraps an object so that map and set lookups use reference identity instead of the target's own
 * equals and hashCode.
 */
package unnamed;

public final class IdentityKey
{
    public final int identityHash;
    public final Object target;
    
    public IdentityKey(final Object target) {
        super();
        // The hash is computed once here, so hashCode stays stable even if the target's state
        // later changes.
        this.identityHash = System.identityHashCode(target);
        this.target = target;
    }
    
    /**
     * Comparing the cached hashes first rejects most non-matching keys cheaply. Equal hashes are
     * then confirmed by reference, so distinct targets that are equal by equals never match. A
     * null target hashes to 0 and matches another null target.
     */
    @Override
    public final boolean equals(final Object o) {
        boolean same = false;
        if (!(o instanceof IdentityKey)) {
            return false;
        }
        final IdentityKey identityKey = (IdentityKey)o;
        final int identityHash = this.identityHash;
        final int identityHash2 = identityKey.identityHash;
        if (identityHash != identityHash2) {
            return false;
        }
        final Object target = this.target;
        final Object target2 = identityKey.target;
        if (target == target2) {
            same = true;
        }
        return same;
    }
    
    @Override
    public final int hashCode() {
        return this.identityHash;
    }
}
