package unnamed;

/**
 * A path that a PathFactory builds, checks and measures.
 */
public class PathShape {
}
