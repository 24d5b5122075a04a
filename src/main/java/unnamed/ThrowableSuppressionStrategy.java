package unnamed;

/**
 * How one throwable is recorded as suppressed by another; SuppressedExceptionAdder is the one kind.
 */
public abstract class ThrowableSuppressionStrategy {
    public abstract void addSuppressed(Throwable exception, Throwable suppressed);
}
