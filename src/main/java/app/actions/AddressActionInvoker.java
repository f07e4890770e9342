/*
 * Wraps a target object and an integer selector so that one no-argument callback can carry any of
 * five actions. invoke casts the target to the type that the selector expects, runs one call on it
 * and returns Unit. Selector 0 rebuilds the address element's entry from its text flow. Selectors
 * 1 to 3 hand an event to a sheet, a payment handler or the back-pressed dispatcher, and any other
 * value launches a follow-toggle coroutine.
 */
package app.actions;

import androidx.lifecycle.ViewModelKt;

import app.followtag.FollowArtistButtonViewModel;
import app.followtag.ToggleFollowStateCoroutine;
import app.payment.PaymentEvent;
import app.payment.ui.PaymentSheetModel;
import app.sell.compose2.ProtectionSheetHost;
import app.support.EventState;

import com.dallaza.android.feature.browseevents.BrowseEventsActivity;

import core.Unit;

import coroutines.BuildersKt;

import forms.StateFlow;

import tasks.Function0;

import text.StringUtils2;

/**
 * Runs one of several actions on {@link #target}, selected by {@link #kind}.
 */
public final class AddressActionInvoker implements Function0 {

    /**
     * Chooses the switch branch, and so also the type that target must have; a mismatch throws
     * ClassCastException in invoke.
     */
    public final int kind;
    public final Object target;
    public AddressActionInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                com.stripe.android.paymentsheet.addresselement.m_2 element = (com.stripe.android.paymentsheet.addresselement.m_2) target;
                StateFlow flow = element.l;
                // A blank text gives h a null instead of an entry built from that text.
                ListType loaded = !StringUtils2.isBlank((CharSequence) flow.text.getValue()) ? new ListType(
                        null, new com.stripe.android.paymentsheet.l.a_2(null, (String) flow.text.getValue(), 59), null, 13) : null;
                element.h(loaded);
                return Unit.INSTANCE;
            case 1:
                ((ProtectionSheetHost) target).viewModel.select(EventState.EventStateCanceled.SecureSwap);
                return Unit.INSTANCE;
            case 2:
                ((PaymentSheetModel) target).onEvent.invoke(new PaymentEvent.Configure(false, null, null, 7));
                return Unit.INSTANCE;
            case 3:
                ((BrowseEventsActivity) target).getOnBackPressedDispatcher().d();
                return Unit.INSTANCE;
            // Every kind other than 0 to 3 lands here, so the target must then be a
            // FollowArtistButtonViewModel.
            default:
                FollowArtistButtonViewModel viewModel = (FollowArtistButtonViewModel) target;
                // The coroutine runs in the view model's scope on its background dispatcher.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.background, null, new ToggleFollowStateCoroutine(viewModel, null), 2);
                return Unit.INSTANCE;
        }
    }
}
