/*
 * Runs one of four no-argument actions chosen by ordinal, and each one casts the single captured
 * object to the type it needs. Ordinal 0 sets a MutableState to true, 1 confirms a
 * SellingPriceViewModel, 2 navigates through a ComposeView's controller, and any other value
 * closes a ClientViewModel's state and then notifies its listener. If the captured object does not
 * match the ordinal, invoke throws ClassCastException.
 */
package app.compose.screen;

import androidx.compose.ui.platform.ComposeView;

import client.ClientUiState;
import client.ClientViewModel;

import com.dallaza.android.feature.sell.flow.price.selling.SellingPriceViewModel;

import flows.MutableStateFlow;

import lang.Unit;

import navhost.ViewNavigation;

import routing.NavigationActions;

import runtime.MutableState;

import tasks.Function0;

public final class ComposeViewAction implements Function0 {
    
    /**
     * Picks the branch in invoke. It is fixed at construction, so one instance always performs the
     * same action.
     */
    public final int ordinal;
    
    public final Object logger;
    
    public ComposeViewAction(Object logger, int ordinal) {
        this.ordinal = ordinal;
        this.logger = logger;
    }
    
    @Override
    public final Object invoke() {
        switch (this.ordinal) {
            case 0: {
                ((MutableState) this.logger).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((SellingPriceViewModel) this.logger).confirm();
                return Unit.INSTANCE;
            }
            case 2: {
                // Navigates to the destination with this resource id
                NavigationActions.navigate(2131363027, ViewNavigation.findController((ComposeView) this.logger));
                return Unit.INSTANCE;
            }
            default: {
                ClientViewModel viewModel = (ClientViewModel) this.logger;
                MutableStateFlow state = viewModel.state;
                // Retry until the state is swapped to Closed atomically
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, ClientUiState.Closed.INSTANCE));
                // The listener is called only after the compare-and-set has succeeded.
                viewModel.coordinator.listener.onClosed();
                return Unit.INSTANCE;
            }
        }
    }
}
