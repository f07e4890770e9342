package app.signin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds no state, so every call renders the same label and ignores the second argument.
 */
public final class ComposeInvoker implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;

        SignInComposables.showDevelopmentOnlyLabel(
                composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
        );

        return Unit.INSTANCE;
    }
}
