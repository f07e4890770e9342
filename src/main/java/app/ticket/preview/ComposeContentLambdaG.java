/*
 * Restart callback for SharedTicketSection.SharedWithUserTicket. It keeps the shared-ticket state,
 * the actions and a no-argument action, and each invoke calls the composable again with all three
 * and the Composer it receives.
 */
package app.ticket.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ticket.TicketActions;
import app.ticket.TicketState;

public final class ComposeContentLambdaG implements Function2 {
  public final TicketState.SharedWithUser section;

  public final TicketActions state;

  public final Function0 action;

  /**
   * The changed argument is not kept, so invoke always derives its flags from 1 alone.
   */
  public ComposeContentLambdaG(TicketState.SharedWithUser section, TicketActions state,
      Function0 action, int changed) {
      
    this.section = section;
    this.state = state;
    this.action = action;
  }

  // Restarts the composable with the captured arguments.
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
    SharedTicketSection.SharedWithUserTicket(this.section, this.state, this.action, composer, flags);
    return Unit.INSTANCE;
  }
}
