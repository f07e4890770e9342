/*
 * Kind 0 copies the cart's discount code string into a state holder, or null when the cart has
 * none. Any other kind builds the initial KYC fields state from a ticket repository and returns
 * it.
 */
package app.cart;

import app.ui.kycflow.BasicKycFieldsViewModel;
import com.dallaza.android.core.model.Cart;
import data.TicketRepository;
import runtime.MutableState;
import stdlib.Unit;

public final class DiscountCodeAction implements tasks.Function0 {
    public final int kind;
    public final Object target;
    public final Object input;

    public DiscountCodeAction(int kind, Object target, Object input) {
        this.kind = kind;
        this.target = target;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MutableState state = (MutableState) target;
                Cart cart = (Cart) input;
                Cart.DiscountCode code = cart.getDiscountCode();
                // Whether the code is missing or present, exactly one setValue happens, so any
                // earlier text is replaced in both cases.
                state.setValue(code != null ? code.getCode() : null);
                return Unit.INSTANCE;
            }
            default: {
                TicketRepository repo = (TicketRepository) input;
                return BasicKycFieldsViewModel.initialState(repo);
            }
        }
    }
}
