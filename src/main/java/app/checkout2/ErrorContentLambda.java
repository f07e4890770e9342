package app.checkout2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ErrorContentLambda implements Function2 {
    public final Throwable error;

    public ErrorContentLambda(int changed, Throwable error) {
        this.error = error;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        ((Integer) changedObj).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Shows the captured Throwable through showError; changedObj must be an Integer.
        PaymentCardScreenKt.showError(this.error, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
