/*
 * Each invoke builds a new MultiChoiceFieldKt.DismissSheetEffect block from the repository and
 * state holder and hands it to g_2.c with the stored scope.
 */
package personalisation.fields;

import G0.a7_2;
import Hw.J_2;
import Hw.g_2;
import L0.n0_2;
import Wu.D_2;
import lv.a_2;

public final class RefreshLauncher implements a_2 {
    public final J_2 scope;
    public final a7_2 repository;
    public final n0_2 stateHolder;

    public RefreshLauncher(a7_2 repository, J_2 scope, n0_2 stateHolder) {
        this.scope = scope;
        this.repository = repository;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke() {
        // A new block per call, so repeated invokes never share one; the null fills its last
        // constructor parameter.
        MultiChoiceFieldKt.DismissSheetEffect block = new MultiChoiceFieldKt.DismissSheetEffect(repository, stateHolder, null);
        g_2.c(scope, null, null, block, 3);
        return D_2.a;
    }
}
