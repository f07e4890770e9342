/*
 * Recomposes the uploading-file animation with the stored modifier each time a composer calls it,
 * returning Unit.
 */
package app.sell.upload;

import composition.Composer;
import composition.ComposerUtils;
import core.Unit;
import tasks.Function2;

public final class ModifierSlotInvoker implements Function2 {
    public final androidx.compose.ui.d_2 modifier;

    public ModifierSlotInvoker(androidx.compose.ui.d_2 modifier, int flags) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed value is fixed at changedFlags(1); the constructor's flags argument and the
        // incoming changed argument play no part in it.
        int changed = ComposerUtils.changedFlags(1);
        UploadingFileAnimationKt.UploadingFileAnimation(modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
