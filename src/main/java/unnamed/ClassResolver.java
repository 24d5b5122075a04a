package unnamed;

/**
 * Says whether a class is supported and resolves the ones that are not.
 */
public interface ClassResolver {
    boolean isSupported(Class<?> cls);

    ResolvedClass getUnsupported(Class<?> cls);
}
