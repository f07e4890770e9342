package personalisation.fields;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.material3.SheetState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import d1.n_2;
import kotlin.jvm.functions.Function0;

/**
 * Calls controller.u(false), empties the query, then hands a ClearSelectionEffect block to g_2.c.
 */
public final class ResetLauncher implements Function0 {
    public final n_2 controller;
    public final MutableState query;
    public final CoroutineScope scope;
    public final SheetState repository;
    public final MutableState stateHolder;

    public ResetLauncher(n_2 controller, MutableState query, CoroutineScope scope, SheetState repository, MutableState stateHolder) {
        this.controller = controller;
        this.query = query;
        this.scope = scope;
        this.repository = repository;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Both state changes are made before the block is handed off, and in this order.
        this.controller.u(false);
        this.query.setValue("");
        ClearSelectionEffect block = new ClearSelectionEffect(repository, stateHolder, null);
        BuildersKt.launch$default(scope, null, null, block, 3, null);
        return Unit.INSTANCE;
    }
}
