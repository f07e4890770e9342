package app.help2;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import app.ui.resources.TextResource;

import com.dallaza.android.core.model.id.ID;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

/**
 * Launches the shared-ticket job on the view model's scope with its io dispatcher. The job
 * therefore runs off the calling thread and ends with the view model's scope.
 */
public final class HelpSharedTicketAction implements Function0 {
   public final HelpViewModel viewModel;
   public final ID ticketId;
   public final TextResource message;

   public HelpSharedTicketAction(HelpViewModel viewModel, ID ticketId, TextResource message) {
      this.viewModel = viewModel;
      this.ticketId = ticketId;
      this.message = message;
   }

   @Override
   public final Object invoke() {
      HelpViewModel viewModel = this.viewModel;
      BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, null, new SharedTicketJob(viewModel, this.ticketId, this.message, null), 2, null);
      return Unit.INSTANCE;
   }
}
