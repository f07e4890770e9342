/*
 * When run, closes the shared CloseHandler instance, passing true.
 */
package ui2;

public final class LockReleaser implements Runnable {
    @Override
    public final void run() {
        CloseHandler.Singleton.getInstance()
                .close(true);
    }
}
