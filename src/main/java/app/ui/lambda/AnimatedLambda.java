/*
 * Captures every argument of a TextFieldAnimator.animateState call: target, start and end values,
 * style, enabled flag and content block. When invoked with a Composer, it replays that call on the
 * captured animator. Each invoke makes the same call with the same stored values and returns Unit.
 */
package app.ui.lambda;

import base.Unit;

import composable.ComposableBlock;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function2;

public final class AnimatedLambda implements Function2 {
    public final TextFieldAnimator content;
    public final AnimationTarget target;
    public final long fromValue;
    public final long toValue;
    public final AnimationStyle style;
    public final boolean enabled;
    public final ComposableBlock block;

    public AnimatedLambda(TextFieldAnimator textFieldAnimator, AnimationTarget target, long fromValue, long toValue, AnimationStyle style, boolean enabled, ComposableBlock block, int i) {
        this.content = textFieldAnimator;
        this.target = target;
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.style = style;
        this.enabled = enabled;
        this.block = block;
    }

    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed here are a fixed constant, not a value stored in this object.
        this.content.animateState(this.target, this.fromValue, this.toValue, this.style, this.enabled, this.block, composer, ComposerUtils.updateChangedFlags(1769473));
        return Unit.INSTANCE;
    }
}
