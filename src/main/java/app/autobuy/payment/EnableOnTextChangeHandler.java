/*
 * Handles a text change by setting a shared boolean state to true, but only when the field is not
 * read-only and is editable. The text itself is ignored.
 */
package app.autobuy.payment;

import kotlin.jvm.functions.Function1;

import lang.Unit;

import runtime.MutableState;

public final class EnableOnTextChangeHandler implements Function1 {
    public final boolean readOnly;
    public final boolean editable;
    public final MutableState state;

    public EnableOnTextChangeHandler(boolean readOnly, boolean editable, MutableState state) {
        this.readOnly = readOnly;
        this.editable = editable;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument) {
        String text = (String) argument;
        // Both conditions must hold. readOnly=false with editable=true sets the state; any other
        // combination leaves it unchanged.
        if (!this.readOnly && this.editable) {
            this.state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
