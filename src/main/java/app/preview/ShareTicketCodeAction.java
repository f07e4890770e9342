/*
 * Click callback for an unclaimed ticket found by code. It reads the ID from the
 * ClaimStatus.Unclaimed value and passes the view model's scope, its IO dispatcher and a new
 * ClaimTicketTask (built from the view model, ticketCode and that ID) to Hw.g_2.c.
 */
package app.preview;

import androidx.lifecycle.ViewModelKt;

import ticket.result.ClaimStatus;

import com.dallaza.android.core.model.id.ID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareTicketCodeAction implements Function0 {
  public final AcceptSharedTicketViewModel viewModel;

  public final String ticketCode;

  public final ClaimStatus.Unclaimed callback;

  public ShareTicketCodeAction(AcceptSharedTicketViewModel viewModel, String ticketCode,
      ClaimStatus.Unclaimed callback
  ) {
      
    this.viewModel = viewModel;
    this.ticketCode = ticketCode;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    // The ID comes from the status object, while ticketCode is passed through unchanged.
    ID id = callback.id;
    AcceptSharedTicketViewModel viewModel = this.viewModel;
    // Starts the claim on the view model's scope; mask 2 keeps the default start mode.
    Hw.g_2.c(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, null,
        new ClaimTicketTask(viewModel, this.ticketCode, id, null), 2);
    return Unit.INSTANCE;
  }
}
