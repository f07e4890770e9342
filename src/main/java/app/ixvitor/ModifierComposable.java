package app.ixvitor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModifierComposable implements Function2 {
    public final IxviTorViewModel.IxviTorViewState host;
    public final Function0 action;
    public final Modifier modifier;

    /**
     * The last constructor argument is not kept. invoke always passes the fixed value 1 to RecomposeScopeImplKt.updateChangedFlags
     * instead.
     */
    public ModifierComposable(IxviTorViewModel.IxviTorViewState host, Function0 action, Modifier modifier, int unusedFlags) {
        this.host = host;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        // Renders StatusContent with the captured state, action and modifier.
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        StatusDialogKt.StatusContent(host, action, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
