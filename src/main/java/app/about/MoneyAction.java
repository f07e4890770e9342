/*
 * Action chosen by kind: kind 0 runs callback as a Function0 and then sets the MutableState held
 * in value to false. Any other kind passes value as a Money to a two-argument callback together
 * with AmountType.CHEAPEST.
 */
package app.about;

import compose.MutableState;

import lang.Function;
import lang.Unit;

import com.dallaza.android.core.model.event.Money;

import pricing.AmountType;
import tasks.Function0;
import tasks.Function2;

public final class MoneyAction implements Function0 {
    public final int kind;
    public final Function callback;
    public final Object value;

    /**
     * callback and value must match the types that kind expects, or invoke throws
     * ClassCastException.
     */
    public MoneyAction(int kind, Function callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function0) this.callback).invoke();
                ((MutableState) this.value).setValue(false);
                break;
            default:
                ((Function2) this.callback).invoke((Money) this.value, AmountType.CHEAPEST);
                break;
        }
        return Unit.INSTANCE;
    }
}
