/*
 * Two-argument callback that passes the captured SplashViewModel, its first argument cast to
 * L0.h_2, and L0_2.a(1) to SplashScreenKt.showSplashScreen. The second argument must be an
 * Integer.
 */
package app.splash;

import L0.L0_2;

import Wu.D_2;

/**
 * Composable lambda that renders the splash screen for the captured holder.
 */
public final class SectionLambdaA implements lv.o_2 {

    public final SplashViewModel holder;

    public SectionLambdaA(SplashViewModel holder, int flags) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        L0.h_2 composer = (L0.h_2) o;

        ((Integer) (Object) o2).intValue();
        int changed = L0_2.a(1);
        SplashScreenKt.showSplashScreen(holder, composer, changed);
        return D_2.a;
    }
}
