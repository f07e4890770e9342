/*
 * Runnable that starts the target OverflowMenu's menuAnimator, reading the field when it runs
 * rather than when it is constructed.
 */
package ui.overflow;

public final class StartMenuAnimationRunnable implements Runnable
{
    public final OverflowMenu target;

    public StartMenuAnimationRunnable(OverflowMenu target)
    {
        this.target = target;
    }

    @Override
    public final void run()
    {
        target.menuAnimator.start();
    }
}
