/*
 * Maps a toggle of a payment action onto the captured CombineViewModel: true selects the action
 * and false deselects it.
 */
package app.ui.compose;

import app.combine.CombineViewModel;
import app.payment.PaymentAction;
import kotlin.Unit;
import tasks.Function2;

public final class ToggleHandler implements Function2 {

    public final CombineViewModel combineViewModel;

    public ToggleHandler(CombineViewModel combineViewModel) {
        this.combineViewModel = combineViewModel;
    }

    @Override
    public final Object invoke(Object actionValue, Object selectedValue) {
        PaymentAction paymentAction = (PaymentAction) actionValue;
        // Unboxing throws NullPointerException for a null flag and ClassCastException for a
        // non-Boolean, before the view model is touched.
        boolean selected = ((Boolean) selectedValue).booleanValue();
        CombineViewModel combineViewModel = this.combineViewModel;
        if (selected) {
            combineViewModel.select(paymentAction);
        } else {
            combineViewModel.deselect(paymentAction);
        }
        return Unit.INSTANCE;
    }
}
