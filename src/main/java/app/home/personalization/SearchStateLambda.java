/*
 * Wraps a call to PersonalizationSheetKt.PersonalizationSheet as a two-argument function that
 * takes a Compose Composer and an int. The five actions captured at construction are passed
 * through in the same order, followed by the composer and the computed flags.
 */
package app.home.personalization;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchStateLambda implements Function2 {

    public final Function0 firstAction;

    public final Function0 secondAction;

    public final Function0 thirdAction;

    public final Function0 fourthAction;

    public final Function0 fifthAction;

    /**
     * The order of the five actions must match PersonalizationSheet's parameter order, because
     * invoke forwards them by position.
     */
    public SearchStateLambda(Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction, int changed) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer, and anything else fails this cast with
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags come from the fixed value 27655 run through updateChangedFlags, so they do not
        // vary between calls.
        int key = RecomposeScopeImplKt.updateChangedFlags(27655);
        PersonalizationSheetKt.PersonalizationSheet(this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, composer, key);
        return Unit.INSTANCE;
    }

}
