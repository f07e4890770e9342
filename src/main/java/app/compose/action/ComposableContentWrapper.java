/*
 * Adapts a confirmation dialog to a two-argument composable lambda. invoke takes the Composer and
 * an Integer, and forwards the stored title, confirm and dismiss callbacks and button modifier to
 * Dialogs.ConfirmationDialog.
 */
package app.compose.action;

import androidx.compose.ui.Modifier;

import common.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class ComposableContentWrapper implements Function2 {
    public final String $title;
    public final Modifier $confirmButtonModifier;
    public final Function0 $onConfirmClick;
    public final Function0 $onDismissClick;

    public ComposableContentWrapper(String str, Function0 function0, Function0 function02, Modifier modifier, int i) {
        this.$title = str;
        this.$onConfirmClick = function0;
        this.$onDismissClick = function02;
        this.$confirmButtonModifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).getClass();
        // The incoming Integer is not read; the changed flags always come from the constant 1.
        int changed = ComposerUtils.updateChangedFlags(1);
        Dialogs.ConfirmationDialog(this.$title, this.$onConfirmClick, this.$onDismissClick, this.$confirmButtonModifier, composer, changed);
        return Unit.INSTANCE;
    }
}
