/*
 * Click callback for an accepted ticket. It reads the ID from the ClaimStatus.Accepted value and
 * passes the view model's scope, its IO dispatcher and a new ClaimTicketTask (built from the view
 * model, ticketId and that ID) to Hw.g_2.c.
 */
package app.preview;

import androidx.lifecycle.ViewModelKt;

import ticket.result.ClaimStatus;

import com.dallaza.android.core.model.id.ID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareTicketIdAction implements Function0 {
  public final AcceptSharedTicketViewModel viewModel;

  public final String ticketId;

  public final ClaimStatus.Accepted callback;

  public ShareTicketIdAction(AcceptSharedTicketViewModel viewModel, String ticketId,
      ClaimStatus.Accepted callback
  ) {
      
    this.viewModel = viewModel;
    this.ticketId = ticketId;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    // Unlike ShareTicketCodeAction, the ID here comes from an Accepted status rather than an
    // Unclaimed one.
    ID id = callback.id;
    AcceptSharedTicketViewModel viewModel = this.viewModel;
    // Starts the claim on the view model's scope; mask 2 keeps the default start mode.
    Hw.g_2.c(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, null,
        new ClaimTicketTask(viewModel, this.ticketId, id, null), 2);
    return Unit.INSTANCE;
  }
}
