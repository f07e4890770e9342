/*
 * Action that starts TicketLoadJob in the view model's scope only for tickets that are not shared.
 * For a shared ticket it does nothing, and in both cases it returns Unit without waiting.
 */
package app.help2;

import base.Unit;

import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.core.model.id.ID;

import coroutines.BuildersKt;

import tasks.Function0;

public final class HelpTicketAction implements Function0 {
   public final boolean sharedTicket;
   public final HelpViewModel viewModel;
   public final ID ticketId;

   public HelpTicketAction(boolean sharedTicket, HelpViewModel viewModel, ID ticketId) {
      this.sharedTicket = sharedTicket;
      this.viewModel = viewModel;
      this.ticketId = ticketId;
   }

   @Override
   public final Object invoke() {
      if (!this.sharedTicket) {
         HelpViewModel viewModel = this.viewModel;
         // No dispatcher is passed here, unlike HelpSharedTicketAction, which runs on io.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new TicketLoadJob(viewModel, this.ticketId, null), 3);
      }
      return Unit.INSTANCE;
   }
}
