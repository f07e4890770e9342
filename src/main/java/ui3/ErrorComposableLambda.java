/*
 * Lets AttachTicketViewModel.Content run later with a ButtonEmphasis and a Modifier fixed at
 * construction and a Composer given at call time. invoke passes updateChangedFlags(1) whatever
 * changed value the constructor received.
 */
package ui3;

import androidx.compose.ui.Modifier;
import core.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function2;

public final class ErrorComposableLambda implements Function2 {
    public final ButtonEmphasis element;
    public final Modifier modifier;

    public ErrorComposableLambda(ButtonEmphasis buttonEmphasis, Modifier modifier, int changed) {
        this.element = buttonEmphasis;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer only to check its type.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposerUtils.updateChangedFlags(1);
        AttachTicketViewModel.Content(this.element, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
