/*
 * Maps an integer code to one of three callbacks: report the PDF draft source, return the card
 * number field's K value, or forward to a Function0.
 */
package app.sell.flow;

import com.stripe.android.view.CardNumberEditText;
import com.dallaza.android.core.model.sell.Draft;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import tasks.Function0;

public final class ActionRunner implements Function0 {
    public final int action;
    public final Object target;

    public ActionRunner(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // tasks.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ((Function1) this.target).invoke(Draft.DraftSource.PDF);
                break;
            case 1:
                // This code returns that value instead of Unit, so the caller receives it.
                return ((CardNumberEditText) this.target).K;
            default:
                ((Function0) this.target).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
