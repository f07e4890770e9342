/*
 * Renders StatusDialogKt.StatusContent with the captured view state, action and modifier, in that
 * order, followed by the Composer from the first argument. The change flags always come from
 * L0_2.a(1), and the second argument must be an Integer even though its value is not used.
 */
package app.ixvitor;

import L0.Composer;
import L0.L0_2;

import Wu.Unit;

import androidx.compose.ui.d_2;

import lv.Function0;
import lv.Function2;

public final class ModifierComposable implements Function2 {
    public final IxviTorViewModel.IxviTorViewState host;
    public final Function0 action;
    public final d_2 modifier;

    public ModifierComposable(IxviTorViewModel.IxviTorViewState host, Function0 action, d_2 modifier, int unusedFlags) {
        this.host = host;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        int changedFlags = L0_2.a(1);
        StatusDialogKt.StatusContent(host, action, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
