/*
 * Composable callback that renders PlaceholderKt.EmptyState with the stored modifier and the given
 * Composer, always using updateChangedFlags(1) for the changed mask. The second argument is cast
 * to Integer and otherwise not read.
 */
package app.sellcard;

import runtime.Composer;
import runtime.ComposerUtils;

import androidx.compose.ui.d_2;

import functions.Function2;

import lang.Unit;

public final class ModifierComposableLambda implements Function2 {

    public final d_2 modifier;

    public ModifierComposableLambda(d_2 modifier, int unused) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        PlaceholderKt.EmptyState(modifier, (Composer)composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
