/*
 * Two-argument callback that hands its captured text, resId and changedBits, the first argument as
 * L0.h_2, and L0_2.a(1) to SplashScreenKt.splashContent.
 */
package app.splash;

import L0.L0_2;

import Wu.D_2;

/**
 * Composable lambda that renders the splash content with its captured values.
 */
public final class SectionLambdaB implements lv.o_2 {

    public final int resId;

    public final String text;

    public final int changedBits;

    /**
     * The constructor order is resId, changedBits, flags, text, but splashContent takes text
     * first.
     */
    public SectionLambdaB(int resId, int changedBits, int flags, String text) {
        this.resId = resId;
        this.text = text;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        L0.h_2 composer = (L0.h_2) o;

        ((Integer) (Object) o2).intValue();
        int changed = L0_2.a(1);
        SplashScreenKt.splashContent(text, this.resId, this.changedBits, composer, changed);
        return D_2.a;
    }
}
