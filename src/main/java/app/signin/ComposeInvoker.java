package app.signin;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds no state, so every call renders the same label and ignores the second argument.
 */
public final class ComposeInvoker implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        L0.h_2 composer = (L0.h_2) p1;

        SignInComposables.showDevelopmentOnlyLabel(
                composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
        );

        return Unit.INSTANCE;
    }
}
