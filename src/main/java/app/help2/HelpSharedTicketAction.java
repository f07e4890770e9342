/*
 * Zero-argument action that starts SharedTicketJob for the captured ticket and message. The job
 * runs in the view model's scope on its io dispatcher, and invoke returns Unit at once without
 * waiting for it.
 */
package app.help2;

import base.Unit;

import androidx.lifecycle.ViewModelKt;

import strings.OptionalStringResource;

import com.dallaza.android.core.model.id.ID;

import coroutines.BuildersKt;

import tasks.Function0;

public final class HelpSharedTicketAction implements Function0 {
   public final HelpViewModel viewModel;
   public final ID ticketId;
   public final OptionalStringResource message;

   public HelpSharedTicketAction(HelpViewModel viewModel, ID ticketId, OptionalStringResource message) {
      this.viewModel = viewModel;
      this.ticketId = ticketId;
      this.message = message;
   }

   @Override
   public final Object invoke() {
      HelpViewModel viewModel = this.viewModel;
      // The job is tied to viewModelScope, so it is cancelled when the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, null, new SharedTicketJob(viewModel, this.ticketId, this.message, null), 2);
      return Unit.INSTANCE;
   }
}
