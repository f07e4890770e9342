package app.splash;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Composable lambda that renders the splash content with its captured values.
 */
public final class SectionLambdaB implements Function2 {

    public final int resId;

    public final String text;

    public final int changedBits;

    public SectionLambdaB(int resId, int changedBits, int flags, String text) {
        this.resId = resId;
        this.text = text;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;

        ((Integer) (Object) o2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // changedBits is passed as a plain argument, while changed is fixed at RecomposeScopeImplKt.updateChangedFlags(1). text
        // comes before resId here.
        SplashScreenKt.splashContent(text, this.resId, this.changedBits, composer, changed);
        return Unit.INSTANCE;
    }
}
