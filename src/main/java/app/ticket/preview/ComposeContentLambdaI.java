/*
 * Restart callback for TicketActionsSection.TicketHandler. It keeps the ticket options, the
 * actions and the caller's changed flags, and each invoke calls the composable again.
 */
package app.ticket.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ticket.TicketActions;
import app.ticket.TicketOptions;

public final class ComposeContentLambdaI implements Function2 {
  public final TicketOptions options;

  public final TicketActions state;

  public final int flags;

  public ComposeContentLambdaI(TicketOptions options, TicketActions state, int changed) {
      
    this.options = options;
    this.state = state;
    // Kept so the restart can carry the original change bits forward.
    this.flags = changed;
  }

  // Restarts the composable with the captured arguments.
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // ORing in 1 sets the lowest bit and keeps the stored bits. For example, a stored 6 becomes 7
    // before updateChangedFlags runs.
    int updated = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    TicketActionsSection.TicketHandler(this.options, this.state, composer, updated);
    return Unit.INSTANCE;
  }
}
