/*
 * A Function2 that Compose can call to recompose a CityScreen. It takes the Composer from the
 * first argument, ignores the second, and calls render with the flags that updateChangedFlags(1)
 * returns. The int constructor argument is discarded.
 */
package app.hilt.account;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInitLambda implements Function2 {
    public final CityScreen screen;

    public ComposableInitLambda(CityScreen cityScreen, int i) {
        this.screen = cityScreen;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        this.screen.render(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
