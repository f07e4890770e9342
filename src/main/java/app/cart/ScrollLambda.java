/*
 * Keeps a cart view model and an item-click handler, and on each invoke renders CartItemList with
 * them and the supplied composer. The constructor's int argument is dropped, and the flag is fixed
 * at 1.
 */
package app.cart;

import runtime.Composer;
import stdlib.Unit;

import kotlin.jvm.functions.Function1;

public final class ScrollLambda implements tasks.Function2 {
    public final CartViewModel viewModel;
    public final Function1 onItemClick;

    public ScrollLambda(CartViewModel viewModel, Function1 onItemClick, int ignored) {
        this.viewModel = viewModel;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {

        Composer c = (Composer) composer;
        CartScreenKt.CartItemList(viewModel, onItemClick, c, runtime.ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
