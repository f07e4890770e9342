package beldavo;

import Wu.D_2;

import com.dallaza.android.core.model.Cart;
import com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity;

/**
 * Kind 0 needs a BeldaVoFlowPreparationActivity target, kind 1 an lv.a_2, any other kind a
 * Cart. A mismatched target fails the cast in invoke().
 */
public final class DorsaVelInvokable implements lv.a_2 {

    // Selects which of the shared bodies runs in invoke().
    public final int kind;
    public final Object target;

    public DorsaVelInvokable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Null when the intent has no extra under this key.
                return ((BeldaVoFlowPreparationActivity) obj).getIntent().getStringExtra("arg_secondary_selector_id");
            case 1:
                ((lv.a_2) obj).invoke();
                return D_2.a;
            default:
                return Cart.ticketIdsOf((Cart) obj);
        }
    }
}
