/*
 * Click callback for an unclaimed ticket reached by link. It passes the view model's scope, its IO
 * dispatcher and a new ClaimUnclaimedTicketTask to Hw.g_2.c.
 */
package app.preview;

import androidx.lifecycle.ViewModelKt;

import ticket.result.ClaimStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareTicketLinkAction implements Function0 {
  public final AcceptSharedTicketViewModel viewModel;

  public final ClaimStatus.Unclaimed callback;

  public final String ticketId;

  public ShareTicketLinkAction(AcceptSharedTicketViewModel viewModel, String ticketId,
      ClaimStatus.Unclaimed callback) {
      
    this.viewModel = viewModel;
    this.callback = callback;
    this.ticketId = ticketId;
  }

  @Override
  public final Object invoke() {
    AcceptSharedTicketViewModel viewModel = this.viewModel;
    // Starts the claim on the view model's scope; mask 2 keeps the default start mode.
    Hw.g_2.c(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, null,
        new ClaimUnclaimedTicketTask(viewModel, this.callback, ticketId, null), 2);
    return Unit.INSTANCE;
  }
}
