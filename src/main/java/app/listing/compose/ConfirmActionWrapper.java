/*
 * A no-argument action whose behaviour is picked by ordinal: 0 reports to a callback whether a
 * listing is reserved, and any other value confirms account removal. For removal, value1 holds the
 * RemoveAccountViewModel and value2 a MutableState. The state is cleared first. The current UI
 * state's reason is then mapped to an AccountToRemove, and a RemoveAccountCoroutine is launched in
 * the view model's scope.
 */
package app.listing.compose;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModelKt;

import app.ticket.listing2.ListingDetails;

import account.remove.screen.RemoveAccountCoroutine;
import account.remove.screen.RemoveAccountViewModel;

import outcome.AccountToRemove;

import coroutines.BuildersKt;

import runtime.MutableState;

import base.Unit;

import tasks.Function0;

public final class ConfirmActionWrapper implements Function0 {

    /**
     * Chooses the branch in invoke; value1 and value2 are cast to different types in each branch,
     * so they must match the ordinal given or invoke throws ClassCastException.
     */
    public final int ordinal;
    public final Object value1;
    public final Object value2;

    public ConfirmActionWrapper(int id, Object fn, Object model) {
        this.ordinal = id;
        this.value1 = fn;
        this.value2 = model;
    }

    @Override
    public final Object invoke() {
        switch (ordinal) {
            case 0: {
                Function1 callback = (Function1) value1;
                ListingDetails details = (ListingDetails) value2;
                callback.invoke(details.listing.isReserved);
                return Unit.INSTANCE;
            }
            default: {
                RemoveAccountViewModel model = (RemoveAccountViewModel) value1;
                MutableState state = (MutableState) value2;
                Boolean arg = Boolean.FALSE;
                // Reset to false before anything else, so it is cleared even when no reason is
                // chosen and nothing is launched.
                state.setValue(arg);

                RemoveAccountViewModel.RemoveAccountUiState current = (RemoveAccountViewModel.RemoveAccountUiState) model.uiState.getValue();
                RemoveAccountViewModel.Reason reason = current.reason;

                if (reason != null) {
                    // Free text is only forwarded for OTHER; for every other reason null is
                    // passed.
                    String otherText = reason == RemoveAccountViewModel.Reason.OTHER ? current.otherText : null;
                    // Maps by enum position, so Reason's declaration order matters: position 0
                    // gives EMAIL, 1 gives GOOGLE, 2 gives OTHER, and any later constant throws
                    // NoWhenBranchMatchedException.
                    int count = reason.ordinal();
                    AccountToRemove accountToRemove;

                    if (count != 0) {
                        if (count != 1) {
                            if (count == 2) {
                                accountToRemove = AccountToRemove.OTHER;
                            } else {
                                throw new NoWhenBranchMatchedException();
                            }
                        } else {
                            accountToRemove = AccountToRemove.GOOGLE;
                        }
                    } else {
                        accountToRemove = AccountToRemove.EMAIL;
                    }

                    RemoveAccountCoroutine coroutine = new RemoveAccountCoroutine(model, accountToRemove, otherText, null);

                    BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.dispatcherProvider.dispatcher, null, coroutine, 2);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
