/*
 * Click action that starts a snooze job for the current ticket in the seating view model. invoke
 * reads the ticket id from the seating state at call time, so a state change between construction
 * and the click is picked up.
 */
package app.sell.seating;

import Hw.g_2;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.core.model.id.ID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

    public final class SnoozeLaunchAction implements Function0 {
        public final DraftTicketSeatingViewModel viewModel;
        /**
         * Read on each call rather than copied at construction.
         */
        public final TicketSeatingState args;

        public SnoozeLaunchAction(final DraftTicketSeatingViewModel viewModel, final TicketSeatingState args) {
            this.viewModel = viewModel;
            this.args = args;
        }

        @Override
        public final Object invoke() {
            final ID ticketId = this.args.getTicketState().getId();
            final DraftTicketSeatingViewModel viewModel = this.viewModel;
            // Launches the job in the view model's scope on its dispatcher.
            g_2.c(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.launchContext, null, new SnoozeLaunchJob(viewModel, ticketId, null), 2);
            return Unit.INSTANCE;
        }
    }
