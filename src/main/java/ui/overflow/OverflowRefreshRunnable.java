/*
 * Runnable that calls refresh on the target OverflowMenu each time it runs.
 */
package ui.overflow;

public final class OverflowRefreshRunnable implements Runnable
{
    public final OverflowMenu target;

    public OverflowRefreshRunnable(OverflowMenu target)
    {
        this.target = target;
    }

    @Override
    public final void run()
    {
        target.refresh();
    }
}
