/*
 * Sets the calling thread's priority to 0 and then runs the delegate, so the delegate runs at
 * priority 0 whatever the thread's earlier priority was.
 */
package unnamed;

public final class PriorityRunnable implements Runnable
{
    public final Runnable delegate;
    
    public PriorityRunnable(final Runnable delegate) {
        super();
        this.delegate = delegate;
    }
    
    @Override
    public final void run() {
        android.os.Process.setThreadPriority(0);
        this.delegate.run();
    }
}
