/*
 * Composable content lambda that redraws the full payment screen: it holds a payment view model
 * and ten callbacks and hands them to PaymentComposables.PaymentScreen in constructor order on
 * every invocation, returning Unit.
 */
package checkout.payment;

import base.Unit;
import kotlin.jvm.functions.Function1;
import runtime.Composer;
import runtime.ComposerUtils;
import tasks.Function0;
import tasks.Function2;

public final class ComposableScreenContent implements Function2 {
    public final PaymentViewModel viewModel;
    public final Function1 onOne;
    public final Function1 onTwo;
    public final Function1 onThree;
    public final Function0 onFour;
    public final Function0 onFive;
    public final Function1 onSix;
    public final Function0 onSeven;
    public final Function2 content;
    public final Function1 onEight;
    public final Function0 onNine;

    /**
     * The callbacks are forwarded by position, so swapping two of the same function type still
     * compiles but wires the wrong handler.
     */
    public ComposableScreenContent(PaymentViewModel viewModel, Function1 onOne, Function1 onTwo, Function1 onThree, Function0 onFour, Function0 onFive, Function1 onSix, Function0 onSeven, Function2 content, Function1 onEight, Function0 onNine, int flags) {
        this.viewModel = viewModel;
        this.onOne = onOne;
        this.onTwo = onTwo;
        this.onThree = onThree;
        this.onFour = onFour;
        this.onFive = onFive;
        this.onSix = onSix;
        this.onSeven = onSeven;
        this.content = content;
        this.onEight = onEight;
        this.onNine = onNine;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer h_ = (Composer) o1;
        ((Integer) o2).getClass();
        int a1 = ComposerUtils.updateFlags(1);
        PaymentComposables.PaymentScreen(viewModel, onOne, onTwo, onThree, onFour, onFive, onSix, onSeven, content, onEight, onNine, h_, a1);
        return Unit.INSTANCE;
    }
}
