/*
 * On invoke, calls u(false) on the controller, sets the query holder to an empty string, then
 * hands a new ResetSelectionSuspend block, built from the repository and state holder, to g_2.c on
 * the stored scope.
 */
package personalisation.fields;

import G0.a7_2;
import Hw.J_2;
import Hw.g_2;
import L0.n0_2;
import Wu.D_2;
import d1.n_2;
import lv.a_2;

public final class PageResetLauncher implements a_2 {
    public final n_2 controller;
    public final n0_2 query;
    public final J_2 scope;
    public final a7_2 repository;
    public final n0_2 stateHolder;

    public PageResetLauncher(n_2 controller, n0_2 query, J_2 scope, a7_2 repository, n0_2 stateHolder) {
        this.controller = controller;
        this.query = query;
        this.scope = scope;
        this.repository = repository;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // Both steps run before the block is handed over, so the query is already empty when g_2.c
        // is called.
        this.controller.u(false);
        this.query.setValue("");
        ResetSelectionSuspend block = new ResetSelectionSuspend(repository, stateHolder, null);
        g_2.c(scope, null, null, block, 3);
        return D_2.a;
    }
}
