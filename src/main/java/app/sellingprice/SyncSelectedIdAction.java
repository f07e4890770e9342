/*
 * Callback that copies the event id from the current selling-price UI state into a separate
 * mutable state. It reads the state when invoked, not when constructed, so it always copies the
 * latest id.
 */
package app.sellingprice;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dallaza.android.core.model.id.ID;
import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SyncSelectedIdAction implements Function0 {
    public final State uiState;
    public final MutableState selectedIdState;

    public SyncSelectedIdAction(State uiState, MutableState selectedIdState) {
        this.uiState = uiState;
        this.selectedIdState = selectedIdState;
    }

    @Override
    public final Object invoke() {
        // The held State must contain a SellingPriceViewModel.UiState, or the cast throws. A null
        // id is copied as is.
        ID eventId = ((SellingPriceViewModel.UiState) this.uiState.getValue()).getEventId();
        this.selectedIdState.setValue(eventId);
        return Unit.INSTANCE;
    }
}
