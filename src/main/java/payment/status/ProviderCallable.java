/*
 * Four deferred actions behind one callable, chosen by kind. Kind 0 builds a payment status DAO
 * over the given database, kind 1 starts deleting a listing, kind 2 reads the secondary value from
 * a provider's ApiConfig, and any other kind runs an action owner's action.
 */
package payment.status;

import actions.ActionOwner;
import coroutines.BuildersKt;
import lang.Unit;
import screens.DefaultActionOwner;
import settings.SettingsProvider;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.checkout.payment_status.PaymentStatusDaoImpl;
import com.dallaza.android.feature.checkout.payment_status.PaymentStatusDatabase_Impl;

import editlisting.DeleteListingConfirmationViewModel;
import editlisting.DeleteListingContinuation;

import tasks.Function0;

import ui.attrs.ApiConfig;

public final class ProviderCallable implements Function0 {
    public final int kind;
    public final Object target;

    public ProviderCallable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                PaymentStatusDatabase_Impl database = (PaymentStatusDatabase_Impl) this.target;
                return new PaymentStatusDaoImpl(database);
            }
            case 1: {
                DeleteListingConfirmationViewModel viewModel = (DeleteListingConfirmationViewModel) this.target;
                // compareAndSet from Idle to Deleting lets only the first call start a delete.
                // Repeat calls while the state is Deleting, or any other state, do nothing.
                if (viewModel.state.compareAndSet(DeleteListingConfirmationViewModel.State.Idle.INSTANCE, DeleteListingConfirmationViewModel.State.Deleting.INSTANCE)) {
                    String listingId = (String) viewModel.savedStateHandle.get("listingId");
                    // A missing listingId argument throws instead of deleting; the state has
                    // already moved to Deleting by the time this check runs.
                    if (listingId == null) {
                        throw new IllegalStateException("listingId can't be null");
                    }
                    ID id = new ID(listingId);
                    // Deletion runs as a DeleteListingContinuation on the io dispatcher in the
                    // view model's scope.
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, null, new DeleteListingContinuation(viewModel, id, null), 2);
                }
                return Unit.INSTANCE;
            }
            case 2:
                return ((ApiConfig) ((SettingsProvider) this.target).get()).secondary;
            default: {
                ((DefaultActionOwner) (ActionOwner) this.target).getAction().invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
