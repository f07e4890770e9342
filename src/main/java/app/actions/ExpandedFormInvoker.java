/*
 * Wraps a target and an integer selector as one no-argument callback that returns Unit. Selector 0
 * records TRUE under "force_expanded_form" and then gives the address element a new entry built
 * from its current text. Selector 1 sends Close to the payment sheet and selector 2 sets a state
 * flag to false. Every other value launches a coroutine that dismisses the follow prompt.
 */
package app.actions;

import app.followtag.DismissFollowPromptCoroutine;
import app.followtag.FollowArtistButtonViewModel;
import app.payment.PaymentEvent;
import app.payment.ui.PaymentSheetModel;

import core.Unit;

import coroutines.BuildersKt;

import runtime.MutableState;

import tasks.Function0;

/**
 * Runs one of several actions on {@link #target}, selected by {@link #kind}.
 */
public final class ExpandedFormInvoker implements Function0 {

    public final int kind;
    public final Object target;
    public ExpandedFormInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                com.stripe.android.paymentsheet.addresselement.m_2 element = (com.stripe.android.paymentsheet.addresselement.m_2) target;
                // The flag is stored before h runs, so it is already in place when the new entry
                // arrives.
                element.c.b(Boolean.TRUE, "force_expanded_form");
                // Unlike the blank check in AddressActionInvoker, the entry is built even when the
                // text is blank.
                element.h(new ListType(
                        null,
                        new com.stripe.android.paymentsheet.l.a_2(null, (String) element.l.text.getValue(), 59),
                        null,
                        13
                ));
                return Unit.INSTANCE;
            case 1:
                ((PaymentSheetModel) target).onEvent.invoke(PaymentEvent.Close.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                FollowArtistButtonViewModel viewModel = (FollowArtistButtonViewModel) target;
                // Runs in the view model's scope on its background dispatcher, so invoke returns
                // before the coroutine finishes.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.background, null, new DismissFollowPromptCoroutine(viewModel, null), 2);
                return Unit.INSTANCE;
        }
    }
}
