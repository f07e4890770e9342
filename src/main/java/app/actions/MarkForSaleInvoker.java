/*
 * Runs one of three actions that each need two objects, chosen by kind, and returns Unit. Kind 0
 * starts a coroutine that handles a chosen place prediction for the address element. Kind 1 resets
 * email verification with the address from the sent-email state. Every other kind calls the row
 * callback that matches the ticket's allowed sale actions.
 */
package app.actions;

import androidx.lifecycle.ViewModelKt;

import app.ui.actions2.DraftTicketRowActions;
import app.ui.actions2.TicketState;
import email.verification.ui.EmailVerificationViewModel;

import com.dallaza.android.core.model.id.ID;

import core.Unit;

import coroutines.BuildersKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

import places.AutocompletePrediction;

import sell.TicketAction;

import tasks.Function0;

/**
 * Runs one of several actions on {@link #first} and {@link #second}, selected by {@link #kind}.
 */
public final class MarkForSaleInvoker implements Function0 {

    public final int kind;
    public final Object first;
    public final Object second;
    public MarkForSaleInvoker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                com.stripe.android.paymentsheet.addresselement.m_2 element = (com.stripe.android.paymentsheet.addresselement.m_2) first;
                AutocompletePrediction prediction = (AutocompletePrediction) second;
                // Calling getClass makes a null element throw at once, before the coroutine is
                // launched.
                element.getClass();
                // invoke returns without waiting for the launched Maintenance coroutine to finish.
                BuildersKt.launch(ViewModelKt.getViewModelScope(element), null, null, new Maintenance(element, prediction, null), 3);
                return Unit.INSTANCE;
            case 1:
                ((EmailVerificationViewModel) first).reset(((EmailVerificationViewModel.EmailVerificationState.VerificationEmailSent) second).email);
                return Unit.INSTANCE;
            default:
                TicketState ticketState = (TicketState) first;
                DraftTicketRowActions rowActions = (DraftTicketRowActions) second;
                List<TicketAction> ticketActions = ticketState.actions;
                ID id = ticketState.id;
                // MarkForSale takes precedence: a ticket whose actions list both MarkForSale and
                // MarkNotForSale only fires onMarkForSale. A list with neither fires nothing.
                if (ticketActions.contains(TicketAction.MarkForSale)) {
                    // A null rowActions or a null callback makes the click do nothing, with no
                    // error.
                    if (rowActions != null) {
                        Function1<ID, Unit> onMarkForSale = rowActions.onMarkForSale;
                        if (onMarkForSale != null) {
                            onMarkForSale.invoke(id);
                        }
                    }
                } else if (ticketState.actions.contains(TicketAction.MarkNotForSale)) {
                    if (rowActions != null) {
                        Function1<ID, Unit> onMarkNotForSale = rowActions.onMarkNotForSale;
                        if (onMarkNotForSale != null) {
                            onMarkNotForSale.invoke(id);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
