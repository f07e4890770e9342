/*
 * Composable content lambda that renders the remove-from-sale confirmation screen with the
 * captured header and footer actions, block callback and view model. Invoking it takes the
 * composer from the first argument, unboxes the Integer second argument without using it, and
 * passes the fixed value 1 through updateChangedFlags.
 */
package app.editlisting.removefromsale;

import runtime.ComposeScope;

import runtime.ComposerUtils;

import lang.UnitValue;

import kotlin.jvm.functions.Function1;

import tasks.Action;

import tasks.BiAction;

public final class TicketContent implements BiAction {

    public final Action header;
    public final Action footer;
    public final Function1 block;
    public final RemoveFromSaleConfirmationViewModel viewModel;

    public TicketContent(Action header, Action footer, Function1 block, RemoveFromSaleConfirmationViewModel viewModel, int changedFlags) {
        this.header = header;
        this.footer = footer;
        this.block = block;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composer = (ComposeScope) obj;
        Integer number = (Integer) obj2;
        number.intValue();
        RemoveFromSaleConfirmationScreenKt.RemoveFromSaleConfirmationScreen(this.header, this.footer, this.block, this.viewModel, composer, ComposerUtils.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }
}
