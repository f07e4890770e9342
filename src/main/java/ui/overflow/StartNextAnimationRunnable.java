/*
 * Runnable that starts the target OverflowMenu's nextAnimator, reading the field when it runs
 * rather than when it is constructed.
 */
package ui.overflow;

public final class StartNextAnimationRunnable implements Runnable
{
    public final OverflowMenu target;

    public StartNextAnimationRunnable(OverflowMenu target)
    {
        this.target = target;
    }

    @Override
    public final void run()
    {
        target.nextAnimator.start();
    }
}
