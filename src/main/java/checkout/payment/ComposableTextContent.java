/*
 * Composable content lambda that renders MessageCard with the stored text and action each time it
 * is invoked, then returns Unit.
 */
package checkout.payment;

import base.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class ComposableTextContent implements Function2 {
    public final String text;
    public final Function0 action;

    public ComposableTextContent(int flags, String text, Function0 action) {
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer h_ = (Composer) o;
        ((Integer) o1).getClass();
        int a1 = ComposerUtils.updateFlags(49);
        PaymentComposables.MessageCard(text, action, h_, a1);
        return Unit.INSTANCE;
    }
}
