/*
 * A no-argument callback whose behaviour depends on kind. Kind 0 reports to a phone number view
 * model that a mobile number was entered. Any other kind starts a coroutine for a sell-draft view
 * model. Target and argument are stored as plain objects and cast on every call, so their runtime
 * types must match the kind chosen at construction.
 */
package app.injection;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import app.analytics.events.VerificationSource;

import app.feature.flow.SellDraftViewModel;

import app.feature.flow.StartContinuation;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ActionRunnableLambda implements Function0 {
    public final int kind;
    public final ViewModel target;
    public final Object argument;

    public ActionRunnableLambda(int kind, ViewModel target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kind 0 needs a PhoneNumberViewModel target and a VerificationSource argument; every
        // other kind needs a SellDraftViewModel and an ID, or the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
            PhoneNumberViewModel phoneViewModel = (PhoneNumberViewModel)this.target;
            VerificationSource source = (VerificationSource)this.argument;
            phoneViewModel.trackVerificationMobileNumberEntered(source);
            return Unit.INSTANCE;
            default:
                SellDraftViewModel draftViewModel = (SellDraftViewModel)this.target;
                ID id = (ID)this.argument;
                // Runs StartContinuation for the id on the repository's io dispatcher in the view
                // model scope, with the start mode left at its default, so clearing the view model
                // cancels the work.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(draftViewModel), draftViewModel.ticketRepository.io, null, new StartContinuation(draftViewModel, id, null), 2, null);
                return Unit.INSTANCE;
        }
    }
}
