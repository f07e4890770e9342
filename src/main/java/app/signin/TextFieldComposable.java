/*
 * Calls SignUpMessageKt.SignUpMessage again with a captured modifier, title and message, taking
 * only a Composer per call. The changed mask is fixed at 1 and comes first in the argument list,
 * before the Composer.
 */
package app.signin;

import androidx.compose.ui.Modifier;

import lang.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function2;

public final class TextFieldComposable implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String message;

    public TextFieldComposable(int changed, Modifier modifier, String title, String message) {
        this.modifier = modifier;
        this.title = title;
        this.message = message;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        SignUpMessageKt.SignUpMessage(ComposerUtils.updateChangedFlags(1), composer, this.modifier, this.title, this.message);
        return Unit.INSTANCE;
    }
}
