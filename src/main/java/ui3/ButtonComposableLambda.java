/*
 * Holds a ButtonElement and a Modifier so ButtonElementUi.Content can run later as a function of a
 * Composer. Whatever changed value the constructor receives, invoke passes updateChangedFlags(1).
 */
package ui3;

import androidx.compose.ui.Modifier;
import button.ButtonElementUi;
import core.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class ButtonComposableLambda implements Function2 {
    public final ButtonElement element;
    public final Modifier modifier;

    public ButtonComposableLambda(ButtonElement buttonElement, Modifier modifier, int changed) {
        this.element = buttonElement;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposerUtils.updateChangedFlags(1);
        ButtonElementUi.Content(this.element, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
