/*
 * Save action for the snooze form. On each call it reads the ticket id and the four current form
 * values and starts a SnoozeSaveJob with them on the view model's main dispatcher. The
 * MutableState fields are shared with the form, so the values saved are whatever the user has
 * entered at click time, not at construction.
 */
package app.sell.seating;

import kotlinx.coroutines.BuildersKt;


import androidx.compose.runtime.MutableState;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.core.model.id.ID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

    public final class SnoozeSaveAction implements Function0 {
        public final DraftTicketSeatingViewModel viewModel;
        public final TicketSeatingState args;
        /**
         * Date field text. Together with time, reason and note it is handed to the job in that
         * order, after the view model.
         */
        public final MutableState dateState;
        public final MutableState timeState;
        public final MutableState reasonState;
        public final MutableState noteState;

        public SnoozeSaveAction(final DraftTicketSeatingViewModel viewModel, final TicketSeatingState args, final MutableState dateState, final MutableState timeState, final MutableState reasonState, final MutableState noteState) {
            this.viewModel = viewModel;
            this.args = args;
            this.dateState = dateState;
            this.timeState = timeState;
            this.reasonState = reasonState;
            this.noteState = noteState;
        }

        @Override
        public final Object invoke() {
            final ID ticketId = this.args.getTicketState().getId();
            // Each state value is cast to String, so a value of another type throws
            // ClassCastException, while null passes through to the job.
            final String date = (String) this.dateState.getValue();
            final String time = (String) this.timeState.getValue();
            final String reason = (String) this.reasonState.getValue();
            final String note = (String) this.noteState.getValue();
            final DraftTicketSeatingViewModel viewModel = this.viewModel;
            // Launches the job in the view model's scope on its dispatcher.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SnoozeSaveJob(viewModel, date, time, reason, note, ticketId, null));
            return Unit.INSTANCE;
        }
    }
