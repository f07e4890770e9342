package app.preview;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import ticket.result.ClaimStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Unlike the id and code actions, this hands the whole unclaimed status to
 * ClaimUnclaimedTicketTask instead of only its id.
 */
public final class ShareTicketLinkAction implements Function0 {
  public final AcceptSharedTicketViewModel viewModel;

  public final ClaimStatus.Unclaimed callback;

  public final String ticketId;

  /**
   * Parameters arrive as ticketId then callback, and the task receives them in the opposite order.
   */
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
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.getIo(), kotlinx.coroutines.CoroutineStart.DEFAULT,
        new ClaimUnclaimedTicketTask(viewModel, this.callback, ticketId, null));
    return Unit.INSTANCE;
  }
}
