package app.ui.lambdas;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Composable lambda that forwards its captured arguments to the mandate content.
 */
public final class BacsMandateRunner implements Function2 {

    public final TicketItem owner;

    public final String mandateId;

    public final Function0 onConfirm;

    public BacsMandateRunner(
            TicketItem owner,
            String mandateId,
            Function0 onConfirm,
            int flags) {
        this.owner = owner;
        this.mandateId = mandateId;
        this.onConfirm = onConfirm;
    }

    /**
     * Both casts throw ClassCastException on a wrong argument type. The changed value passed on is
     * always RecomposeScopeImplKt.updateChangedFlags(7), whatever o2 holds.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;

        ((Integer) (Object) o2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        ArgumentsBuilder.Content(owner, mandateId, onConfirm, composer, changed);
        return Unit.INSTANCE;
    }
}
