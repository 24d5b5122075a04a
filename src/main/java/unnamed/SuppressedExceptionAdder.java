/*
 * Records the second throwable on the first through Throwable.addSuppressed.
 */
package unnamed;

public final class SuppressedExceptionAdder extends ThrowableSuppressionStrategy {
    @Override
    public final void addSuppressed(Throwable exception, Throwable suppressed) {
        exception.addSuppressed(suppressed);
    }
}
