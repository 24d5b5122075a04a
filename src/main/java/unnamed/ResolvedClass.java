package unnamed;

/**
 * What a ClassResolver hands back for a class it does not support.
 */
public class ResolvedClass {
}
