package app.ui.state2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import app.hilt.base.RemoveEltaRioByHashViewModel;
import app.hilt.base.RemoveEltaRioScreenKt;
import app.hilt.base.EltaRioIdAndHash;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two composables. Mode 0 renders ConsentButtonsKt.primaryButton and mode 1
 * renders RemoveEltaRioScreen. The constructor used fixes the mode.
 */
public final class DualModeComposableLambda implements Function2 {
    public final Modifier modifier;
    public final Object title;
    public final Object action;
    public final Function0 content;
    public final int flags;
    public final int mode;

    public DualModeComposableLambda(Modifier modifier, String title, ButtonState action, Function0 content, int flags) {
        this.mode = 0;
        this.modifier = modifier;
        this.title = title;
        this.action = action;
        this.content = content;
        this.flags = flags;
    }

    /**
     * In this mode the arguments cross over: content holds the Function0 callback and action holds the
     * view model, matching the casts in invoke.
     */
    public DualModeComposableLambda(Modifier modifier, EltaRioIdAndHash title, Function0 action, RemoveEltaRioByHashViewModel content, int flags) {
        this.mode = 1;
        this.modifier = modifier;
        this.title = title;
        this.content = action;
        this.action = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                ((Integer) obj2).intValue();
                // The stored flags are passed on with the low bit set.
                int iA = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ConsentButtonsKt.primaryButton(this.modifier, (String) this.title, (ButtonState) this.action, this.content, (Composer) obj, iA);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int iA2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                RemoveEltaRioScreenKt.RemoveEltaRioScreen(this.modifier, (EltaRioIdAndHash) this.title, this.content, (RemoveEltaRioByHashViewModel) this.action, (Composer) obj, iA2);
                return Unit.INSTANCE;
        }
    }
}
