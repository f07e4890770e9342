/*
 * Animator update listener that forwards each animated Float value to the owner OverflowMenu's
 * applyAnimatedValue.
 */
package ui.overflow;

import android.animation.ValueAnimator;

public final class CollapseAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
    public final OverflowMenu owner;

    public CollapseAnimatorListener(OverflowMenu owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation)
    {
        OverflowMenu owner = this.owner;

        // Calling getClass makes a null owner fail at once with NullPointerException.
        owner.getClass();

        // The animator must produce Float values, or this cast throws.
        Float t = (Float)animation.getAnimatedValue();

        owner.applyAnimatedValue(t);
    }
}
