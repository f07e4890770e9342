/*
 * Handles a tap in the amount list. The tapped index picks an entry from amounts, that entry goes
 * to the form's amount setter, and then the expanded state is cleared.
 */
package app.autobuy.payment;

import java.util.List;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.MutableState;

public final class ListItemClickHandler implements Function1 {
    public final AutoBuyForm form;
    public final List amounts;
    public final MutableState expandedState;

    public ListItemClickHandler(AutoBuyForm form, List amounts, MutableState expandedState) {
        this.form = form;
        this.amounts = amounts;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object argument) {
        int index = ((Integer) argument).intValue();
        ((Function1) this.form.getOnSetAmount()).invoke(this.amounts.get(index));
        this.expandedState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
