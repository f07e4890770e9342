/*
 * Restart callback for RegularTicketSection.RegularTicket. It keeps the regular ticket state and
 * the actions, and each invoke calls the composable again with the Composer it receives.
 */
package app.ticket.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ticket.TicketActions;
import app.ticket.TicketState;

public final class ComposeContentLambdaE implements Function2 {
  public final TicketState.Regular section;

  public final TicketActions state;

  /**
   * The changed argument is dropped, so invoke always derives its flags from the constant 1.
   */
  public ComposeContentLambdaE(TicketState.Regular section, TicketActions state, int changed) {
      
    this.section = section;
    this.state = state;
  }

  // Restarts the composable with the captured arguments.
  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
    RegularTicketSection.RegularTicket(this.section, this.state, composer, flags);
    return Unit.INSTANCE;
  }
}
