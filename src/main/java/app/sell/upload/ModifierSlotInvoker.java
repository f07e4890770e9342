package app.sell.upload;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierSlotInvoker implements Function2 {
    public final Modifier modifier;

    public ModifierSlotInvoker(Modifier modifier, int flags) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only checked to be an Integer. The flags passed on are
        // always built from 1, and the constructor flags are not kept.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        UploadingFileAnimationKt.UploadingFileAnimation(modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
