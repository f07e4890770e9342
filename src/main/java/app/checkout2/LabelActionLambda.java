package app.checkout2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LabelActionLambda implements Function2 {
    public final String label;
    public final Function0 action;

    public LabelActionLambda(int changed, String label, Function0 action) {
        this.label = label;
        this.action = action;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object changedObj) {
        Composer composer = (Composer) obj;
        ((Integer) changedObj).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // Renders SubmitButton with the captured label and action; changedObj must be an Integer.
        PaymentCardScreenKt.SubmitButton(this.label, this.action, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
