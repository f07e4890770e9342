/*
 * Reacts to a Boolean event for one Choice of a SingleChoiceField. It reports a copy of the field
 * holding that Choice through onResult, then hands a new ClearSelectionSuspend block, built from
 * the repository and state holder, to g_2.c on the stored scope.
 */
package personalisation.fields;

import G0.a7_2;
import Hw.J_2;
import Hw.g_2;
import L0.n0_2;
import Wu.D_2;
import app.filter.mapping.FormField.Choice;
import app.filter.mapping.FormField.SingleChoiceField;
import com.apollographql.apollo.api.Optional;
import kotlin.jvm.functions.Function1;

public final class OptionalValueHandler implements Function1 {
    public final Function1 onResult;
    public final SingleChoiceField state;
    public final Choice value;
    public final J_2 scope;
    public final a7_2 repository;
    public final n0_2 stateHolder;

    public OptionalValueHandler(a7_2 repository, J_2 scope, n0_2 stateHolder, Choice value, SingleChoiceField state, Function1 onResult) {
        this.onResult = onResult;
        this.state = state;
        this.value = value;
        this.scope = scope;
        this.repository = repository;
        this.stateHolder = stateHolder;
    }

    /**
     * The argument must be a Boolean or the cast throws; true and false take the same path and
     * select the same Choice.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        Choice choice = this.value;
        Optional.Companion companion2 = Optional.Companion;
        companion2.getClass();
        // The Choice is wrapped by Optional.a_2.a and put into the copy that copy$default returns
        // for the held state.
        SingleChoiceField copy$default = SingleChoiceField.copy$default(this.state, null, Optional.a_2.a(choice), 39);
        this.onResult.invoke(copy$default);
        // onResult has already run by the time the block is handed to g_2.c, so the caller gets
        // the new selection first.
        ClearSelectionSuspend block = new ClearSelectionSuspend(repository, stateHolder, null);
        g_2.c(scope, null, null, block, 3);
        return D_2.a;
    }
}
