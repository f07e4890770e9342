/*
 * Composable-lambda wrapper that captures the inputs of AboutKt.About (a title, a TrackingSinks
 * value, eight callbacks and two flag ints) and replays that call against the composer it
 * receives. Callbacks are forwarded in the order second, third, fifth, first, fourth, sixth,
 * seventh, eighth, which matches the constructor's parameter order rather than the numbering in
 * the field names.
 */
package app.about;

import compose.Composer;
import compose.ComposerUtils;

import lang.Unit;

import app.tracking2.TrackingSinks;
import tasks.Function0;
import tasks.Function2;

public final class ComposeFormLambda implements Function2 {
    public final TrackingSinks $colors;
    public final int $$changed;
    public final int $$changed1;
    public final Function0 $onEighth;
    public final Function0 $onFifth;
    public final Function0 $onFirst;
    public final Function0 $onFourth;
    public final Function0 $onSecond;
    public final Function0 $onSeventh;
    public final Function0 $onSixth;
    public final Function0 $onThird;
    public final String $title;

    public ComposeFormLambda(String title, TrackingSinks colors, Function0 onSecond, Function0 onThird, Function0 onFifth, Function0 onFirst , Function0 onFourth , Function0 onSixth , Function0 onSeventh , Function0 onEighth, int changedFlags, int changedFlags1) {
        this.$title = title;
        this.$colors = colors;
        this.$onSecond = onSecond;
        this.$onThird = onThird;
        this.$onFifth = onFifth;
        this.$onFirst = onFirst;
        this.$onFourth = onFourth;
        this.$onSixth = onSixth;
        this.$onSeventh = onSeventh;
        this.$onEighth = onEighth;
        this.$$changed = changedFlags;
        this.$$changed1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Number) changed).intValue();
        // Only the first flag word is ORed with 1 and passed through updateChangedFlags; the
        // second is forwarded unchanged. For example, $$changed = 4 becomes 4 | 1 = 5 before the
        // update.
        AboutKt.About(this.$title, this.$colors, this.$onSecond, this.$onThird, this.$onFifth, this.$onFirst, this.$onFourth, this.$onSixth, this.$onSeventh, this.$onEighth, composer1, ComposerUtils.updateChangedFlags(this.$$changed | 1), this.$$changed1);
        return Unit.INSTANCE;
    }
}
