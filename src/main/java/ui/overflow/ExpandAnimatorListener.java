/*
 * Animator update listener that passes each animated Float value to the owner OverflowMenu's
 * applyAnimatedValue.
 */
package ui.overflow;

import android.animation.ValueAnimator;

public final class ExpandAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
    public final OverflowMenu owner;

    public ExpandAnimatorListener(OverflowMenu owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation)
    {
        OverflowMenu owner = this.owner;

        // A null owner fails here with NullPointerException, before the animated value is read.
        owner.getClass();

        Float value = (Float)animation.getAnimatedValue();

        owner.applyAnimatedValue(value);
    }
}
