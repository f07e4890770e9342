/*
 * Handles a tap in the expiration list. The tapped index picks an entry from expirations, that
 * entry goes to the form's expiration setter, and then the expanded state is set to false.
 */
package app.autobuy.payment;

import entries.ListType;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.MutableState;

public final class ListItemSelectHandler implements Function1 {
    public final AutoBuyForm form;
    public final ListType expirations;
    public final MutableState expandedState;

    public ListItemSelectHandler(AutoBuyForm form, ListType expirations, MutableState expandedState) {
        this.form = form;
        this.expirations = expirations;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(Object argument) {
        int index = ((Integer) argument).intValue();
        ((Function1) this.form.getOnSetExpiration()).invoke(this.expirations.get(index));
        this.expandedState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
