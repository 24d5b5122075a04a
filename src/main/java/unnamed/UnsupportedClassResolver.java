/*
 * Resolver that supports no class: isSupported is false for every input, and getUnsupported always
 * throws IllegalStateException.
 */
package unnamed;

public final class UnsupportedClassResolver implements ClassResolver {
    @Override // unnamed.ClassResolver
    public final boolean isSupported(Class<?> cls) {
        return false;
    }

    @Override // unnamed.ClassResolver
    public final ResolvedClass getUnsupported(Class<?> cls) {
        throw new IllegalStateException("This should never be called.");
    }
}
