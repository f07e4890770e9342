package app.splash;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Composable lambda that renders the splash screen for the captured holder.
 */
public final class SectionLambdaA implements Function2 {

    public final SplashViewModel holder;

    public SectionLambdaA(SplashViewModel holder, int flags) {
        this.holder = holder;
    }

    /**
     * The casts throw on a wrong o or o2 type. showSplashScreen always receives changed from
     * RecomposeScopeImplKt.updateChangedFlags(1).
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;

        ((Integer) (Object) o2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SplashScreenKt.showSplashScreen(holder, composer, changed);
        return Unit.INSTANCE;
    }
}
