/*
 * Composable callback that calls PlaceholderKt.LogoImage with the stored modifier and the given
 * Composer, passing the fixed mask updateChangedFlags(7). The second argument is cast to Integer
 * and then ignored.
 */
package app.sellcard;

import runtime.Composer;
import runtime.ComposerUtils;

import androidx.compose.ui.d_2;

import functions.Function2;

import lang.Unit;

public final class ModifierInitLambda implements Function2 {

    public final d_2 modifier;

    public ModifierInitLambda(d_2 modifier, int unused) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        PlaceholderKt.LogoImage(modifier, (Composer)composer, ComposerUtils.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
