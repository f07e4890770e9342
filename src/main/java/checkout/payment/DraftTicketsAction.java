/*
 * No-argument action for the sell and draft tickets flow whose target type and behavior depend on
 * kind: it raises a boolean state, runs a callback, starts selling from the sell tab, posts an
 * enabled event, or opens the confirm-sell sheet. Each path returns Unit, and a target whose type
 * does not match the kind throws ClassCastException on invoke.
 */
package checkout.payment;

import app.sell.confirmation.DraftBottomsheetViewModel;
import app.sell.ui.GoToLoginLambda;
import app.sell.ui.SellTabViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import com.dallaza.android.feature.sell.R;
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment;
import com.dallaza.android.tracking.source.ListingCreation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import navigation.support.NavControllerLookup;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class DraftTicketsAction implements Function0 {
    public final Object target;
    public final int kind;
    public DraftTicketsAction(Object t, int k) { target = t; kind = k; }
    @Override public final Object invoke() {
        switch (kind) {
            case 0: { ((MutableState) target).setValue(Boolean.TRUE); return Unit.INSTANCE; }
            case 1: { ((Function0) target).invoke(); return Unit.INSTANCE; }
            case 2: {
                SellTabViewModel vm = (SellTabViewModel) target;
                // Logged-in users get the sell-started tracking call and the sellStarted event;
                // anyone else instead gets a coroutine running GoToLoginLambda on the main
                // dispatcher, in the view model's scope.
                if (vm.getUser().loggedInState().getValue()) {
                    // Only the source is given; the other fields of the event stay empty.
                    vm.getOrwell().getListingCreation().sellStarted(ListingCreation.SellStartedSource.SellTab, ListingCreation.SellStartedSource.SellTab.getText(), null, null, null,
                            null, null, null, null);
                    vm.getSellStarted().postEvent(Unit.INSTANCE);
                } else {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), vm.getDispatchers().getMain(), CoroutineStart.DEFAULT, new GoToLoginLambda(vm, null));
                }
                return Unit.INSTANCE;
            }
            case 3: { ((DraftBottomsheetViewModel) target).getEnabledState().postEvent(Boolean.TRUE); return Unit.INSTANCE; }
            // Any kind above 3 lands here and needs a DraftTicketsFragment target.
            default: { NavControllerLookup.INSTANCE.findNavController((DraftTicketsFragment) target).navigate(R.id.confirmSellTicketSheet); return Unit.INSTANCE; }
        }
    }
}
