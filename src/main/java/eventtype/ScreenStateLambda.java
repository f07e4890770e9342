/*
 * Restart lambda that calls Sheet on the captured EventTypeSheet again, with the content callback,
 * when the Compose runtime recomposes this scope.
 */
package eventtype;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenStateLambda implements Function2 {
    public final EventTypeSheet viewModel;
    public final Function0 content;
    public final int flags;

    public ScreenStateLambda(EventTypeSheet viewModel, Function0 content, int flags) {
        this.viewModel = viewModel;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sheet takes the mask first and the Composer second, unlike the other restart calls here;
        // the stored flags are ORed with 1 before updateChangedFlags.
        this.viewModel.Sheet(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.content);
        return Unit.INSTANCE;
    }
}
